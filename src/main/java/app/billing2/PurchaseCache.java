/*
 * Owned purchases are kept in an in-memory map mirrored to one preferences string. That string
 * holds a JSON object keyed by product id, each value having "data" and "signature". The
 * constructor loads it, and every put rewrites the whole stored object.
 */
package app.billing2;

import android.content.Context;
import android.content.SharedPreferences;

import com.anjlab.android.iab.v3.PurchaseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/** The owned purchases by product id, kept in the app's preferences between runs. */
public class PurchaseCache {
    public final HashMap<String, PurchaseInfo> entries = new HashMap<>();
    private final SharedPreferences preferences;

    public PurchaseCache(Context context) {
        // The preferences file is private to the app.
        preferences = context.getSharedPreferences("billing_purchases", Context.MODE_PRIVATE);
        reload();
    }

    public void put(String productId, String responseData, String signature) {
        entries.put(productId, new PurchaseInfo(responseData, signature));
        flush();
    }

    public void reload() {
        entries.clear();
        try {
            // With nothing stored yet, the default "{}" gives an empty cache.
            JSONObject all = new JSONObject(preferences.getString("purchases", "{}"));
            for (Iterator<String> it = all.keys(); it.hasNext(); ) {
                String productId = it.next();
                JSONObject one = all.getJSONObject(productId);
                // The "data" field is required, while a missing "signature" becomes an empty
                // string.
                entries.put(productId, new PurchaseInfo(one.getString("data"), one.optString("signature")));
            }
        } catch (JSONException e) {
            // A single malformed entry empties the whole cache instead of keeping the entries read
            // so far.
            entries.clear();
        }
    }

    public void flush() {
        JSONObject all = new JSONObject();
        try {
            for (String productId : entries.keySet()) {
                PurchaseInfo info = entries.get(productId);
                // The whole map is serialised again, so the stored string always matches entries.
                all.put(productId, new JSONObject().put("data", info.responseData).put("signature", info.signature));
            }
        } catch (JSONException e) {
            return;
        }
        // apply() writes asynchronously and reports no failure.
        preferences.edit().putString("purchases", all.toString()).apply();
    }
}
