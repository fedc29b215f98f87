/*
 * Reads this app's own package name and checks, through PackageManager, whether another package
 * can be found.
 */
package com.jalvilia.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import app.common.AppConfig;

public class PackageUtils {

    static {
        System.nanoTime();
    }

    public static String getPackageName(Context context) {
        // A null context gives "" and a failed lookup leaves "0", so callers see either of these
        // or a real name.
        if (context == null)
            return "";
        PackageManager manager = context.getPackageManager();
        String name = "0";
        try {
            name = manager.getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * A null or empty name counts as not installed. NameNotFoundException gives false and is
     * logged only when AppConfig.isEnabled.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;

        PackageInfo packageInfo = null;
        try {
            // On Android 11 and later this finds only packages visible to this app, so an
            // installed but invisible package also gives false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            String msg = "The package of " + packageName + " Not Found";
            if (AppConfig.isEnabled && (msg != null))
                Log.i("Custom_Log", msg);
            packageInfo = null;
        }
        return packageInfo != null;
    }
}
