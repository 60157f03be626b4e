/*
 * Wraps one LelinkSourceSDK in a lazily created singleton that binds the SDK, browses for cast
 * devices and tracks connections. The constructor registers the browse and connect listeners once.
 * Each SDK callback posts its UI work to a main-looper Handler. There it reads the current
 * listener, casts it to ProjectionFragment.ProjectionFragmentHost and updates that fragment's
 * dialog, device list, device label and toasts. The state these callbacks share and change is
 * AppState.proConnected, AppState.proInitialized, the fragment's connectname, and this object's
 * connectedDevice and sdkBound.
 */
package app.projection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import com.blankj.utilcode.util.Utils;

import app.ui.AppState;
import app.ui.adapter.DeviceListAdapter;

import flc.ast.fragment.ProjectionFragment;

import java.util.List;

import sqkj.car.learning.R;

public class ProjectionManager {

    /**
     * Passed to bindSdk by initSdk; once a bind has succeeded, initSdk skips bindSdk, so changing
     * these afterwards has no effect.
     */
    public static String appId = "YOUR_APP_ID";
    public static String appKey = "YOUR_APP_KEY";

    /**
     * Created on the first getInstance call; the method is synchronized so two threads cannot both
     * see null and each build an instance.
     */
    public static ProjectionManager instance;
    /**
     * Tied to the main looper so that every view change and toast from the SDK callbacks runs on
     * the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Context mContext;
    public boolean sdkBound = false;
    public LelinkSourceSDK sdk;
    /**
     * Written directly in the SDK callbacks before anything is posted, so it changes even while no
     * listener is attached; null after any disconnect.
     */
    public LelinkServiceInfo connectedDevice;
    /**
     * Every posted callback reads this; while it is null they skip all UI and AppState updates,
     * and a non-null value must be a ProjectionFragment.ProjectionFragmentHost or the casts throw
     * ClassCastException.
     */
    public ProjectionListener listener;

    public static synchronized ProjectionManager getInstance() {
        if (instance == null) {
            instance = new ProjectionManager();
        }
        return instance;
    }

