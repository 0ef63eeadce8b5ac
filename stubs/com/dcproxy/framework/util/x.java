// Stand-in for the host framework's x: the Application that the host hands to the framework.
package com.dcproxy.framework.util;

import android.app.Application;

public final class x {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application app() {
        return app;
    }
}
