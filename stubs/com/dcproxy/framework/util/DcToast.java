// Stand-in for the host framework's DcToast: a short toast.
package com.dcproxy.framework.util;

import android.content.Context;
import android.widget.Toast;

public final class DcToast {
    public static void showMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
