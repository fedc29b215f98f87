/*
 * Defines a centered reward popup sized to at most 90% of the screen width and 80% of its height.
 * An outside listener with code 7 handles its close icon. The static onCloseClick lets outside
 * code close the dialog through the parent's dismiss.
 */
package com.jalvilia.widget.dialog;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.lite.R;

import java.util.Objects;

public class GetRewardDialog extends CenterPopupView {

    public static void onCloseClick(GetRewardDialog dialog, View view) {
        dialog.superDismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_get_reward;
    }

    @Override
    public int getMaxWidth() {
        Objects.requireNonNull(popupInfo);
        // A 1080 by 2400 screen caps the popup at 972 by 1920 pixels, with each product truncated
        // to an int.
        return (int) (XPopupUtils.getScreenWidth(getContext()) * .9f);
    }

    @Override
    public int getMaxHeight() {
        Objects.requireNonNull(popupInfo);
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .8f);
    }

    @Override
    public void onCreate() {


        findViewById(R.id.iv_close).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.NovelPageOrDismissClickListener(this, 7));

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public BasePopupView show() {
        return null;
    }

    protected GetRewardDialog() {
        super(null);
    }

    // lets the static click handler reach the inherited dismiss
    private void superDismiss() {
        super.dismiss();
    }
}
