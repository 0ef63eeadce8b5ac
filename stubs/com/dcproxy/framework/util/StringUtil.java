// Stand-in for the host framework's StringUtil: text to JSON.
package com.dcproxy.framework.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringUtil {
    /** Reads JSON text, unquoted keys and single quotes included; an empty object when it can't. */
    public static JSONObject toJSON(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            DcLogUtil.e("StringUtil", "not JSON: " + text);
            return new JSONObject();
        }
    }
}
