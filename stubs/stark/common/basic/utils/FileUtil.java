// The maker's framework class stark.common.basic.utils.FileUtil: a stand-in.
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    private static int sCount;

    /**
     * A new file path in the folder (e.g. "/myAlbum") of the app's own storage: the folder is
     * made, the file is not.
     *
     * @param ext the file's extension with its dot, e.g. ".png"
     */
    public static synchronized String generateFilePath(String folder, String ext) {
        Context context = Utils.getApp();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, folder);
        dir.mkdirs();
        File file;
        do {
            file = new File(dir, System.currentTimeMillis() + "_" + (sCount++) + ext);
        } while (file.exists());
        return file.getAbsolutePath();
    }
}
