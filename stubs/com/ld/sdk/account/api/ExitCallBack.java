// Stand-in for the channel SDK's ExitCallBack.
package com.ld.sdk.account.api;

public interface ExitCallBack {
    void onFinish(int code, String msg);
}
