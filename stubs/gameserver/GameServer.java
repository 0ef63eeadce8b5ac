// Stand-in for the game's server: checks login tokens and creates orders, on this machine, at
// the address that HttpContract's setting gives. Replies {"state":1|0,"msg":"...","data":{...}}.
package gameserver;

import com.dcproxy.framework.funHttp.httputil.HttpContract;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class GameServer {
    /** The payType that new orders get. */
    public static int payType = 1;
    public static int orders;
    private static final Map<String, String> userIds = new HashMap<>();
    private static HttpServer server;

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI base = URI.create(HttpContract.BASE_URL);
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext(URI.create(HttpContract.SDK_AUTHLOGIN).getPath(), exchange -> handle(exchange, true));
        server.createContext(URI.create(HttpContract.SDK_ORDER).getPath(), exchange -> handle(exchange, false));
        server.start();
    }

    private static void handle(HttpExchange exchange, boolean login) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        byte[] body;
        try {
            body = (login ? login(form) : order(form)).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static synchronized JSONObject login(Map<String, String> form) throws JSONException {
        String missing = missing(form, "gameid", "useruid", "user_token", "timestamp");
        if (!missing.isEmpty()) {
            return reply(0, "缺少参数:" + missing, null);
        }
        String account = form.get("useruid");
        userIds.putIfAbsent(account, String.valueOf(10000 + userIds.size()));
        return reply(1, "", new JSONObject().put("user_id", userIds.get(account))
                .put("token", UUID.randomUUID().toString()).put("username", account));
    }

    private static synchronized JSONObject order(Map<String, String> form) throws JSONException {
        String missing = missing(form, "uid", "price");
        if (!missing.isEmpty() || !(Float.parseFloat(form.get("price")) > 0)) {
            return reply(0, "下单失败:" + (missing.isEmpty() ? " price" : missing), null);
        }
        orders++;
        return reply(1, "", new JSONObject().put("orderId", "ORDER" + System.currentTimeMillis() + orders)
                .put("payType", payType));
    }

    private static String missing(Map<String, String> form, String... keys) {
        StringBuilder missing = new StringBuilder();
        for (String key : keys) {
            if (form.getOrDefault(key, "").isEmpty()) {
                missing.append(' ').append(key);
            }
        }
        return missing.toString();
    }

    private static JSONObject reply(int state, String msg, JSONObject data) throws JSONException {
        return new JSONObject().put("state", state).put("msg", msg).putOpt("data", data);
    }
}