    public ProjectionManager() {
        // Keeps the application context, not one bound to a single screen, because the singleton
        // outlives them.
        mContext = Utils.getApp();
        sdk = new LelinkSourceSDK();
        // 搜索结果回调
        sdk.setBrowseResultListener(new IBrowseListener() {
            @Override
            public void onBrowse(final int resultCode, final List<LelinkServiceInfo> services) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read once so the null check and the cast act on the same
                        // object even if listener is reassigned meanwhile.
                        ProjectionListener currentListener = listener;
                        if (currentListener != null) {
                            // the listener is always the projection fragment's listener
                            ProjectionFragment fragment = ((ProjectionFragment.ProjectionFragmentHost) currentListener).fragment;
                            // The progress dialog closes for every result code, before the code is
                            // examined.
                            fragment.dismissDialog();
                            // Code 1 fills the device list; 3 toasts one fixed message, -1 and -2
                            // share another, and any other code returns with no toast.
                            if (resultCode == 1) {
                                DeviceListAdapter adapter = fragment.deviceAdapter;
                                if (adapter != null) {
                                    fragment.dialog_nodate.setVisibility(View.GONE);
                                    fragment.deviceAdapter.setList(services);
                                    // Flags each device whose name equals connectname, the name
                                    // saved by the last successful onConnect, so the list shows it
                                    // as connected.
                                    for (int index = 0; index < services.size(); index++) {
                                        if (services.get(index).getName().equals(fragment.connectname)) {
                                            services.get(index).setConnect(true);
                                        }
                                    }
                                    // The redraw comes after the loop so the connect flags set
                                    // above appear in the list.
                                    fragment.deviceAdapter.notifyDataSetChanged();
                                } else {
                                    // With no adapter the services are not shown and the
                                    // empty-state view is made visible instead.
                                    fragment.dialog_nodate.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String message;
                                if (resultCode == 3) {
                                    message = "\u641c\u7d22\u8d85\u65f6";
                                } else {
                                    if (resultCode != -1 && resultCode != -2) {
                                        return;
                                    }
                                    message = "\u8ba4\u8bc1\u5931\u8d25";
                                }
                                ToastUtils.showShort(message);
                            }
                        }
                    }
                });
            }
        });
        // 连接结果回调
        sdk.setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(final LelinkServiceInfo info, final int protocolType) {
                connectedDevice = info;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ProjectionListener currentListener = listener;
                        if (currentListener != null) {
                            ProjectionFragment fragment = ((ProjectionFragment.ProjectionFragmentHost) currentListener).fragment;
                            // Picks the protocol label for the toast: 1, 3 and 4 each map to their
                            // own fixed text, and any other value gets a fallback text.
                            String protocol = protocolType != 1
                                    ? protocolType != 3 ? protocolType != 4 ? "\u672a\u77e5\u534f\u8bae" : "IM\u534f\u8bae"
                                    : "DLNA \u534f\u8bae" : "\u4e50\u8054\u534f\u8bae";
                            TextView deviceText;
                            String name;
                            // A non-empty name sets proConnected and saves the name as connectname
                            // for later browse results to match; a null or empty name clears
                            // proConnected and shows the not-connected string resource.
                            if (info.getName() != null && !TextUtils.isEmpty(info.getName())) {
                                AppState.proConnected = true;
                                fragment.connectname = info.getName();
                                deviceText = fragment.mDataBinding.tvProjectionDevice;
                                name = info.getName();
                            } else {
                                AppState.proConnected = false;
                                deviceText = fragment.mDataBinding.tvProjectionDevice;
                                name = fragment.getResources().getString(R.string.pro_not_connected_device);
                            }
                            deviceText.setText(name);
                            // The toast appears in both branches and combines the device name with
                            // the protocol label chosen above.
                            ToastUtils.showShort("\u5df2\u8fde\u63a5\u8bbe\u5907" + info.getName()
                                    + ",\u8fde\u63a5\u534f\u8bae\u4e3a\uff1a" + protocol);
                        }
                    }
                });
            }

            @Override
            public void onDisconnect(final LelinkServiceInfo info, final int protocolType, final int errorCode) {
                // Cleared for every disconnect, whatever protocolType and errorCode hold and
                // whether or not a listener is attached.
                connectedDevice = null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ProjectionListener currentListener = listener;
                        if (currentListener != null) {
                            // Default message, kept for any protocolType other than 212012, 212000
                            // and 212010, which each replace it below.
                            String message = "\u5df2\u65ad\u5f00\u8bbe\u5907" + info.getName();
                            if (protocolType == 212012) {
                                message = info.getName() + "\u7b49\u5f85\u7528\u6237\u786e\u8ba4";
                            } else if (protocolType == 212000) {
                                String reason;
                                // Under protocolType 212000 the errorCode selects the reason:
                                // 212013, 212014 and 212015 each have a fixed text, and any other
                                // code gets a general one.
                                switch (errorCode) {
                                    case 212013:
                                        reason = "\u8fde\u63a5\u88ab\u62d2\u7edd";
                                        break;
                                    case 212014:
                                        reason = "\u9632\u9a9a\u6270\u54cd\u5e94\u8d85\u65f6";
                                        break;
                                    case 212015:
                                        reason = "\u5df2\u88ab\u52a0\u5165\u6295\u5c4f\u9ed1\u540d\u5355";
                                        break;
                                    default:
                                        reason = "\u8fde\u63a5\u65ad\u5f00";
                                        break;
                                }
                                message = info.getName() + reason;
                            } else if (protocolType == 212010) {
                                // Under protocolType 212010, errorCode 212018 gives one message
                                // and every other code gives another.
                                if (errorCode != 212018) {
                                    message = info.getName() + "\u8fde\u63a5\u5931\u8d25";
                                } else {
                                    message = info.getName() + "\u4e0d\u5728\u7ebf";
                                }
                            }
                            ToastUtils.showShort(message);
                        }
                    }
                });
            }
        });
    }

    /**
     * sdkBound only turns true when the bind callback reports success. A failed bind therefore
     * lets a later call try again; once bound, a call runs the same success step without binding.
     */
    public void initSdk() {
        IBindSdkListener bindListener = new IBindSdkListener() {
            @Override
            public void onBindCallback(final boolean bound) {
                // sdkBound is updated whether or not a listener is set. AppState.proInitialized
                // below only changes while a listener is attached.
                sdkBound = bound;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ProjectionListener currentListener = listener;
                        if (currentListener != null) {
                            ((ProjectionFragment.ProjectionFragmentHost) currentListener).fragment.dismissDialog();
                            ToastUtils.showShort(bound ? "\u521d\u59cb\u5316\u6210\u529f" : "\u521d\u59cb\u5316\u5931\u8d25");
                            AppState.proInitialized = bound;
                        }
                    }
                });
            }
        };
        // When already bound, the callback runs at once on the caller's thread, but its UI work is
        // still posted, so it happens later on the main thread.
        if (sdkBound) {
            bindListener.onBindCallback(true);
        } else {
            sdk.bindSdk(mContext, appId, appKey, bindListener);
        }
    }

    /**
     * Declares no members; the callbacks reach the fragment only by casting an instance to
     * ProjectionFragment.ProjectionFragmentHost.
     */
    public static abstract class ProjectionListener {
    }
}
