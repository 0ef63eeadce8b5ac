// Stand-in for the channel SDK's report service: it keeps the app it was started with.
package com.ld.sdk;

import android.app.Application;

public class LdReportDataMgr {
    private static final LdReportDataMgr INSTANCE = new LdReportDataMgr();
    public Application app;

    public static LdReportDataMgr getInstance() {
        return INSTANCE;
    }

    public void initReportSdk(Application app) {
        this.app = app;
    }
}
