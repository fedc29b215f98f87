/*
 * Image view that draws its drawable as a circle. The drawable becomes a bitmap, wrapped in a
 * clamped BitmapShader whose matrix scales it to cover a centered square. It is painted as a
 * filled circle, with an optional background circle beneath and a stroked border on top.
 * loadBitmap converts the drawable and initializeShader recomputes geometry and paints; image
 * setters call the first, while size, padding and border changes call the second. Calls that
 * arrive before the constructor finishes only set pendingSetup, and the constructor then runs the
 * setup once. The scale type is fixed to CENTER_INSIDE and adjustViewBounds cannot be turned on.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalvilia.storyon.R;

public class CircleImageView extends AppCompatImageView {

    /**
     * getScaleType always reports this value and setScaleType rejects any other; the actual
     * fitting is done by shaderMatrix.
     */
    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_INSIDE;

    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * imageRect is the area the bitmap circle fills; it is borderRect, inset unless the border
     * overlays the image.
     */
    public final RectF imageRect = new RectF();
    public final RectF borderRect = new RectF();

    /**
     * Reused on every setup and reset to identity before the new scale and translation are
     * applied.
     */
    public final Matrix shaderMatrix = new Matrix();
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint circleBackgroundPaint = new Paint();

    public int borderColor = Color.BLACK;
    public int borderWidth = 0;

    public int circleBackgroundColor = Color.TRANSPARENT;
    public int bitmapHeight;
    public int bitmapWidth;
    public ColorFilter colorFilter;
    public Bitmap bitmap;
    public BitmapShader shader;
    public boolean borderOverlay;
    public boolean disableCircularTransformation;
    /**
     * False until the constructor has read its attributes; initializeShader does nothing but set
     * pendingSetup while it is false.
     */
    public boolean ready;
    public boolean pendingSetup;
    /**
     * Both radii are recomputed by initializeShader and read by onDraw.
     */
    public float imageRadius;
    public float borderRadius;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, 0, 0);

        // attribute indices within R.styleable.CircleImageView
        borderWidth = a.getDimensionPixelSize(2, 0);
        // Border width and color fall back to 0 and black when the attributes are absent.
        borderColor = a.getColor(0, Color.BLACK);
        borderOverlay = a.getBoolean(1, false);
        // Index 3 takes precedence over index 4; when neither is set, the background stays
        // transparent.
        if (a.hasValue(3)) {
            circleBackgroundColor = a.getColor(3, Color.TRANSPARENT);
        } else if (a.hasValue(4)) {
            circleBackgroundColor = a.getColor(4, Color.TRANSPARENT);
        }
        a.recycle();

        // Calls the parent directly so the view's real scale type matches what the getScaleType
        // override reports.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        ready = true;

        // The outline is built from borderRect, so elevation shadows follow the circle rather than
        // the view's rectangle.
        setOutlineProvider(new CircleOutlineProvider());
        // Runs the setup that was requested while ready was still false.
        if (pendingSetup) {
            initializeShader();
            pendingSetup = false;
        }
    }

    public final void loadBitmap() {
        // With the transformation disabled, the bitmap is dropped so onDraw falls back to normal
        // ImageView drawing.
        if (disableCircularTransformation) {
            bitmap = null;
        } else {
            Drawable drawable = getDrawable();
            Bitmap bitmap = null;
            if (drawable != null) {
                if (drawable instanceof BitmapDrawable) {
                    // A BitmapDrawable's own bitmap is used directly.
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    try {
                        Bitmap drawnBitmap;
                        if (drawable instanceof ColorDrawable) {
                            // A ColorDrawable has no intrinsic size, so a 2×2 bitmap is painted
                            // with the color and the clamped shader stretches it over the circle.
                            drawnBitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
                        } else {
                            // Other drawables are rendered at their intrinsic size; a size of -1
                            // or 0 makes createBitmap throw, which is caught below and leaves the
                            // bitmap null.
                            drawnBitmap = Bitmap.createBitmap(
                                    drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight(),
                                    BITMAP_CONFIG
                            );
                        }
                        Canvas canvas = new Canvas(drawnBitmap);
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);
                        bitmap = drawnBitmap;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Null when there is no drawable or conversion failed, in which case onDraw draws
            // nothing in circular mode.
            this.bitmap = bitmap;
        }
        initializeShader();
    }

    public final void initializeShader() {
        if (!ready) {
            pendingSetup = true;
            return;
        }
        // Before the first layout both sizes are 0; onSizeChanged calls this again once a size is
        // known.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }
        // With no usable bitmap the view is still invalidated, so a previously drawn image is
        // cleared.
        if (bitmap == null || bitmap.isRecycled()) {
            invalidate();
            return;
        }

        // CLAMP repeats the edge pixels wherever the scaled bitmap does not reach.
        shader = new BitmapShader(
                bitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
        );

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        circleBackgroundPaint.setStyle(Paint.Style.FILL);
        circleBackgroundPaint.setAntiAlias(true);
        circleBackgroundPaint.setColor(circleBackgroundColor);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        // largest centered square inside the padding
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int sideLength = Math.min(availableWidth, availableHeight);

        // Example: 100×60 with no padding gives side 60, left 20 and top 0, centering the square
        // horizontally.
        float left = getPaddingLeft() + (availableWidth - sideLength) / 2f;
        float top = getPaddingTop() + (availableHeight - sideLength) / 2f;

        borderRect.set(new RectF(left, top, left + sideLength, top + sideLength));
        // The border width is subtracted so the stroke, centered on the path, stays inside the
        // square: side 60 with border 4 gives radius 28, and the stroke spans 26 to 30.
        borderRadius = Math.min(
                (borderRect.height() - borderWidth) / 2.0f,
                (borderRect.width() - borderWidth) / 2.0f
        );

        imageRect.set(borderRect);
        if (!borderOverlay && borderWidth > 0) {
            // Insets by one pixel less than the border so the image slightly underlaps the stroke
            // instead of leaving a gap: border 4 insets 3 per side, turning 60 into 54.
            imageRect.inset(borderWidth - 1.0f, borderWidth - 1.0f);
        }
        imageRadius = Math.min(imageRect.height() / 2.0f, imageRect.width() / 2.0f);

        if (imagePaint != null) {
            imagePaint.setColorFilter(colorFilter);
        }

        // scale the bitmap to cover the image rect and center it
        final float scale;
        float dx = 0;
        float dy = 0;
        shaderMatrix.set(null);
        // Compares aspect ratios by cross-multiplying. A bitmap relatively wider than the rect is
        // fitted to its height and centered horizontally, otherwise to its width. Example: a
        // 200×100 bitmap in a 54×54 rect takes the first branch, with scale 0.54, scaled width 108
        // and dx = (54 − 108) × 0.5 = −27.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / (float) bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / (float) bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }
        shaderMatrix.setScale(scale, scale);
        // Offsets are rounded by adding 0.5 and truncating; truncation goes toward zero, so −27
        // becomes −26.5 and then −26.
        shaderMatrix.postTranslate(
                (int) (dx + 0.5f) + imageRect.left,
                (int) (dy + 0.5f) + imageRect.top
        );
        shader.setLocalMatrix(shaderMatrix);
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getCircleBackgroundColor() {
        return circleBackgroundColor;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Deprecated
    public int getFillColor() {
        return getCircleBackgroundColor();
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // In non-circular mode the parent draws the drawable normally.
        if (disableCircularTransformation) {
            try {
                super.onDraw(canvas);
            } catch (Exception e) {
            }
            return;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // The background circle is drawn first, beneath the image, and only when it is not
        // transparent.
        if (circleBackgroundColor != Color.TRANSPARENT) {
            canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), imageRadius, circleBackgroundPaint);
        }
        canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), imageRadius, imagePaint);
        if (borderWidth > 0) {
            // The border is drawn last, so with borderOverlay set it covers the edge of the image.
            canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), borderRadius, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Geometry depends on the view size, so the shader matrix is rebuilt whenever the size
        // changes.
        initializeShader();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // Only true is rejected; false is accepted but not forwarded to the parent.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    public void setBorderColor(@ColorInt int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }
        this.borderColor = borderColor;
        // A color change needs only a repaint; the geometry is unchanged, so the shader is not
        // rebuilt.
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    @Deprecated
    public void setBorderColorResource(@ColorRes int borderColorRes) {
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }
        this.borderOverlay = borderOverlay;
        initializeShader();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        // Width changes both the border radius and the image inset, so the full setup runs again.
        this.borderWidth = borderWidth;
        initializeShader();
    }

    public void setCircleBackgroundColor(@ColorInt int circleBackgroundColor) {
        if (circleBackgroundColor == this.circleBackgroundColor) {
            return;
        }
        this.circleBackgroundColor = circleBackgroundColor;
        circleBackgroundPaint.setColor(circleBackgroundColor);
        invalidate();
    }

    public void setCircleBackgroundColorResource(@ColorRes int circleBackgroundRes) {
        setCircleBackgroundColor(getContext().getResources().getColor(circleBackgroundRes));
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (cf == colorFilter) {
            return;
        }
        // The filter is kept in this view's own field and applied to imagePaint rather than passed
        // to the parent.
        colorFilter = cf;
        if (imagePaint != null) {
            imagePaint.setColorFilter(colorFilter);
        }
        invalidate();
    }

    public void setDisableCircularTransformation(boolean disableCircularTransformation) {
        if (this.disableCircularTransformation == disableCircularTransformation) {
            return;
        }
        this.disableCircularTransformation = disableCircularTransformation;
        // Reloading either clears the bitmap or rebuilds it from the current drawable for the new
        // mode.
        loadBitmap();
    }

    @Deprecated
    public void setFillColor(@ColorInt int fillColor) {
        setCircleBackgroundColor(fillColor);
    }

    @Deprecated
    public void setFillColorResource(@ColorRes int fillColorRes) {
        setCircleBackgroundColorResource(fillColorRes);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The parent is updated first so getDrawable in loadBitmap returns the new image.
        super.setImageBitmap(bm);
        loadBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        loadBitmap();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        loadBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        loadBitmap();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Padding moves the centered square, so geometry is recomputed.
        initializeShader();
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        initializeShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Only the default type is accepted, and even then nothing is changed.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @RequiresApi(api = 21)
    public class CircleOutlineProvider extends ViewOutlineProvider {
        @Override
        public void getOutline(View view, Outline outline) {
            // borderRect is rounded outward to whole pixels, and a corner radius of half the width
            // makes the outline a circle; before setup it is empty.
            Rect bounds = new Rect();
            borderRect.roundOut(bounds);
            outline.setRoundRect(bounds, bounds.width() / 2.0f);
        }
    }
}
