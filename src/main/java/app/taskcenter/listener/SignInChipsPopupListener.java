/*
 * When its popup calls onPrepare, asks the task center fragment to scroll its task list through
 * scrollToTaskPosition. Other popup callbacks keep the adapter's behavior.
 */
package app.taskcenter.listener;

import com.lxj.xpopup.core.BasePopupView;
import com.jalvilia.page.task.TaskCenterFragment;

import app.popup.PopupListenerAdapter;

public class SignInChipsPopupListener extends PopupListenerAdapter {
    public final TaskCenterFragment fragment;

    public SignInChipsPopupListener(TaskCenterFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPrepare(BasePopupView popupView) {
        fragment.scrollToTaskPosition(fragment.taskRecyclerView);
    }
}
