// The maker's framework class stark.common.basic.utils.AssertUtil: a stand-in.
package stark.common.basic.utils;

import android.text.TextUtils;

public class AssertUtil {

    /**
     * @throws IllegalArgumentException with the message when str is null or empty
     */
    public static void assertForEmpty(String str, String msg) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * @throws IllegalArgumentException with the message when obj is null
     */
    public static void assertForNull(Object obj, String msg) {
        if (obj == null) {
            throw new IllegalArgumentException(msg);
        }
    }
}
