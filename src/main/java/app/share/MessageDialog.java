package app.share;

import android.app.Dialog;
import android.content.Context;

/** The plain dialog that MessageDialogHolder fills with its message layout. */
public class MessageDialog extends Dialog {
    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
