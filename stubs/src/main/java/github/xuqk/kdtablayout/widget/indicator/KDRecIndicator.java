// Stand-in for KDTabLayout (com.github.xuqk:KDTabLayout, not served by any registry): a rounded bar under the
// selected tab, as wide as the tab or of a set width, whose ends follow the scroll through their interpolators.
package github.xuqk.kdtablayout.widget.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import github.xuqk.kdtablayout.KDTabLayout;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

public class KDRecIndicator extends KDTabIndicator {
    /** As wide as the tab. */
    public static final int MODE_MATCH = 0;
    /** As wide as the indicator width. */
    public static final int MODE_EXACT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private float indicatorHeight;
    private float indicatorWidth;
    private float cornerRadius;
    private int mode = MODE_MATCH;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();

    public KDRecIndicator(KDTabLayout tabLayout) {
        super(tabLayout);
        density = tabLayout.getResources().getDisplayMetrics().density;
        paint.setColor(0xFF000000);
    }

    /** In dp. */
    public void setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = indicatorHeight * density;
    }

    /** In dp. */
    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth * density;
    }

    /** In dp. */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius * density;
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    @Override
    public void init() {
        int item = tabLayout.getCurrentItem();
        onTabScrolled(item, item, 0f);
        postInvalidate();
    }

    @Override
    public void onTabScrolled(int startItem, int endItem, float scrolledFraction) {
        View start = tabLayout.getChildAt(startItem);
        View end = tabLayout.getChildAt(endItem);
        if (start == null) return;
        if (end == null) end = start;
        boolean toRight = endItem >= startItem;
        View left = toRight ? start : end;
        View right = toRight ? end : start;
        float fraction = toRight ? scrolledFraction : 1f - scrolledFraction;
        float fromLeft = barLeft(left);
        float toLeft = barLeft(right);
        float fromRight = barRight(left);
        float toRightX = barRight(right);
        rect.left = fromLeft + (toLeft - fromLeft) * startInterpolator.getInterpolation(fraction);
        rect.right = fromRight + (toRightX - fromRight) * endInterpolator.getInterpolation(fraction);
        rect.bottom = tabLayout.getHeight();
        rect.top = rect.bottom - indicatorHeight;
    }

    private float barLeft(View tab) {
        return mode == MODE_EXACT ? tab.getLeft() + (tab.getWidth() - indicatorWidth) / 2f : tab.getLeft();
    }

    private float barRight(View tab) {
        return mode == MODE_EXACT ? tab.getRight() - (tab.getWidth() - indicatorWidth) / 2f : tab.getRight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public int getHeight() {
        return (int) indicatorHeight;
    }
}
