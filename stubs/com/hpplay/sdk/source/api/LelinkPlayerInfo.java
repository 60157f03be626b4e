// Stand-in for the TV casting SDK (com.hpplay.sdk.source): what to play on the TV.
package com.hpplay.sdk.source.api;

import android.net.Uri;

public class LelinkPlayerInfo {

    /** The app uses 101 music, 102 video, 103 picture. */
    public int type;
    public String localPath;
    public Uri localUri;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }
}
