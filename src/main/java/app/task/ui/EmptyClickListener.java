/*
 * A click listener whose onClick does nothing; INSTANCE is a shared copy that can be reused.
 */
package app.task.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();
    @Override
    public final void onClick(View view) {
    }
}
