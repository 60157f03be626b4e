// The maker's ad and statistics hook stark.common.basic.event.EventStatProxy: a stand-in that does nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    /**
     * The hook of a screen and its ad slot: nothing to do here.
     */
    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
