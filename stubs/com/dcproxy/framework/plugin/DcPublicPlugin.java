// Stand-in for the host framework's DcPublicPlugin: reports a login to the game.
package com.dcproxy.framework.plugin;

import com.dcproxy.openapi.JyslSDK;

import org.json.JSONObject;

public class DcPublicPlugin {
    private static final DcPublicPlugin INSTANCE = new DcPublicPlugin();

    public static DcPublicPlugin getInstance() {
        return INSTANCE;
    }

    /** Result code 5, with the server's login data. */
    public void loginSuccessData(JSONObject data) {
        JyslSDK.getInstance().getResultCallback().onResult(5, data);
    }
}
