/*
 * Centered popup with two buttons: onCreate binds the cancel and OK views to this object as their
 * click listener, relying on the layout from getImplLayoutId already being in place, and onClick
 * closes the popup, first broadcasting an "Empty_Message" event through NamedRegistry when OK was
 * tapped.
 */
package com.jalvilia.page.message;

import app.registry.NamedRegistry;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.lite.R;

public class CleanAllMessageDialog extends CenterPopupView implements View.OnClickListener {
    public TextView cancelTv;
    public TextView okTv;

    public CleanAllMessageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_clear_message;
    }

    @Override
    public void onCreate() {
        // These public fields stay null until onCreate has run.
        cancelTv = findViewById(R.id.cancel_tv);
        okTv = findViewById(R.id.ok_tv);
        TextView dialogTitleTv = findViewById(R.id.dialog_title_tv);

        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // One listener serves both buttons, so the view id decides which branch runs.
        int id = v.getId();
        if (id == R.id.cancel_tv) {
            super.dismiss();
        } else if (id == R.id.ok_tv) {
            // The OK branch posts the "Empty_Message" event before super.dismiss() runs. Clicks from
            // any other view id do nothing.
            NamedRegistry.getOrCreateAny("Empty_Message").post("");
            super.dismiss();
        }
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }
}
