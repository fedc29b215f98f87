package bindingadapter;

import android.view.View;

/**
 * Shows or hides the views that the data-binding layouts bind to a condition.
 */
public final class ViewVisibilityBinder {
    private ViewVisibilityBinder() {
    }

    /** Shown when visible, else gone. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shown when visible, else gone. */
    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }
}
