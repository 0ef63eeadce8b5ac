// Stand-in for the host framework's DcInit: the framework's own init, which hands on to the plug-in.
package com.dcproxy.framework;

import com.prilelor.leniu.ProxyPluginSDK;

public class DcInit {
    private static final DcInit INSTANCE = new DcInit();

    public static DcInit getInstance() {
        return INSTANCE;
    }

    /** Goes on with the framework's init once the channel is ready; when it is done, the plug-in ends it. */
    public void beginInit() {
        ProxyPluginSDK.getInstance().initChannelSDK();
    }
}
