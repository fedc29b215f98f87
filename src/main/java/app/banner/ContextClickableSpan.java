/*
 * A ClickableSpan that passes clicks to an optional listener and paints its text in the fixed
 * color R.color.color_019118, resolved from the stored context, underlined only when the flag is
 * set.
 */
package app.banner;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvilia.lite.R;

/**
 * 自定义可点击span,下划线可配置
 */
public class ContextClickableSpan extends ClickableSpan {

    public Context context;

    /**
     * 文字样式，是否有下划线
     */
    public boolean isUnderlined = false;

    public View.OnClickListener listener = null;

    public ContextClickableSpan(View.OnClickListener listener, Context context, boolean isUnderlined) {
        this.listener = listener;
        this.context = context;
        this.isUnderlined = isUnderlined;
    }

    @Override
    public void onClick(View widget) {
        // With no listener the click is ignored, but the text is still drawn as a link.
        if (listener != null) {
            listener.onClick(widget);
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // ContextCompat resolves the color against the context, so context must be non-null when
        // the text is drawn.
        ds.setColor(ContextCompat.getColor(context, R.color.color_019118));
        ds.setUnderlineText(isUnderlined);
    }
}
