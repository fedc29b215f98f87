/*
 * A ClickableSpan that passes clicks to an optional listener and paints its text with
 * R.color.color_009018 from the activity's resources. Underlining follows the isUnderlined flag,
 * which defaults to off.
 */
package app.banner;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalvilia.lite.R;

public class UnderlinedClickableSpan extends ClickableSpan {

    public Activity activity;

    public View.OnClickListener listener;

    /**
     * 文字样式，是否有下划线
     */
    public boolean isUnderlined = false;

    public UnderlinedClickableSpan(View.OnClickListener listener, Activity activity, boolean isUnderlined) {
        this.listener = listener;
        this.activity = activity;
        this.isUnderlined = isUnderlined;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Evaluated on every redraw, so the activity must still be non-null when the text is
        // drawn.
        ds.setColor(activity.getResources().getColor(R.color.color_009018));
        ds.setUnderlineText(isUnderlined);
    }
}
