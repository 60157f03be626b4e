// The maker's framework class stark.common.basic.utils.UriUtil: a stand-in.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.net.Uri;

public class UriUtil {

    /**
     * @return true for a content:// uri
     */
    public static boolean isContentSchemeUri(Uri uri) {
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }
}
