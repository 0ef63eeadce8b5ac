// Stand-in for the channel SDK's UserEmpowerCallback.
package com.ld.sdk.account.api;

public interface UserEmpowerCallback {
    void callback(boolean agreed);
}
