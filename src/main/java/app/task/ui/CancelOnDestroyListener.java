/*
 * On each animation frame, cancels the stored animator once the delegate's destroyed flag is set
 * and the updating animation is still running.
 */
package app.task.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.jalvilia.page.task.item.TaskShiWanDelegate;

public class CancelOnDestroyListener implements ValueAnimator.AnimatorUpdateListener {
    public final TaskShiWanDelegate delegate;
    public final ObjectAnimator animator;

    public CancelOnDestroyListener(TaskShiWanDelegate taskShiWanDelegate, ObjectAnimator animator) {
        delegate = taskShiWanDelegate;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // While destroyed stays false, frames pass through with no effect.
        if(animation.isRunning() && delegate.destroyed) {
            animator.cancel();
        }
    }
}
