/*
 * Shows a two-button centered popup. Each button's taps go to an outside listener built with this
 * dialog and a code: 6 for the OK text and 7 for the cancel text.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.lite.R;

import app.recommend.callbacks.ClickHandlers.SwitchClickListener;

public class ContinueOrderDialog extends CenterPopupView {

    public static final int DEFAULT_CODE = 0;
    public Activity activity;

    public ContinueOrderDialog(Activity activity) {
        super(activity);

        this.activity = activity;


    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_continue_order;
    }

    @Override
    public void onCreate() {

        TextView okButton = findViewById(R.id.ok_tv);
        TextView cancelButton = findViewById(R.id.cancel_tv);
        TextView titleView = findViewById(R.id.dialog_title_tv);

        // This class does not define what either listener does, so the codes must change only
        // together with those listeners.
        okButton.setOnClickListener(new SwitchClickListener(this, 6));

        cancelButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.BookCityOrDismissClickListener(this, 7));



    }

}
