/*
 * Centred popup built from a fixed layout with a close icon that dismisses it. It has no Activity
 * or data fields, and onCreate only wires the close click.
 */
package com.jalvilia.widget.dialog;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.lite.R;

public class PointTranDiamondDetailDialog extends CenterPopupView {
    protected PointTranDiamondDetailDialog() {
        super(null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_point_trans_diamond;
    }

    /**
     * The layout must contain an iv_close view, otherwise setOnClickListener fails on null.
     */
    @Override
    public void onCreate() {
        View iv_close = findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public BasePopupView show() {
        return null;
    }
}
