// Stand-in for the TV casting SDK (com.hpplay.sdk.source): a TV found by browsing.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {

    public String name;
    public boolean connect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }
}
