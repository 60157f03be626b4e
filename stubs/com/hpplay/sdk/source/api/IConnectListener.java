// Stand-in for the TV casting SDK (com.hpplay.sdk.source): the connect listener.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {

    void onConnect(LelinkServiceInfo info, int protocolType);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
