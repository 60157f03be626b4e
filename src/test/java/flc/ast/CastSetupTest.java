/*
 * Covers the cast tab's startup and device search under Robolectric. Each test builds HomeActivity
 * and waits for AppState.proInitialized before it touches the first fragment. The network label
 * follows the active network set on the shadow ConnectivityManager before the tab is built. The
 * TVs the search finds come from the lelink.tvs system property, and a test that sets none expects
 * a timed-out search. The reopen test checks that a destroyed first home screen no longer reacts
 * to the dialog broadcast.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.projection.ProjectionManager;
import app.ui.AppState;
import flc.ast.activity.HomeActivity;
import flc.ast.fragment.ProjectionFragment;

/**
 * The cast tab binds the casting SDK and shows the network; search lists the TVs,
 * a tap connects one and a second tap disconnects it.
 */
public class CastSetupTest extends AppTestBase {

    /**
     * Returns fragments[0] only after init has finished, so the SDK is bound when a test starts
     * tapping.
     */
    private ProjectionFragment castTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> AppState.proInitialized);
        return (ProjectionFragment) home.fragments[0];
    }

    @Test
    public void openingTheCastTabBindsTheSdkAndShowsTheNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before the tab is built so the label shown when castTab returns reflects it; a
        // connected Wi-Fi network is expected to read "WIFI".
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ProjectionFragment cast = castTab();
        assertEquals("初始化成功", lastToast());
        assertTrue(ProjectionManager.getInstance().sdkBound);
        assertEquals("WIFI", cast.mDataBinding.tvProjectionNetwork.getText().toString());
    }

    @Test
    public void noNetworkSaysNotConnected() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is expected to show the not-connected-network text.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("暂未连接网络", castTab().mDataBinding.tvProjectionNetwork.getText().toString());
    }

    @Test
    public void searchListsTheTvsAndATapConnectsThenDisconnects() {
        // Two TVs in this order become adapter positions 0 and 1; the search dialog stays open
        // while the list fills.
        System.setProperty("lelink.tvs", "客厅电视,卧室电视");
        ProjectionFragment cast = castTab();
        cast.mDataBinding.ivProjectionSearch.performClick();
        waitFor(() -> cast.deviceAdapter.getItemCount() == 2);
        assertTrue(cast.myEditDialog.isShowing());
        RecyclerView list = cast.recyclerView;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> "客厅电视".equals(cast.mDataBinding.tvProjectionDevice.getText().toString()));
        assertTrue(AppState.proConnected);
        assertTrue(lastToast().contains("客厅电视"));

        // Tapping the connected TV again in a new search disconnects it: connectedDevice goes
        // null, the label returns to the not-connected string, and the toast again names the TV.
        cast.mDataBinding.ivProjectionSearch.performClick();
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> ProjectionManager.getInstance().connectedDevice == null);
        assertEquals(cast.getString(sqkj.car.learning.R.string.pro_not_connected_device),
                cast.mDataBinding.tvProjectionDevice.getText().toString());
        assertTrue(lastToast().contains("客厅电视"));

        // After the disconnect, both rows must show the not-connected state.
        cast.mDataBinding.ivProjectionSearch.performClick();
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        for (int i = 0; i < 2; i++) {
            assertEquals(cast.getString(sqkj.car.learning.R.string.device_not_connected), ((TextView) list
                    .findViewHolderForAdapterPosition(i).itemView.findViewById(sqkj.car.learning.R.id.tvDeviceItemState)).getText().toString());
        }
    }

    @Test
    public void aReopenedHomeScreenEndsItsSetUpAsTheFirst() {
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> AppState.proInitialized);
        ProjectionFragment gone = (ProjectionFragment) first.get().fragments[0];
        // The first screen is taken through destroy after init. The second must still finish its
        // own setup, with the success toast and no dialog showing, and ACTION_DIALOG must open
        // only the new fragment's dialog.
        first.pause().stop().destroy();
        ShadowToast.reset();
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> "初始化成功".equals(lastToast()));
        assertFalse(again.mDialog.isShowing());
        app.sendBroadcast(new Intent("ACTION_DIALOG"));
        waitFor(() -> ((ProjectionFragment) again.fragments[0]).myEditDialog.isShowing());
        assertFalse(gone.myEditDialog.isShowing());
    }

    @Test
    public void searchWithNoTvSaysItTimedOut() {
        // No lelink.tvs is set here, so the search is expected to toast a timeout and leave the
        // adapter empty.
        ProjectionFragment cast = castTab();
        cast.mDataBinding.ivProjectionSearch.performClick();
        waitFor(() -> "搜索超时".equals(lastToast()));
        assertEquals(0, cast.deviceAdapter.getItemCount());
    }

    @Test
    public void dialogBroadcastOpensTheDeviceDialog() {
        ProjectionFragment cast = castTab();
        app.sendBroadcast(new Intent("ACTION_DIALOG"));
        waitFor(() -> cast.myEditDialog.isShowing());
    }
}
