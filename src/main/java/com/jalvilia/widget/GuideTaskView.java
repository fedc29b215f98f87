/*
 * Compound view that inflates a guide-task card and exposes its close icon, title, reward text and
 * clickable root, so callers fill in text and attach click handlers after construction.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvilia.lite.R;

public class GuideTaskView extends RelativeLayout {
    public ImageView closeButton;
    public TextView titleView;
    public TextView goldView;
    public RelativeLayout rootLayout;
    public Context context;
    public GuideTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Passing true attaches the inflated layout to this view, so the findViewById calls below
        // search inside it.
        LayoutInflater.from(context).inflate(R.layout.guide_task_view_layout, this, true);
        closeButton = findViewById(R.id.iv_close_guide);
        titleView = findViewById(R.id.tv_task_title);
        goldView = findViewById(R.id.tv_task_gold);
        rootLayout = findViewById(R.id.ll_guide_task);
    }

    public void setTitle(String title) {
        // A null or empty title is ignored and the previous text stays; this method never clears
        // the title.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setGold(String gold) {
        if (!TextUtils.isEmpty(gold)) {
            goldView.setText(gold);
        }
    }

    /**
     * Binds only the close icon; the root layout takes its own listener.
     */
    public void setLeftListener(OnClickListener listenr) {
        closeButton.setOnClickListener(listenr);
    }

    public void setRootViewListener(OnClickListener listenr) {
        rootLayout.setOnClickListener(listenr);
    }
}
