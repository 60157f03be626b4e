/*
 * Runs the casting screen. On view creation it sets up the ProjectionManager singleton, builds a
 * reusable device-search dialog and shows the current network type. Picture, video, music and draw
 * tiles proceed only when AppState reports both proInitialized and proConnected. If the SDK is not
 * initialized they restart initialization; if no device is connected they show a toast. Tapping a
 * device in the dialog either connects it or disconnects the current device. The dialog also
 * appears when an "ACTION_DIALOG" broadcast arrives, through a receiver registered in initView and
 * unregistered in onDestroyView.
 */
package flc.ast.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.activity.ProDrawActivity;
import flc.ast.activity.SelectMusicActivity;
import flc.ast.activity.SelectPicOrVideoActivity;

import com.blankj.utilcode.util.PermissionUtils;

import app.projection.ProjectionManager;
import app.ui.AppState;
import app.ui.adapter.DeviceListAdapter;
import app.ui.binding.ProjectionBaseBinding;

import java.util.ArrayList;
import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Fragment with no view model that inflates fragment_projection; clicks and list taps come back
 * through base-class callbacks.
 */
public class ProjectionFragment extends BaseNoModelFragment<ProjectionBaseBinding> {

    /**
     * Shared ProjectionManager singleton, taken in registerScreen; its sdk and connectedDevice
     * drive connecting and searching.
     */
    public ProjectionManager mCastScreenManager;
    public Intent intent;

    public List<LelinkServiceInfo> listDevice = new ArrayList<>();
    public Dialog myEditDialog;
    public LinearLayout dialog_nodate;
    public RecyclerView recyclerView;
    public DeviceListAdapter deviceAdapter;
    /**
     * Cleared to "" when a device is disconnected.
     */
    public String connectname = "";

