// Stand-in for the TV casting SDK (com.hpplay.sdk.source): a device, so a plain stand-in. The TVs
// "on the network" are the names in the system property lelink.tvs (comma separated); what is
// sent to the TV is logged and kept in played.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.util.Log;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers its listeners directly, on the calling thread.
 */
public class LelinkSourceSDK {

    private static final String TAG = "LelinkSourceSDK";

    /** One line per startPlayMedia: "type=<type> path=<path>" or "type=<type> uri=<uri>". */
    public static List<String> played = Collections.synchronizedList(new ArrayList<>());

    public IBrowseListener browseListener;
    public IConnectListener connectListener;

    public void bindSdk(Context context, String appId, String appKey, IBindSdkListener listener) {
        listener.onBindCallback(true);
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    /** One device per name in lelink.tvs, code 1; none: code 3 (timeout) with an empty list. */
    public void startBrowse() {
        List<LelinkServiceInfo> list = new ArrayList<>();
        for (String name : System.getProperty("lelink.tvs", "").split(",")) {
            if (!name.trim().isEmpty()) {
                LelinkServiceInfo info = new LelinkServiceInfo();
                info.setName(name.trim());
                list.add(info);
            }
        }
        browseListener.onBrowse(list.isEmpty() ? 3 : 1, list);
    }

    /** Connected by the Lelink protocol (1). */
    public void connect(LelinkServiceInfo info) {
        connectListener.onConnect(info, 1);
    }

    /** A normal disconnect: what 212000, extra 212001. */
    public void disconnect(LelinkServiceInfo info) {
        connectListener.onDisconnect(info, 212000, 212001);
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        String line = "type=" + info.getType() + (info.getLocalUri() != null
                ? " uri=" + info.getLocalUri() : " path=" + info.getLocalPath());
        Log.i(TAG, line);
        played.add(line);
    }
}
