// Stand-in for the TV casting SDK (com.hpplay.sdk.source): the bind listener.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {

    void onBindCallback(boolean bound);
}
