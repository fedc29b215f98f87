/*
 * Reacts to an add-to-collection request. A null result just closes the dialog, while a String
 * result first shows a long success toast. Both cases then call onCancel on the dialog's callback
 * after dismissal. Any other result type is ignored and leaves the dialog open.
 */
package app.share;

import com.google.android.play.integrity.internal.ToastHelper;
import com.jalvilia.lite.R;
import com.jalvilia.widget.dialog.AddToCollectDialog;

import app.netcall.ApiResultCallback;

public final class AddToCollectCallback implements ApiResultCallback {
    public final AddToCollectDialog dialog;

    public AddToCollectCallback(AddToCollectDialog addToCollectDialog) {
        this.dialog = addToCollectDialog;
    }

    @Override
    public final void onResult(Object result) {
        AddToCollectDialog dialog = this.dialog;
        if (result == null) {
            dialog.dismiss();
            dialog.getCallback().onCancel();
        } else if (result instanceof String) {
            ToastHelper.showLong(dialog.getActivity(), dialog.getResources().getString(R.string.addToMyCollectSuccess));
            dialog.dismiss();
            dialog.getCallback().onCancel();
        }
    }
}
