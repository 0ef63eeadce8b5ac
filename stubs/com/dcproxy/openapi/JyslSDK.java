// Stand-in for the host framework's JyslSDK: holds the game's Activity and its result callback.
package com.dcproxy.openapi;

import android.app.Activity;

import org.json.JSONObject;

public class JyslSDK {
    private static final JyslSDK INSTANCE = new JyslSDK();
    private Activity activity;
    private ResultCallback resultCallback;

    /** What the game gets from the framework: a result code and its data. */
    public interface ResultCallback {
        void onResult(int code, JSONObject data);
    }

    public static JyslSDK getInstance() {
        return INSTANCE;
    }

    /** The host hands in the game's Activity and the game's result callback. */
    public void init(Activity activity, ResultCallback resultCallback) {
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    public Activity getActivity() {
        return activity;
    }

    public ResultCallback getResultCallback() {
        return resultCallback;
    }
}
