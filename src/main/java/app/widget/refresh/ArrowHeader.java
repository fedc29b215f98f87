/*
 * Base header for a SmartRefreshLayout pull-to-refresh that shows a title and a spinning arrow
 * image. The layout drives it through the overridden callbacks: onInitialized stores the kernel
 * and paints the background in primaryColor, onReleased and onStartAnimator show the arrow and
 * spin it, onFinish stops and hides it and returns finishDuration, and onDetachedFromWindow
 * cancels leftover animations. setPrimaryColors uses the first color as the background and the
 * second as the accent, which setAccentColor applies to the title and both spinner drawables. This
 * class never assigns the views or drawables, and callbacks that read arrowImage, leftImage or
 * titleText assume they are non-null.
 */
package app.widget.refresh;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.refresh.scroll.RefreshScrollHelper;
import app.widget.spinner.SpinnerDrawableBase;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public abstract class ArrowHeader<T extends ArrowHeader<?>> extends SimpleComponent {
    public TextView titleText;
    public ImageView arrowImage;
    public ImageView leftImage;
    // Set once an accent color has been applied, so that setPrimaryColors leaves the text color
    // alone.
    public boolean textColorSet;
    // Guards setPrimaryColors against re-entry while the kernel redraws the background.
    public boolean updatingColor;
    public RefreshKernel refreshLayout;
    public int primaryColor;

    public SpinnerDrawableBase leftDrawable;
    public SpinnerDrawableBase rightDrawable;
    public int paddingTop;
    public int paddingBottom;
    // Milliseconds returned from onFinish; 500 by default.
    public int finishDuration = 500;

    public ArrowHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paddingTop = 20;
        paddingBottom = 20;

        this.mSpinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull final RefreshKernel kernel, final int height, final int maxDragHeight) {
        // Kept so later color changes can ask the layout to redraw the background; the cast
        // assumes the kernel is SmartRefreshLayout's own implementation.
        refreshLayout = kernel;
        int rgba = primaryColor;
        ((SmartRefreshLayout.RefreshKernelImpl) kernel).requestDrawBackgroundFor(this, rgba);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        ImageView arrow = arrowImage;
        // The spin starts only when the arrow is hidden, so repeated calls from onReleased do not
        // restart the animation.
        if (arrow.getVisibility() != View.VISIBLE) {
            arrow.setVisibility(View.VISIBLE);
            Drawable drawable = arrowImage.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                // Without an animatable drawable the view itself is rotated: 36000 degrees over
                // 100000 ms is 100 turns at one turn per second.
                arrow.animate().rotation(36000f).setDuration(100000);
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        ImageView arrow = arrowImage;
        Drawable drawable = arrow.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            // A zero-duration animation snaps the rotation back to 0 degrees.
            arrow.animate().rotation(0).setDuration(0);
        }
        arrowImage.setVisibility(View.GONE);
        // Returned to the refresh layout as the finish duration in milliseconds.
        return finishDuration;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Releasing starts the same spin as onStartAnimator.
        onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ImageView leftView = leftImage;
        ImageView rightView = arrowImage;
        // Cancels view animations so that no rotation keeps running on a detached view.
        leftView.animate().cancel();
        rightView.animate().cancel();
        Drawable rightDrawable = arrowImage.getDrawable();
        if (rightDrawable instanceof Animatable) {
            Animatable animatable = (Animatable) rightDrawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    // Tallest child height found on the first measure; 0 means not measured yet, and it also gates
    // the one-time padding setup.
    public int widthH = 0;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On the first pass only, a top or bottom padding of 0 is replaced by 20dp, and the
        // resulting values become the padding used for heights that are not exact.
        if (widthH == 0) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            if (paddingTop == 0 || paddingBottom == 0) {
                int paddingLeft = getPaddingLeft();
                int paddingRight = getPaddingRight();
                if (paddingTop == 0) {
                    paddingTop = RefreshScrollHelper.dpToPx(20.0f);
                }
                if (paddingBottom == 0) {
                    paddingBottom = RefreshScrollHelper.dpToPx(20.0f);
                }
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            setClipToPadding(false);
        }
        int modeH = View.MeasureSpec.getMode(heightMeasureSpec);
        int sizeH = View.MeasureSpec.getSize(heightMeasureSpec);
        if (modeH == View.MeasureSpec.EXACTLY) {
            // For example, an exact height of 100 with widthH 140 gives (100 - 140) / 2 = -20 for
            // top and bottom, while an exact height of at least widthH drops the vertical padding
            // to 0.
            if (sizeH < widthH) {
                // negative padding keeps the taller content centred
                int padding = (sizeH - widthH) / 2;
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // AT_MOST and UNSPECIFIED heights use the saved padding.
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs after super.onMeasure so the children already have measured heights.
        if (widthH == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                int height = getChildAt(i).getMeasuredHeight();
                if (widthH < height) {
                    widthH = height;
                }
            }
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            // A bitmap background keeps its own look, so the color is not applied to it.
            if (!(getBackground() instanceof BitmapDrawable) && !updatingColor) {
                int color = colors[0];
                updatingColor = true;
                primaryColor = color;
                RefreshKernel initializable = refreshLayout;
                if (initializable != null) {
                    ((SmartRefreshLayout.RefreshKernelImpl) initializable).requestDrawBackgroundFor(this, color);
                }
                updatingColor = false;
            }

            // The second color becomes the accent only while no accent has been set.
            if (!textColorSet) {
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                }
                textColorSet = false;
            }
        }
    }

    // Returns this cast to T so calls can be chained on the subclass type.
    public T setAccentColor(@ColorInt int accentColor) {
        textColorSet = true;

        titleText.setTextColor(accentColor);

        if (leftDrawable != null) {
            // Changing the drawable's paint and invalidating it recolors the spinner without
            // creating a new drawable.
            leftDrawable.paint.setColor(accentColor);
            leftImage.invalidateDrawable(leftDrawable);
        }

        if (rightDrawable != null) {
            rightDrawable.paint.setColor(accentColor);
            arrowImage.invalidateDrawable(rightDrawable);
        }

        return (T) this;
    }

}
