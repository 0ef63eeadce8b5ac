// Stand-in for the host framework's HttpContract: the game server's addresses.
package com.dcproxy.framework.funHttp.httputil;

public final class HttpContract {
    /** Set with -Dgameserver.url; this machine by default. */
    public static final String BASE_URL = System.getProperty("gameserver.url", "http://localhost:18080/");
    public static final String SDK_AUTHLOGIN = BASE_URL + "sdk/authlogin";
    public static final String SDK_ORDER = BASE_URL + "sdk/order";
}
