// Stand-in for the channel SDK's LdInfo: what the channel is initialised with.
package com.ld.sdk;

public class LdInfo {
    public String gameId;
    public String channel;
    public String sunChannel;
    public String appSecret;
}
