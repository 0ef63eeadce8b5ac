// Stand-in for the channel SDK's InitCallBack.
package com.ld.sdk.account.api;

public interface InitCallBack {
    void onSuccess();

    void onFail(String error);
}
