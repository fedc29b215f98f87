package ui.refresh.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.refresh.scroll.RefreshScrollHelper;

/**
 * Runs only while the layout's state field is Refreshing. Otherwise it does nothing. It animates
 * the layout to an offset, then calls setStateRefreshing with the inverse of resetRefreshing.
 */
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
        if (refreshLayout.IL11L丨 == RefreshState.Refreshing) {
            if (refreshLayout.i丨LI != null) {
                // The duration is zeroed before cancel so that an end listener checking for zero
                // duration, like the one below, skips its work.
                refreshLayout.i丨LI.setDuration(0);
                refreshLayout.i丨LI.cancel();
                refreshLayout.i丨LI = null;
            }
            refreshLayout.L11丨丨丨1 = refreshLayout.getMeasuredWidth() / 2f;

            ((SmartRefreshLayout.lIiu4e28I_2) refreshLayout.丨i).I丨L(RefreshState.PullDownToRefresh);
            // Falls back to the second height field only when the first is zero.
            float height = refreshLayout.丨1丨iIl != 0 ? refreshLayout.丨1丨iIl : refreshLayout.丨ILI;
            // values below 10 are a ratio of the height, larger ones are absolute offsets
            float offset = this.offset < 10 ? this.offset * height : this.offset;
            // Example: offset 0.5 with height 200 animates to 100, while offset 60 animates to 60.
            // The int cast truncates.
            refreshLayout.i丨LI = ValueAnimator.ofInt(refreshLayout.丨lL, (int)offset);
            refreshLayout.i丨LI.setDuration(duration);
            refreshLayout.i丨LI.setInterpolator(new RefreshScrollHelper(0));
            refreshLayout.i丨LI.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Updates stop applying once the animator field has been cleared.
                    if (refreshLayout.i丨LI != null && refreshLayout.iLiLI丨 != null) {
                        ((SmartRefreshLayout.lIiu4e28I_2) refreshLayout.丨i).ILil((Integer)animation.getAnimatedValue(), true);
                    }
                }
            });
            refreshLayout.i丨LI.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A zero duration marks the cancellation above. Returning keeps this from
                    // clearing a field that may already hold a newer animator.
                    if (animation != null && animation.getDuration() == 0) {
                        return;
                    }
                    refreshLayout.i丨LI = null;
                    if (refreshLayout.iLiLI丨 != null) {
                        if (refreshLayout.L1li1 != RefreshState.ReleaseToRefresh) {
                            ((SmartRefreshLayout.lIiu4e28I_2) refreshLayout.丨i).I丨L(RefreshState.ReleaseToRefresh);
                        }
                        refreshLayout.setStateRefreshing(!resetRefreshing);
                    } else ((SmartRefreshLayout.lIiu4e28I_2) refreshLayout.丨i).I丨L(RefreshState.None);
                }
            });
            refreshLayout.i丨LI.start();
        }
    }
}
