/*
 * Defines a centered popup showing the detail-rule layout, and a tap on its close icon dismisses
 * it.
 */
package com.jalvilia.widget.dialog;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.lite.R;

public class DetailRuleDialog extends CenterPopupView {

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_detail_rule;
    }
    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public void onCreate() {

        // The listener is attached in onCreate, after the layout is inflated, so the icon lookup
        // can find the view.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                dismiss();
            }
        });


    }

    @Override
    public BasePopupView show() {
        return null;
    }

    protected DetailRuleDialog() {
        super(null);
    }
}