    @Override
    public int onCreate() {
        return R.layout.fragment_projection;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.ivProjectionSearch.setOnClickListener(this);
        mDataBinding.ivProjectionPicture.setOnClickListener(this);
        mDataBinding.ivProjectionVideo.setOnClickListener(this);
        mDataBinding.ivProjectionMusic.setOnClickListener(this);
        mDataBinding.ivProjectionDraw.setOnClickListener(this);
        // Order: receiver first, then SDK setup, network label, and finally the search dialog.
        // myEditDialog exists only after EditDialog, and both the search tile and the broadcast
        // receiver show it.
        registerBoradcastReceiver();
        registerScreen();
        getNetwork();
        EditDialog();
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Dialog button ids and tile ids share this switch because the dialog views also use this
        // fragment as listener.
        switch (view.getId()) {
            case R.id.ivDialogClose:
                myEditDialog.dismiss();
                break;
            case R.id.ivDialogReSearch:
                searchDevice();
                break;
            case R.id.ivProjectionSearch:
                // The dialog is shown before browsing starts, so results have somewhere to appear.
                myEditDialog.show();
                searchDevice();
                break;
            case R.id.ivProjectionMusic:
                String Flag = "Music";
                String Class = "Pro_music";
                toProjection(Flag, Class);
                break;
            case R.id.ivProjectionPicture:
                Flag = "Picture";
                Class = "Pro_picture";
                toProjection(Flag, Class);
                break;
            case R.id.ivProjectionVideo:
                Flag = "Video";
                Class = "Pro_video";
                toProjection(Flag, Class);
                break;
            // Same gating as toProjection, but opens ProDrawActivity directly without a permission
            // request.
            case R.id.ivProjectionDraw:
                if (AppState.proInitialized) {
                    if (AppState.proConnected) {
                        intent = new Intent(mContext, ProDrawActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.toast_device_connect));
                    }
                } else {
                    showDialog(getString(R.string.toast_device_init));
                    mCastScreenManager.initSdk();
                }
                break;
        }
    }

    /**
     * Three states: not initialized shows a progress message and calls initSdk again; initialized
     * but not connected shows a toast; connected moves on to gotoSelect.
     */
    private void toProjection(String flag, String Class) {
        if (AppState.proInitialized) {
            if (AppState.proConnected) {
                gotoSelect(flag, Class);
            } else {
                ToastUtils.showShort(getResources().getString(R.string.toast_device_connect));
            }
        } else {
            showDialog(getResources().getString(R.string.toast_device_init));
            mCastScreenManager.initSdk();
        }
    }

    /**
     * Asks for storage permission, then launches the picker whatever the outcome, storing the
     * result in the target's static hasPermission before starting it. Music goes to
     * SelectMusicActivity with no extras. Picture and Video go to SelectPicOrVideoActivity with
     * Flag and Class extras, for example Flag "Video" and Class "Pro_video".
     */
    private void gotoSelect(String flag, String Class) {
        PermissionUtils permissionRequest = PermissionUtils.permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        permissionRequest.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (flag.equals("Music")) {
                    SelectMusicActivity.hasPermission = true;
                    intent = new Intent(mContext, SelectMusicActivity.class);
                } else {
                    SelectPicOrVideoActivity.hasPermission = true;
                    intent = new Intent(mContext, SelectPicOrVideoActivity.class);
                    intent.putExtra("Flag", flag);
                    intent.putExtra("Class", Class);
                }
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                if (flag.equals("Music")) {
                    SelectMusicActivity.hasPermission = false;
                    intent = new Intent(mContext, SelectMusicActivity.class);
                } else {
                    SelectPicOrVideoActivity.hasPermission = false;
                    intent = new Intent(mContext, SelectPicOrVideoActivity.class);
                    intent.putExtra("Flag", flag);
                    intent.putExtra("Class", Class);
                }
                startActivity(intent);
            }
        });
        permissionRequest.request();
    }

    /**
     * Builds the search dialog once: it sits at the bottom, spans the full width, and holds a
     * vertical device list backed by deviceAdapter. Close, re-search and item taps all route back
     * to this fragment.
     */
    private void EditDialog() {
        myEditDialog = new Dialog(mContext, R.style.DialogRemoveStyle);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_search, null);
        myEditDialog.setContentView(view);
        Window window = myEditDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = metrics.widthPixels;
        params.y = SizeUtils.dp2px(0.0F);
        window.setAttributes(params);
        ImageView ivDialogClose = view.findViewById(R.id.ivDialogClose);
        ImageView ivDialogReSearch = view.findViewById(R.id.ivDialogReSearch);
        dialog_nodate = view.findViewById(R.id.llDialogNoData);
        recyclerView = view.findViewById(R.id.rvDialogDeviceList);
        ivDialogClose.setOnClickListener(this);
        ivDialogReSearch.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        deviceAdapter = new DeviceListAdapter();
        recyclerView.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener(this);
    }

    /**
     * Acts as a toggle based on manager state, not on the row tapped. If any device is connected,
     * it resets the label, clears proConnected and connectname, unmarks the tapped row and
     * disconnects the stored connectedDevice. Otherwise it marks the tapped row, sets proConnected
     * before connect is requested, and closes the dialog.
     */
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (mCastScreenManager.connectedDevice != null) {
            mDataBinding.tvProjectionDevice.setText(getResources().getString(R.string.pro_not_connected_device));
            AppState.proConnected = false;
            connectname = "";
            deviceAdapter.getItem(position).setConnect(false);
            deviceAdapter.notifyDataSetChanged();
            LelinkServiceInfo connectedDevice = mCastScreenManager.connectedDevice;
            if (connectedDevice != null) {
                mCastScreenManager.sdk.disconnect(connectedDevice);
            }
        } else {
            AppState.proConnected = true;
            deviceAdapter.getItem(position).setConnect(true);
            deviceAdapter.notifyDataSetChanged();
            mCastScreenManager.sdk.connect(deviceAdapter.getItem(position));
            myEditDialog.dismiss();
        }
    }

    /**
     * appId and appKey are assigned before getInstance and initSdk, so initialization runs with
     * them set. The listener gives the manager a way back to this fragment.
     */
    private void registerScreen() {
        ProjectionManager.appId = "YOUR_APP_ID";
        ProjectionManager.appKey = "YOUR_APP_SECRET";
        mCastScreenManager = ProjectionManager.getInstance();
        mCastScreenManager.listener = new ProjectionFragmentHost(this);
        showDialog("初始化中...");
        mCastScreenManager.initSdk();
    }

    /**
     * Shows a searching message, then starts device browsing through the SDK; the re-search button
     * calls this again.
     */
    private void searchDevice() {
        showDialog(getResources().getString(R.string.toast_device_search));
        mCastScreenManager.sdk.startBrowse();
    }

    /**
     * Listens for the "ACTION_DIALOG" action on mContext; must be paired with the unregister in
     * onDestroyView.
     */
    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("ACTION_DIALOG");
        mContext.registerReceiver(mBr, myIntentFilter);
    }

    /**
     * Unregisters the receiver that initView registered, so each created view registers once and
     * unregisters once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(mBr);
    }

    /**
     * Reopens the search dialog on any matching broadcast; it reuses the dialog built in
     * EditDialog.
     */
    public BroadcastReceiver mBr = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            myEditDialog.show();
        }
    };

    // Shows the current connection type: WIFI, operator name with 5G/4G, or not connected
    private void getNetwork() {
        // Connected only when there is an active network that reports isConnected; without one the
        // label shows the not-connected text.
        boolean connected = false;
        NetworkInfo networkInfo = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
        }
        if (connected) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo;
            // Asks for the active network again and treats it as Wi-Fi only when its type is
            // TYPE_WIFI.
            boolean isWifi = connectivityManager != null
                    && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null
                    && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            if (isWifi) {
                mDataBinding.tvProjectionNetwork.setText("WIFI");
            } else {
                // Any non-Wi-Fi connection is labelled with the operator name plus a suffix: "5G"
                // when the subtype is NETWORK_TYPE_NR, otherwise "4G", so an LTE connection shows
                // the operator name followed by 4G.
                NetworkInfo mobileInfo = connectivityManager.getActiveNetworkInfo();
                boolean is5G = mobileInfo != null && mobileInfo.isAvailable()
                        && mobileInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_NR;
                if (is5G) {
                    mDataBinding.tvProjectionNetwork.setText(NetworkUtils.getNetworkOperatorName() + "5G");
                } else {
                    mDataBinding.tvProjectionNetwork.setText(NetworkUtils.getNetworkOperatorName() + "4G");
                }
            }
        } else {
            mDataBinding.tvProjectionNetwork.setText("暂未连接网络");
        }
    }

    /**
     * The listener ProjectionManager calls back through: it hands the manager this fragment.
     */
    public static class ProjectionFragmentHost extends ProjectionManager.ProjectionListener {
        /**
         * Kept so callbacks from the manager can reach this fragment's views and state.
         */
        public ProjectionFragment fragment;

        /**
         * Called once in registerScreen with the fragment being set up.
         */
        public ProjectionFragmentHost(ProjectionFragment fragment) {
            this.fragment = fragment;
        }
    }
}
