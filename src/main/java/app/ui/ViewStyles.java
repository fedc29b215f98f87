package app.ui;

import android.view.View;

/** Day/night restyling of a view from resources; does nothing when the view is null. */
public class ViewStyles {

    public static void setBackgroundFromResource(View view, int drawableRes) {
        if (view != null)
            view.setBackgroundResource(drawableRes);
    }
}
