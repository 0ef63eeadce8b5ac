// Stand-in for the channel SDK's PayCallback.
package com.ld.sdk.account.api;

public interface PayCallback {
    void paySuccess(String uid, String billno, String timestamp);

    void payFail(String error);

    void payCancel();
}
