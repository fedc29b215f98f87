package com.mbridge.msdk.splash.manager;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The app's text-colour helper, which the obfuscator placed in this package.
 */
public final class TextColorHelper {
    private TextColorHelper() {
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
