/*
 * A single shared click listener whose onClick changes nothing, so clicks on any view it is set on
 * have no effect.
 */
package app.taskcenter.listener;

import android.view.View;

import com.jalvilia.page.task.TaskCenterFragment;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = TaskCenterFragment.defaultIndex;
    }
}
