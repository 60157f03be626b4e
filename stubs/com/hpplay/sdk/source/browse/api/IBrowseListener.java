// Stand-in for the TV casting SDK (com.hpplay.sdk.source): the browse listener.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {

    /** resultCode 1: found, 3: timed out (none found) */
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
