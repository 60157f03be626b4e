// The maker's framework class stark.common.basic.utils.DensityUtil: a stand-in.
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * @return the screen width in px
     */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @return the screen height in px
     */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
