// Stand-in for KDTabLayout (com.github.xuqk:KDTabLayout, not served by any registry): a row of tabs from a
// KDTabAdapter with an indicator under them, following a ViewPager or ViewPager2 as it scrolls.
package github.xuqk.kdtablayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

public class KDTabLayout extends ViewGroup {
    /** Tabs keep their own widths, side by side, and scroll where they don't fit. */
    public static final int TAB_MODE_SCROLLABLE = 0;
    /** Tabs keep their own widths and are centred. */
    public static final int TAB_MODE_PACK = 1;
    /** Tabs share the whole width by their weights. */
    public static final int TAB_MODE_SPREAD = 2;
    /** Spread where the tabs fit, scrollable where they don't. */
    public static final int TAB_MODE_FLEXIBLE = 3;

    private int tabMode = TAB_MODE_FLEXIBLE;
    private KDTabAdapter contentAdapter;
    private KDTabIndicator indicator;
    private int currentItem;
    private int totalWidth;

    public KDTabLayout(Context context) {
        this(context, null);
    }

    public KDTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public int getTabMode() {
        return tabMode;
    }

    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
        requestLayout();
    }

    public KDTabAdapter getContentAdapter() {
        return contentAdapter;
    }

    public void setContentAdapter(KDTabAdapter contentAdapter) {
        this.contentAdapter = contentAdapter;
        init();
    }

    public KDTabIndicator getIndicator() {
        return indicator;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Builds the tabs and the indicator from the adapter again. */
    public void init() {
        removeAllViews();
        indicator = null;
        if (contentAdapter == null) return;
        int count = contentAdapter.getTabCount();
        if (currentItem > count - 1) currentItem = Math.max(0, count - 1);
        for (int i = 0; i < count; i++) {
            KDTab tab = contentAdapter.createTab(i);
            if (tab == null) continue;
            if (i == currentItem) tab.selectTab(); else tab.reset();
            addView(tab);
        }
        indicator = contentAdapter.createIndicator();
        if (indicator != null) indicator.init();
        requestLayout();
        invalidate();
    }

    public KDTab getTab(int position) {
        View child = getChildAt(position);
        return child instanceof KDTab ? (KDTab) child : null;
    }

    public void setViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onPagerScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                selectItem(position);
            }
        });
        selectItem(viewPager.getCurrentItem());
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onPagerScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                selectItem(position);
            }
        });
        selectItem(viewPager2.getCurrentItem());
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /** Moves the selection to [position], with an animation where [smooth]. */
    public void setCurrentItem(int position, boolean smooth) {
        if (position == currentItem) return;
        if (!smooth) {
            selectItem(position);
            return;
        }
        final int start = currentItem;
        currentItem = position;
        final View startTab = getChildAt(start);
        final View endTab = getChildAt(position);
        final int startX = getScrollX();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            syncTabScrollState(startTab, endTab, fraction);
            if (endTab != null) scrollTo(startX + (int) ((getTabScrollXInCenter(endTab) - startX) * fraction));
            if (indicator != null) indicator.onTabScrolled(start, position, fraction);
            invalidate();
            if (fraction >= 1f) selectItem(position);
        });
        animator.start();
    }

    private void onPagerScrolled(int position, float offset) {
        View startTab = getChildAt(position);
        View endTab = getChildAt(position + 1);
        syncTabScrollState(startTab, endTab, offset);
        if (startTab != null && endTab != null) {
            int fromX = getTabScrollXInCenter(startTab);
            scrollTo(fromX + (int) ((getTabScrollXInCenter(endTab) - fromX) * offset));
        }
        if (indicator != null) indicator.onTabScrolled(position, position + 1, offset);
        invalidate();
    }

    private void selectItem(int position) {
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof KDTab)) continue;
            if (i == position) ((KDTab) child).selectTab(); else ((KDTab) child).reset();
        }
        View selected = getChildAt(position);
        if (selected != null) scrollTo(getTabScrollXInCenter(selected));
        if (indicator != null) indicator.onTabScrolled(position, position, 0f);
        invalidate();
    }

    /** Tells the two tabs a scroll is [fraction] of the way from [startTab] to [endTab]. */
    public void syncTabScrollState(View startTab, View endTab, float fraction) {
        boolean toRight = startTab != null && endTab != null && indexOfChild(endTab) > indexOfChild(startTab);
        if (startTab instanceof KDTab) ((KDTab) startTab).onScrolling(1f - fraction, !toRight);
        if (endTab instanceof KDTab) ((KDTab) endTab).onScrolling(fraction, toRight);
    }

    /** The scroll position that puts [tab] in the middle of the layout, kept within the scrollable range. */
    public int getTabScrollXInCenter(View tab) {
        int x = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        return Math.max(0, Math.min(x, Math.max(0, totalWidth - getWidth())));
    }

    /** Scrolls the tabs to [destX], kept within the scrollable range. */
    public void scrollTo(int destX) {
        scrollTo(Math.max(0, Math.min(destX, Math.max(0, totalWidth - getWidth()))), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int natural = 0;
        int totalWeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            natural += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
            totalWeight += child instanceof KDTab ? ((KDTab) child).getWeight() : 1;
        }
        boolean spread = tabMode == TAB_MODE_SPREAD || (tabMode == TAB_MODE_FLEXIBLE && natural <= width);
        if (spread && totalWeight > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int weight = child instanceof KDTab ? ((KDTab) child).getWeight() : 1;
                child.measure(MeasureSpec.makeMeasureSpec(width * weight / totalWeight, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
            totalWidth = width;
        } else {
            totalWidth = natural;
        }
        if (getChildCount() == 0 && indicator != null) height = indicator.getHeight();
        setMeasuredDimension(resolveSize(totalWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = tabMode == TAB_MODE_PACK ? Math.max(0, (r - l - totalWidth) / 2) : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        if (indicator != null) indicator.init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) indicator.draw(canvas);
    }
}
