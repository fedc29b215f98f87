/*
 * Confirms a delete with cancel and delete buttons and forwards the choice to a
 * PopupCloseListener.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.lite.R;

import popup.PopupCloseListener;

public class DeleteHistoryDialog extends CenterPopupView implements View.OnClickListener
{
    public TextView cancelButton;
    public TextView okButton;
    public TextView titleView;
    public PopupCloseListener listener;

    public DeleteHistoryDialog(@NonNull Context context, PopupCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {


        cancelButton = findViewById(R.id.cancel_tv);
        okButton = findViewById(R.id.ok_tv);
        titleView = findViewById(R.id.dialog_title_tv);

        // The cancel label comes from another package's R class, while the delete label and the
        // title use this app's resources.
        cancelButton.setText(getResources().getString(com.tapjoy.sdk.R.string.cancel));
        okButton.setText(R.string.delete);
        titleView.setText(R.string.delete_search_confirm);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }


    /**
     * This only delegates to the parent. The click handler calls super.dismiss() directly, so code
     * added here would not run on button taps.
     */
    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The listener is called after closing starts, and it must be non-null, or the tap throws
        // NullPointerException.
        if (id == R.id.cancel_tv) {
            super.dismiss();
            listener.dismiss();
        } else if (id == R.id.ok_tv) {
            super.dismiss();
            listener.onConfirm();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_his;
    }
}
