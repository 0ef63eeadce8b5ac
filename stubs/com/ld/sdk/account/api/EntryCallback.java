// Stand-in for the channel SDK's EntryCallback.
package com.ld.sdk.account.api;

public interface EntryCallback {
    void callback(int code, String desc);
}
