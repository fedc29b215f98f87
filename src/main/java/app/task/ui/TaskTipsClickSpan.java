/*
 * Clickable text span that opens a TaskNewTaskTipsDialog over the owning binder's activity with a
 * new PopupInfo, unless Utils reports the click as a rapid repeat for the same view id.
 */
package app.task.ui;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import app.utils.Utils;
import com.jalvilia.page.task.dialog.TaskNewTaskTipsDialog;
import popup.view.PopupInfo;

public class TaskTipsClickSpan extends ClickableSpan {

    public final TimeLimitedTaskBinder owner;

    public TaskTipsClickSpan(TimeLimitedTaskBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        // A tap that Utils flags as a rapid repeat returns before any dialog is built, so a double
        // tap opens only one dialog.
        if (Utils.isRapidCallOfType(widget.getId())) {
            return;
        }
        Activity activity = owner.activity;
        PopupInfo popupInfo = new PopupInfo();
        TaskNewTaskTipsDialog dialog = new TaskNewTaskTipsDialog(activity);
        // popupInfo has to be set before show() so the dialog has it when it is displayed.
        dialog.popupInfo = popupInfo;
        dialog.show();
    }
}
