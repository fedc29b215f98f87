/*
 * Reports whether a network is usable, using the deprecated NetworkInfo API. isNetworkAvailable
 * sorts the active network into the levels 0 to 3 described below and stores the result in the
 * shared networkType field. getNetworkTypeName only reads the active network and returns a label.
 */
package app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import java.util.concurrent.Executors;

/**
 * Network Utils
 */
public class NetworkUtils {
    static {
        Executors.newCachedThreadPool();
    }
    /**
     * Last classification written by isNetworkAvailable. It is volatile so other threads see new
     * values, and it is written only while holding the class lock.
     */
    public static volatile int networkType = 0;

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }

        // 无网络：networkType == 0
        // wifi网络：networkType == 1
        // 非wifi网络，但有http代理：networkType == 2
        // 非wifi网络，非http代理，但打开了数据流量(猜测移动运营商数据流量)：networkType == 3

        int type;
        // The lock makes the write to networkType and the read into type happen together, so
        // concurrent callers cannot see each other's result.
        synchronized (NetworkUtils.class) {
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                // A missing application context counts as no network and leaves networkType
                // unchanged.
                type = 0;
            } else {
                ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo ni = cm.getActiveNetworkInfo();
                if (ni != null && ni.isAvailable()) {
                    // Wi-Fi is detected by its type name here, while getNetworkTypeName compares
                    // the TYPE_WIFI constant.
                    if ("WIFI".equals(ni.getTypeName())) {
                        networkType = 1;
                    } else if (Proxy.getDefaultHost() != null) {
                        //有http代理可用
                        networkType = 2;
                    } else {
                        networkType = 3;
                    }
                } else {
                    networkType = 0;
                }
                type = networkType;
            }
        }
        return type != 0;
    }

    /** The active network's type: WIFI, the mobile subtype (LTE, HSPA...) or NO_NETWORK. */
    public static String getNetworkTypeName(Context context) {
        // Unlike isNetworkAvailable, there is no null check, so a null context throws.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null || !ni.isAvailable()) {
            return "NO_NETWORK";
        }
        // A mobile network returns its subtype name, for example "LTE".
        return ni.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : ni.getSubtypeName();
    }
}
