// Stand-in for the channel SDK's VerifyIdCardListener.
package com.ld.sdk.account.api;

public interface VerifyIdCardListener {
    void callback(int errorCode, String extra, boolean isAdult);
}
