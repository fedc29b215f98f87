/*
 * A ClickableSpan that passes clicks to an optional listener and paints its text in a color
 * resource looked up through the stored activity, underlined only when the flag is set.
 */
package app.banner;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 自定义可点击span,颜色，下划线可配置
 */
public class ColoredClickableSpan extends ClickableSpan {

    public Activity activity;

    public View.OnClickListener listener;

    /**
     * 文字样式，是否有下划线
     */
    public boolean isUnderlined = false;

    /**
     * 颜色资源id
     */
    public int colorRes;

    public ColoredClickableSpan(View.OnClickListener listener, Activity activity, boolean isUnderlined, int colorRes) {
        this.listener = listener;
        this.activity = activity;
        this.isUnderlined = isUnderlined;
        this.colorRes = colorRes;
    }

    @Override
    public void onClick(View widget) {
        // A null listener leaves the span styled as a link but doing nothing on click.
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Runs on each redraw, so activity must be non-null and colorRes a valid color resource.
        ds.setColor(activity.getResources().getColor(colorRes));
        ds.setUnderlineText(isUnderlined);
    }
}
