/*
 * Styles a value label and its arrow together, setting the text color from a color resource and
 * the image from a drawable resource.
 */
package app.page.comment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewStyler {
    public static void applyStyle(Context ctx, int textColorRes, TextView valueText, ImageView arrowImg, int arrowDrawableRes) {
        valueText.setTextColor(ctx.getResources().getColor(textColorRes));
        arrowImg.setImageResource(arrowDrawableRes);
    }
}
