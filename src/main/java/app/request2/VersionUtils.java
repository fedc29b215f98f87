/*
 * Reports whether the running Android SDK level is below the given level.
 */
package app.request2;

import android.os.Build;

public class VersionUtils {
    public static boolean isSdkVersionBelow(int sdkVersion) {
        return Build.VERSION.SDK_INT < sdkVersion;
    }
}
