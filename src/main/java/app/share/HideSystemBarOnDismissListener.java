package app.share;

import android.content.DialogInterface;

import app.registry.RxBus;

public class HideSystemBarOnDismissListener implements DialogInterface.OnDismissListener {

    public HideSystemBarOnDismissListener(TranslucentTextDialog translucentTextDialog) {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        // Posts on the "Hide_System_Bar" channel on every dismissal, however the dialog closed.
        RxBus.ofType("Hide_System_Bar").post("");
    }
}
