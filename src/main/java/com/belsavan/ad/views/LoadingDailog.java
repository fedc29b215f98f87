/*
 * Keeps at most one loading dialog app-wide in a static field. Each show dismisses the current
 * dialog before creating a new CustomDialog. Dismiss always clears the field, even if dismissing
 * throws.
 */
package com.belsavan.ad.views;

import android.content.Context;

public class LoadingDailog {

    private static CustomDialog dialog;

    public static void dismiss() {
        try {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ex) {
        } finally {
            dialog = null;
        }
    }
    public static boolean isDismiss() {
        return null == dialog || !dialog.isShowing();
    }

    /**
     * @param strMessage 显示的文字
     */
    public static void show(Context context, String strMessage) {
        // The two-argument form makes the dialog cancelable.
        show(context, strMessage, true);
    }

    public static void show(Context context, String strMessage, boolean isCancelable) {
        try {
            if (!isDismiss()) {
                dismiss();
            }
            dialog = new CustomDialog(context, strMessage, isCancelable);
            dialog.show();
        } catch (Exception e) {
        }
    }

    public static void show(Context context, int res) {
        // A null context returns before the resource lookup; otherwise the resource text becomes
        // the cancelable dialog's message.
        if (null == context) {
            return;
        }
        String sMessage = context.getResources().getString(res);
        show(context, sMessage);
    }

}
