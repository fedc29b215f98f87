/*
 * Asks for confirmation in a two-button centered popup and reports the choice to a
 * PopupCloseListener right after closing.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.lite.R;

import popup.PopupCloseListener;

public class CommentCoverDialog extends CenterPopupView implements View.OnClickListener
{
    public TextView cancelButton;
    public TextView okButton;

    public PopupCloseListener listener;

    public CommentCoverDialog(@NonNull Context context, PopupCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        cancelButton = findViewById(R.id.cancel_tv);
        okButton = findViewById(R.id.ok_tv);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    /**
     * Nothing runs on dismissal here, so a close that comes from neither button never reaches the
     * listener.
     */
    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // The pairing follows view ids: cancel_tv calls onConfirm and ok_tv calls
        // listener.dismiss(), each after dismiss() is started.
        if (id == R.id.cancel_tv) {
            dismiss();
            listener.onConfirm();
        } else if (id == R.id.ok_tv) {
            dismiss();
            listener.dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update_comment_confirm;
    }
}
