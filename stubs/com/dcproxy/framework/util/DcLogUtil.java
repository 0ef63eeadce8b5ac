// Stand-in for the host framework's DcLogUtil: logs through android.util.Log.
package com.dcproxy.framework.util;

import android.util.Log;

public final class DcLogUtil {
    private static final String TAG = "DcLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
