// The maker's framework class stark.common.basic.utils.FastClickUtil: a stand-in.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastTime = -1;

    /**
     * @return true when the previous call was less than 500 ms ago
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastTime >= 0 && now - sLastTime < INTERVAL;
        sLastTime = now;
        return fast;
    }
}
