/*
 * When the translucent text dialog closes, posts to the registry channel named Hide_System_Bar.
 * The post itself is the signal to observers of that channel.
 */
package app.share;

import app.registry.NamedRegistry;

import android.content.DialogInterface;

public class HideSystemBarOnDismissListener implements DialogInterface.OnDismissListener {

    public HideSystemBarOnDismissListener(TranslucentTextDialog translucentTextDialog) {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        NamedRegistry.getOrCreateAny("Hide_System_Bar").post("");
    }
}
