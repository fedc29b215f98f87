/*
 * Adapts a Glide load to a PopupNavigator.BitmapCallback, which it casts to BitmapListener before
 * each call. Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the bitmap is requested at its
 * original size. A failed load passes null to the callback, and clearing does nothing.
 */
package app.picker2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bitmap.BitmapListener;

import com.bumptech.glide.request.transition.Transition;

import app.imageengine.PopupNavigator;

import com.bumptech.glide.request.target.CustomTarget;

public class BitmapTarget extends CustomTarget {
    public final PopupNavigator.BitmapCallback callback;

    public BitmapTarget(PopupNavigator engine, PopupNavigator.BitmapCallback callback) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // A resource that is not a Bitmap throws ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        // A recycled bitmap is dropped without any callback, while a null one is still passed on.
        if (bitmap == null || !bitmap.isRecycled()) {
            if (callback != null) {
                ((BitmapListener) callback).onBitmapReady(bitmap);
            }
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (callback != null) {
            ((BitmapListener) callback).onBitmapReady(null);
        }
    }
}
