/*
 * Static helpers for activity-state checks, ASCII-only case conversion, a bit test and adding a
 * suppressed exception through reflection. sMeasurementHelper is a public static zzab slot shared
 * by all callers.
 */
package app.measurement;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.measurement.internal.zzab;

import java.lang.reflect.Method;

public class MiscUtils {

    public static zzab sMeasurementHelper;

    /**
     * True only when the activity is alive and has no fragment with this tag yet; a null activity
     * counts as destroyed, so the result is false.
     */
    public static boolean shouldShowFragment(FragmentActivity mActivity, String tag) {
        return (!isActivityDestroyed(mActivity) && mActivity.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    public static boolean isActivityDestroyed(Activity activity) {
        if(activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }


    /**
     * Scans for the first 'A' to 'Z'; if there is none, it returns the same instance. Otherwise it
     * copies once and flips bit 5 (xor 32) on every later uppercase ASCII letter, so "abC" becomes
     * "abc". Non-ASCII letters stay unchanged, and null input throws NullPointerException.
     */
    public static String toLowerCaseAscii(String string) {
        String string2 = string;
        int n = string2.length();
        for (int i = 0; i < n; ++i) {
            char c = string2.charAt(i);
            if (c < 'A' || c > 'Z') continue;
            char[] arrc = string.toCharArray();
            while (i < n) {
                char c2 = arrc[i];
                if (c2 >= 'A' && c2 <= 'Z') {
                    arrc[i] = (char)(c2 ^ 32);
                }
                ++i;
            }
            return String.valueOf(arrc);
        }
        return string2;
    }

    /**
     * Mirrors toLowerCaseAscii for 'a' to 'z', so "aB1" becomes "AB1".
     */
    public static String toUpperCaseAscii(String string) {
        String string2 = string;
        int n = string2.length();
        for (int i = 0; i < n; ++i) {
            if (!isLowerCaseAscii(string2.charAt(i))) continue;
            char[] arrc = string.toCharArray();
            while (i < n) {
                char c = arrc[i];
                if (isLowerCaseAscii(c)) {
                    arrc[i] = (char)(c ^ 32);
                }
                ++i;
            }
            return String.valueOf(arrc);
        }
        return string2;
    }

    public static boolean isLowerCaseAscii(char c) {
        return 'a' <= c && c <= 'z';
    }

    /**
     * Tests bit 3 (value 8): 12 gives true and 7 gives false.
     */
    public static boolean hasFlagBit8(int flags) {
        return (flags & 8) != 0;
    }



    /**
     * Any lookup or invocation exception is swallowed, so when the reflective call fails nothing
     * is added.
     */
    public static void addSuppressed(Throwable root, Throwable o) {
        try {
            Method method = Throwable.class.getDeclaredMethod(
                    "addSuppressed",
                    Throwable.class);
            method.invoke(root, o);
        } catch (Exception ignored) {
        }
    }
}
