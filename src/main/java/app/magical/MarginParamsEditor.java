/*
 * Edits one view's margin layout params one value at a time. Each setter changes the cached params
 * object and reapplies it with setLayoutParams, so the view requests a new layout after every
 * single change.
 */
package app.magical;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MarginParamsEditor {
    public final View view;
    public final ViewGroup.MarginLayoutParams layoutParams;

    public MarginParamsEditor(View view) {
        this.view = view;
        // The view must already hold MarginLayoutParams, or the cast throws; LinearLayout params
        // are set to start gravity once, here.
        this.layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.START;
        }
    }

    public void setTopMargin(int value) {
        layoutParams.topMargin = value;
        view.setLayoutParams(layoutParams);
    }

    public void setHeight(float value) {
        // Float sizes are rounded to whole pixels, e.g. 120.5 becomes 121.
        layoutParams.height = Math.round(value);
        view.setLayoutParams(layoutParams);
    }

    public void setLeftMargin(int value) {
        layoutParams.leftMargin = value;
        view.setLayoutParams(layoutParams);
    }

    public void setWidth(float movieWidth) {
        layoutParams.width = Math.round(movieWidth);
        view.setLayoutParams(layoutParams);
    }
}
