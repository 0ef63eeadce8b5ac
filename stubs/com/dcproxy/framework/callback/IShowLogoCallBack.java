// Stand-in for the host framework's IShowLogoCallBack: told when the splash ends.
package com.dcproxy.framework.callback;

public interface IShowLogoCallBack {
    void onFinished(String msg, int flag);
}
