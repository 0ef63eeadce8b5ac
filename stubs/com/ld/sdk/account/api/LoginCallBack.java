// Stand-in for the channel SDK's LoginCallBack.
package com.ld.sdk.account.api;

public interface LoginCallBack {
    void loginSuccess(String uid, String timestamp, String signStr);

    void loginFail(String error);

    void loginLogout();

    void accountCancellation();

    void exitGame();
}
