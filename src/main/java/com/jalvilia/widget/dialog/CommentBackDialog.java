/*
 * Asks whether to leave comment editing, with buttons labelled finish and continue editing, and
 * reports the choice to a PopupCloseListener. The overridden dismiss() is what reports
 * confirmation, so the cancelled flag decides which callback a close produces.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.lite.R;

import popup.PopupCloseListener;

public class CommentBackDialog extends CenterPopupView implements View.OnClickListener
{
    public TextView cancelButton;
    public TextView okButton;
    public TextView titleView;

    public PopupCloseListener listener;

    /**
     * Only the cancel button sets this, and nothing resets it. Once it is true, later dismiss()
     * calls no longer call onConfirm.
     */
    public boolean cancelled = false;

    public CommentBackDialog(@NonNull Context context, PopupCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        cancelButton = findViewById(R.id.cancel_tv);
        okButton = findViewById(R.id.ok_tv);
        titleView = findViewById(R.id.dialog_title_tv);

        cancelButton.setText(getResources().getString(R.string.finish));
        okButton.setText(getResources().getString(R.string.continue_editing));
        titleView.setText(getResources().getString(R.string.edit_quit_warning));

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Any close that goes through this method while cancelled is false calls onConfirm,
        // including a tap on the continue-editing button.
        if(!cancelled){
            listener.onConfirm();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.cancel_tv) {
            // The flag must be set before dismiss(), so that this close calls listener.dismiss()
            // alone and not onConfirm as well.
            cancelled = true;
            dismiss();
            listener.dismiss();
        } else if (id == R.id.ok_tv) {
            dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_common;
    }
}
