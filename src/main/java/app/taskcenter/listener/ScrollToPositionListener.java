/*
 * Completes a deferred scroll in the task center list. Once the fragment has set pendingScroll and
 * the list comes to rest, it clears the flag and scrolls so the item at scrollTargetIndex reaches
 * the top. The list's layout manager must be a LinearLayoutManager, or the cast throws.
 */
package app.taskcenter.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.page.task.TaskCenterFragment;

public class ScrollToPositionListener extends RecyclerView.OnScrollListener {
    public final TaskCenterFragment fragment;

    public ScrollToPositionListener(TaskCenterFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (fragment.pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The flag is cleared first, so the idle state that follows this smooth scroll does
            // not trigger another correction.
            fragment.pendingScroll = false;
            LinearLayoutManager lm = (LinearLayoutManager) fragment.taskRecyclerView.getLayoutManager();
            int childPos = lm.findFirstVisibleItemPosition();
            // Child views are indexed from the first visible item. For example, with target 7 and
            // item 5 first visible, the target is child 2.
            int targetPosInView = fragment.scrollTargetIndex - childPos;
            // If the target is not a laid-out child, no correction happens, and the flag stays
            // cleared anyway.
            if (targetPosInView >= 0 && targetPosInView < fragment.taskRecyclerView.getChildCount()) {
                View targetView = fragment.taskRecyclerView.getChildAt(targetPosInView);
                int top = targetView.getTop();
                // Scrolling by the child's top offset brings its top edge to the list's top; a
                // negative top scrolls back up.
                fragment.taskRecyclerView.smoothScrollBy(0, top);
            }
        }
    }
}
