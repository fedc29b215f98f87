/*
 * Receives a list from a network result and hands a non-empty one to the task center fragment. It
 * stores the list as the fragment's popup list, resets the popup position to the start and asks
 * the fragment to show the popup image.
 */
package app.taskcenter.listener;

import com.jalvilia.page.task.TaskCenterFragment;

import java.util.List;
import java.util.Objects;

import app.netcall.ResultCallback;
import com.google.android.gms.common.util.CollectionUtils;

public final class AppPopupListListener implements ResultCallback {
    public final TaskCenterFragment fragment;

    public AppPopupListListener(TaskCenterFragment taskCenterFragment) {
        this.fragment = taskCenterFragment;
    }

    @Override // app.netcall.ResultCallback
    public final void onResult(Object obj) {
        TaskCenterFragment taskCenterFragment = this.fragment;
        List list = (List) obj;
        int i = TaskCenterFragment.defaultIndex;
        Objects.requireNonNull(taskCenterFragment);
        // CollectionUtils.isEmpty is true for null as well as an empty list, so either case leaves
        // the fragment's current popup list and index untouched.
        if (!CollectionUtils.isEmpty(list)) {
            // Resetting to 0 makes the fragment start from the first popup of the new list.
            taskCenterFragment.popupIndex = 0;
            taskCenterFragment.popupList = list;
            if (list != null && !list.isEmpty()) {
                taskCenterFragment.showPopupImage();
            }
        }
    }
}
