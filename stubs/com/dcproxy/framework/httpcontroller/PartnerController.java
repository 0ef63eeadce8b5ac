// Stand-in for the host framework's PartnerController: only its callback is used.
package com.dcproxy.framework.httpcontroller;

import org.json.JSONObject;

public class PartnerController {
    public interface SuccessCallback {
        void onSuccess(JSONObject obj);

        void onFaile(String msg);
    }
}
