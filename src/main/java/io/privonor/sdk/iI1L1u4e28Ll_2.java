package io.privonor.sdk;

import android.text.TextUtils;

/**
 * The app's empty-text check, which the obfuscator placed in this package.
 */
public final class iI1L1u4e28Ll_2 {
    private iI1L1u4e28Ll_2() {
    }

    public static boolean ILil(String text) {
        return TextUtils.isEmpty(text);
    }
}
