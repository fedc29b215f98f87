package com.google.android.play.integrity.internal;

import android.content.Context;

import com.belsavan.ad.utils.ToastUtils;

/** The app's toast helper: shows a string resource as a short toast, or text as a long one. */
public final class ToastHelper {

    public static void showShort(Context context, int resId) {
        ToastUtils.showShort(context, resId);
    }

    public static void showLong(Context context, CharSequence message) {
        ToastUtils.showLong(context, message);
    }
}
