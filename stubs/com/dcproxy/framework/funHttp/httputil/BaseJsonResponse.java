// Stand-in for the host framework's BaseJsonResponse: what DcHttp tells of one reply.
package com.dcproxy.framework.funHttp.httputil;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseJsonResponse {
    public abstract void onSuccess(JSONArray data);

    public abstract void onSuccess(JSONObject data);

    /** The whole reply, or null when the request itself failed. */
    public abstract void onFail(JSONObject data);

    public abstract void onMessage(String message);

    public abstract void onComplete();
}
