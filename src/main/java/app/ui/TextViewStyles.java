package app.ui;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Day/night restyling of a text view from resources; each call does nothing when the view is null. */
public class TextViewStyles {

    public static void setTextColorFromResource(TextView textView, int colorRes) {
        if (textView != null)
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    /** Puts the drawable after the text, at its intrinsic size, replacing the other compound drawables. */
    public static void setDrawableFromResource(TextView textView, int drawableRes) {
        if (textView != null)
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(textView.getContext(), drawableRes), null);
    }
}
