// Stand-in for the maker's common library class xyz.calretra.common.v2.tool.json.JsonUtil (not
// served by any registry): JSON checks and look-ups over org.json.
package xyz.calretra.common.v2.tool.json;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonUtil {
    /** True for a JSON object or array. */
    public static boolean isValidJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray;
        } catch (JSONException e) {
            return false;
        }
    }

    public static Object getObject(String json, String key) {
        try {
            return new JSONObject(json).opt(key);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public static JSONArray parseJSONArray(String json) {
        try {
            return new JSONArray(json);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
