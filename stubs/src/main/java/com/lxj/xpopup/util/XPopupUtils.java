// Stand-in for XPopup (com.lxj:xpopup, not served): screen measures and small drawing helpers.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class XPopupUtils {
    /** Width of the area the app draws in. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the area the app draws in (without the system bars). */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Width of the whole display. */
    public static int getScreenWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    /** Height of the whole display, system bars included. */
    public static int getScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return context.getResources().getDisplayMetrics();
        }
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }

    /** A line as wide as given, filled with the colour in its lower part (an input's underline). */
    public static BitmapDrawable createBitmapDrawable(Resources resources, int width, int color) {
        int height = Math.max(1, (int) (resources.getDisplayMetrics().density * 2));
        Bitmap bitmap = Bitmap.createBitmap(width, height * 2, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(bitmap).drawRect(0, height, width, height * 2, paint);
        return new BitmapDrawable(resources, bitmap);
    }
}
