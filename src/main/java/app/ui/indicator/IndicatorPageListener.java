/*
 * Forwards each ViewPager page-change callback (scroll state, scroll progress, selection)
 * unchanged to the navigator that the given MagicIndicator holds at that moment. The navigator is
 * looked up again on every event, so one set or replaced after this listener is registered
 * receives the later events.
 */
package app.ui.indicator;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 页面指示器页面事件侦听器
 */
public final class IndicatorPageListener implements ViewPager.OnPageChangeListener {

    /**
     * Fixed for the listener's lifetime; a pager holding this listener keeps the indicator
     * reachable.
     */
    @NonNull
    public final MagicIndicator indicator;

    public IndicatorPageListener(@NonNull MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Events are dropped, not queued, while the navigator is null.
        if (indicator.getNavigator() != null) {
            indicator.getNavigator().onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator.getNavigator() != null) {
            indicator.getNavigator().onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (indicator.getNavigator() != null) {
            indicator.getNavigator().onPageSelected(position);
        }
    }

}
