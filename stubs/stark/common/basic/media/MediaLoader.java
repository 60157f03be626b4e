// The maker's framework class stark.common.basic.media.MediaLoader: a stand-in.
package stark.common.basic.media;

import android.database.Cursor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    /**
     * Reads the device's audio files (not empty ones) from MediaStore, newest first.
     * Runs a query: call it off the main thread.
     */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA
        };
        String selection = MediaStore.Audio.Media.SIZE + " > ?";
        String[] args = {"0"};
        String order = MediaStore.Audio.Media.DATE_ADDED + " DESC";
        try (Cursor cursor = Utils.getApp().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, args, order)) {
            if (cursor == null) {
                return list;
            }
            int nameCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);
            int durationCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
            int pathCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            while (cursor.moveToNext()) {
                list.add(new AudioBean(cursor.getString(nameCol), cursor.getLong(durationCol),
                        cursor.getString(pathCol)));
            }
        }
        return list;
    }
}
