/*
 * Keeps one shared SharedPreferences file named "msg_push" in private mode, created on first use
 * and cached in a static field.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PushPrefs {

    public static SharedPreferences pref;

    /**
     * Synchronized so that the first callers create the instance only once; after that the context
     * argument is ignored.
     */
    public static synchronized SharedPreferences getPrefs(Context context) {
        if (pref == null) {
            pref = context.getSharedPreferences("msg_push", Context.MODE_PRIVATE);
        }
        return pref;
    }
    public static void putString2(Context context,String key,String value){
        try {
            // commit writes synchronously and blocks the calling thread until the write finishes;
            // any exception is printed and not rethrown.
            getPrefs(context).edit().putString(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
