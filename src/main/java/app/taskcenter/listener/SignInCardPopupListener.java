package app.taskcenter.listener;

import com.lxj.xpopup.core.BasePopupView;
import com.jalvilia.page.task.TaskCenterFragment;

import app.popup.PopupListenerAdapter;

public class SignInCardPopupListener extends PopupListenerAdapter {
    public final TaskCenterFragment fragment;

    public SignInCardPopupListener(TaskCenterFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Like SignInChipsPopupListener, this scrolls the task list to its position before the popup
     * shows.
     */
    @Override
    public void onPrepare(BasePopupView popupView) {
        fragment.scrollToTaskPosition(fragment.taskRecyclerView);
    }
}
