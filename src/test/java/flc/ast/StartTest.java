/*
 * Checks that the launch intent targets the home screen, and that clicking each of the four tabs
 * shows only its own fragment and selects that tab.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.HomeActivity;

/**
 * Start: the launcher opens the home screen with four tabs, each showing its screen.
 */
public class StartTest extends AppTestBase {

    @Test
    public void launcherShowsFourTabsEachWithItsScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        waitFor(() -> true);
        assertEquals(4, home.tabs.length);
        for (int tab = 0; tab < 4; tab++) {
            home.tabs[tab].performClick();
            // Only the fragment at the clicked index may be visible; the other three must be
            // hidden.
            for (int i = 0; i < 4; i++) {
                assertEquals(i == tab, home.fragments[i].isVisible());
            }
            assertTrue(home.tabs[tab].isSelected());
        }
        // Tab 3 was clicked last, so tab 0 must have lost its selection.
        assertFalse(home.tabs[0].isSelected());
    }
}
