/*
 * Runnable that acts only while the layout's vice state is Refreshing. It animates the header
 * spinner from mSpinner to a target offset, then settles the layout's state. The layout's
 * reboundAnimator field is shared state: any running animator is cut off first, and the end
 * listener tells that cut-off apart from a real finish by its zero duration. When it ends, a
 * layout with a header passes through ReleaseToRefresh and gets
 * setStateRefreshing(!resetRefreshing); one without a header goes to None.
 */
package ui.refresh.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.refresh.scroll.RefreshScrollHelper;

public class RefreshAnimationStarter implements Runnable {

    public final boolean resetRefreshing;
    public final int duration;
    public final float offset;
    public final SmartRefreshLayout refreshLayout;

    public RefreshAnimationStarter(SmartRefreshLayout refreshLayout, float offset, int duration, boolean resetRefreshing) {
        this.refreshLayout = refreshLayout;
        this.offset = offset;
        this.duration = duration;
        this.resetRefreshing = resetRefreshing;
    }

    @Override
    public void run() {
        if (refreshLayout.mViceState == RefreshState.Refreshing) {
            if (refreshLayout.reboundAnimator != null) {
                // Zeroing the duration before cancel makes the old animator's end listener return
                // early, so it cannot null out the new animator or change the state.
                refreshLayout.reboundAnimator.setDuration(0);
                refreshLayout.reboundAnimator.cancel();
                refreshLayout.reboundAnimator = null;
            }
            refreshLayout.mLastTouchX = refreshLayout.getMeasuredWidth() / 2f;

            ((SmartRefreshLayout.RefreshKernelImpl) refreshLayout.mKernel).setState(RefreshState.PullDownToRefresh);
            // Falls back to mHeaderTriggerRate while the header height is still 0.
            float height = refreshLayout.mHeaderHeight != 0 ? refreshLayout.mHeaderHeight : refreshLayout.mHeaderTriggerRate;
            // values below 10 are a ratio of the height, larger ones are absolute offsets
            float offset = this.offset < 10 ? this.offset * height : this.offset;
            // For example, offset 1.5 with height 100 targets 150 pixels, while offset 120 targets
            // 120 at any height; the int cast drops fractions.
            refreshLayout.reboundAnimator = ValueAnimator.ofInt(refreshLayout.mSpinner, (int)offset);
            refreshLayout.reboundAnimator.setDuration(duration);
            refreshLayout.reboundAnimator.setInterpolator(new RefreshScrollHelper(0));
            refreshLayout.reboundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Skips frames once reboundAnimator has been nulled or the header removed.
                    if (refreshLayout.reboundAnimator != null && refreshLayout.mRefreshHeader != null) {
                        ((SmartRefreshLayout.RefreshKernelImpl) refreshLayout.mKernel).moveSpinner((Integer)animation.getAnimatedValue(), true);
                    }
                }
            });
            refreshLayout.reboundAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animation != null && animation.getDuration() == 0) {
                        return;
                    }
                    refreshLayout.reboundAnimator = null;
                    if (refreshLayout.mRefreshHeader != null) {
                        if (refreshLayout.mState != RefreshState.ReleaseToRefresh) {
                            ((SmartRefreshLayout.RefreshKernelImpl) refreshLayout.mKernel).setState(RefreshState.ReleaseToRefresh);
                        }
                        // ReleaseToRefresh is set first, only if it is not already current, so the
                        // refreshing call starts from that state.
                        refreshLayout.setStateRefreshing(!resetRefreshing);
                    } else ((SmartRefreshLayout.RefreshKernelImpl) refreshLayout.mKernel).setState(RefreshState.None);
                }
            });
            refreshLayout.reboundAnimator.start();
        }
    }
}
