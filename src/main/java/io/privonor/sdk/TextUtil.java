package io.privonor.sdk;

import android.text.TextUtils;

/**
 * The app's empty-text check, which the obfuscator placed in this package.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
