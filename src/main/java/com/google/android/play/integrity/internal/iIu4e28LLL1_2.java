package com.google.android.play.integrity.internal;

import android.content.Context;

import com.belsavan.ad.utils.ToastUtils;

/** The app's toast helper: shows a short message, given as a string resource or as text. */
public final class iIu4e28LLL1_2 {

    public static void LlLI1(Context context, int resId) {
        ToastUtils.showShort(context, resId);
    }

    public static void ll丨L1ii(Context context, CharSequence message) {
        ToastUtils.showLong(context, message);
    }
}
