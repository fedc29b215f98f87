// Stand-in for EasyBlur (com.github.pinguo-zhouwei:EasyBlur, not served): blurs a bitmap. The bitmap is
// first shrunk by scale, then box-blurred with the radius (at most 25, as RenderScript allows); the
// result keeps the shrunk size, to be drawn stretched.
package com.zhouwei.blurlibrary;

import android.content.Context;
import android.graphics.Bitmap;

public class EasyBlur {
    public Bitmap bitmap;
    public int radius;
    public float scale = 1f;
    public BlurPolicy policy = BlurPolicy.RS_BLUR;

    private EasyBlur() {
    }

    public static EasyBlur with(Context context) {
        return new EasyBlur();
    }

    public Bitmap blur() {
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int r = Math.min(Math.max(radius, 0), 25);
        if (r == 0) {
            return small;
        }
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        boxBlur(pixels, pass, width, height, r, true);
        boxBlur(pass, pixels, width, height, r, false);
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        return small;
    }

    /** Averages each pixel with its neighbours up to r away along rows (or columns). */
    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean rows) {
        int lines = rows ? height : width;
        int length = rows ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = in[rows ? line * width + k : k * width + line];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                    count++;
                }
                out[rows ? line * width + i : i * width + line] =
                        (a / count) << 24 | (red / count) << 16 | (green / count) << 8 | blue / count;
            }
        }
    }

    public enum BlurPolicy {
        RS_BLUR
    }
}
