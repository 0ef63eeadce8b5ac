// Stand-in for the host framework's DcHttp: a form POST to the game server, on the calling thread.
package com.dcproxy.framework.funHttp.httputil;

import com.dcproxy.framework.util.DcLogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public final class DcHttp {
    private final String url;
    private Map<String, String> params = new TreeMap<>();

    private DcHttp(String url) {
        this.url = url;
    }

    public static DcHttp url(String url) {
        return new DcHttp(url);
    }

    public DcHttp param(Map<String, String> params) {
        this.params = params;
        return this;
    }

    /** The reply {"state":1,"msg":"...","data":...}: state 1 is a success, any other a refusal. */
    public void post(BaseJsonResponse response) {
        JSONObject reply = null;
        try {
            reply = new JSONObject(request());
        } catch (IOException | JSONException e) {
            DcLogUtil.e("DcHttp", url + " failed: " + e);
        }
        if (reply == null) {
            response.onFail(null);
        } else {
            String msg = reply.optString("msg");
            if (!msg.isEmpty()) {
                response.onMessage(msg);
            }
            Object data = reply.opt("data");
            if (reply.optInt("state") != 1) {
                response.onFail(reply);
            } else if (data instanceof JSONArray) {
                response.onSuccess((JSONArray) data);
            } else {
                response.onSuccess(reply.optJSONObject("data"));
            }
        }
        response.onComplete();
    }

    private String request() throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(p.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(p.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
