/*
 * Shows styled toasts through StyledToast and keeps one static reference that each call cancels
 * before building a new toast. Exceptions thrown inside are swallowed, so a failed toast never
 * reaches the caller.
 */
package com.belsavan.ad.utils;

import android.content.Context;
import android.widget.Toast;

import customtoast.StyledToast;

public class ToastUtils {

    private static Toast toast;

    public static void showLong(Context context, CharSequence message) {
        try {
            if (toast != null)
                toast.cancel();
            // The previous toast is cancelled even when this call then returns early for a null
            // context or message.
            if (context == null || message == null)
                return;
            toast = StyledToast.makeText(context, message, Toast.LENGTH_LONG);
            toast.show();
            toast = null;
        } catch (Exception e) {

        }
    }

    public static void showShort(Context context, int resId) {
        try {
            if (toast != null)
                toast.cancel();
            // A resource ID of 0 is treated as no message, so nothing is shown.
            if (context == null || resId == 0)
                return;
            toast = StyledToast.makeStyledText(context, context.getString(resId), Toast.LENGTH_SHORT, null, false);
            toast.show();
            toast = null;
        } catch (Exception e) {

        }
    }

    public static void showLong(Context context, int resId) {
        try {
            if (toast != null)
                toast.cancel();
            if (context == null || resId == 0)
                return;
            toast = StyledToast.makeStyledText(context, context.getString(resId), Toast.LENGTH_LONG, null, false);
            toast.show();
            toast = null;
        } catch (Exception e) {

        }
    }

}
