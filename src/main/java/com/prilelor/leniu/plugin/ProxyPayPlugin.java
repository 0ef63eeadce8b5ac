/*
 * Places a game order on the server for one payment: payOrderId copies the user id, the GAME_ID
 * setting and the product, price, role and server of a DcPayParam into a sorted map. It hands that
 * map to DcHttp for HttpContract.SDK_ORDER, and an anonymous BaseJsonResponse turns each outcome
 * of the reply into a call on the given SuccessCallback. Nothing is kept between calls, so the
 * callback is the only way the order data reaches the caller.
 */
package com.prilelor.leniu.plugin;

import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.funHttp.httputil.BaseJsonResponse;
import com.dcproxy.framework.funHttp.httputil.DcHttp;
import com.dcproxy.framework.funHttp.httputil.HttpContract;
import com.dcproxy.framework.httpcontroller.PartnerController;
import com.dcproxy.framework.util.DcLogUtil;
import com.dcproxy.framework.util.PlatformConfig;

import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProxyPayPlugin {
    private static final String TAG = "ProxyPayPlugin";

    /**
     * 向服务器下单。The reply's data (orderId, payType) goes to callback.onSuccess; a refusal or a
     * failed request goes to callback.onFaile with its message.
     */
    public static void payOrderId(String uid, DcPayParam param, final PartnerController.SuccessCallback callback) {
        // A TreeMap keeps the keys in name order, so whoever walks the map sees them the same way
        // on every call, whatever the order of the puts below.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("uid", uid);
        // An unset GAME_ID is sent as an empty string rather than left out.
        params.put("gameid", PlatformConfig.getInstance().getData("GAME_ID", ""));
        params.put("product_id", param.getProductId());
        params.put("product_name", param.getProductName());
        // The float price goes out as Java prints it, so 9.9f becomes "9.9"; no rounding or change
        // of unit happens here.
        params.put("price", String.valueOf(param.getPrice()));
        params.put("role_id", param.getRoleId());
        params.put("server_id", param.getServerId());
        DcHttp.url(HttpContract.SDK_ORDER)
                .param(params)
                .post(new BaseJsonResponse() {
                    @Override
                    public void onSuccess(JSONArray data) {
                        // An array where the order object should be counts as a failed order,
                        // since the caller reads the order's fields from an object.
                        callback.onFaile("下单返回格式错误");
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(JSONObject data) {
                        // A null reply means the request got no answer and gives the fixed
                        // message; a refusal passes on its msg, which optString turns into an
                        // empty string when the reply has none.
                        callback.onFaile(data != null ? data.optString("msg") : "下单请求失败");
                    }

                    @Override
                    public void onMessage(String message) {
                        // Server messages are only logged; success or failure is decided by the
                        // other callbacks.
                        DcLogUtil.d(TAG, "payOrderId: " + message);
                    }

                    // Left empty because each outcome has already reached the callback.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
