/*
 * Provides two static builders. buildParams fills a FieldMap with user identifiers read from a
 * u4e28il_2, adds version strings when a StringPair is given, and adds the raw advertising id only
 * when a stored terms flag is set. buildErrorLog turns a message, a map of extra fields and an
 * optional Throwable into a JSONObject. That object has a top-level "message", a "fields" object
 * copied from the map, and, when a throwable is present, an "exception_message" inside fields and
 * a "stacktrace" string at the top level.
 */
package app.integrity;

import app.auth.support.FieldMap;

import protection.StringPair;

import android.content.Context;

import io.privonor.protection.u4e28il_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NovelApiService {
    public static FieldMap buildParams(Context context, u4e28il_2 resultCallback, StringPair stringPair) {
        // Reads "tos-accepted" from the private "privonor-protection" preferences, and a missing
        // key counts as false.
        boolean z = context.getSharedPreferences("privonor-protection", 0).getBoolean("tos-accepted", false);
        FieldMap fieldMap = new FieldMap(1);
        ((HashMap) fieldMap.values).put("user_uuid", resultCallback.IL1Iii);
        ((HashMap) fieldMap.values).put("advertising_id_hashed", resultCallback.IL1Iii());
        ((HashMap) fieldMap.values).put("external_user_id", resultCallback.ILil);
        ((HashMap) fieldMap.values).put("client_user_id", resultCallback.I丨L);
        // With a null StringPair all three version fields are left out, including the fixed
        // library version "0.1.7".
        if (stringPair != null) {
            ((HashMap) fieldMap.values).put("library_version", "0.1.7");
            ((HashMap) fieldMap.values).put("external_version", stringPair.key);
            ((HashMap) fieldMap.values).put("client_app_version", stringPair.value);
        }
        // the raw advertising id is only sent once the terms of service were accepted
        if (z) {
            ((HashMap) fieldMap.values).put("advertising_id", resultCallback.I1I);
        }
        return fieldMap;
    }

    public static JSONObject buildErrorLog(String str, HashMap<String, Object> hashMap, Throwable th) throws JSONException {
        String str2;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("message", str);
        JSONObject jSONObject2 = new JSONObject();
        // Every entry of hashMap is copied, and a null hashMap throws NullPointerException.
        for (String str3 : hashMap.keySet()) {
            jSONObject2.put(str3, hashMap.get(str3));
        }
        if (th != null) {
            // The exception message goes into the nested fields object, while the stack trace goes
            // at the top level.
            jSONObject2.put("exception_message", th.getMessage());
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            try {
                th.printStackTrace(printWriter);
                printWriter.flush();
                str2 = stringWriter.toString();
            } catch (Exception unused) {
                // If printing the trace throws, the placeholder text is stored instead, and the
                // finally block closes the writer either way.
                str2 = "stacktrace error";
            } finally {
                printWriter.close();
            }
            jSONObject.put("stacktrace", str2);
        }
        jSONObject.put("fields", jSONObject2);
        return jSONObject;
    }
}
