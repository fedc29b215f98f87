/*
 * Handles messages on a looper. For message code 1, it reads a status from the availability object
 * for the application context. If GooglePlayServicesUtilLight judges that status user-recoverable,
 * it passes the status to another availability method. Any other code is logged as a warning
 * through ServiceFailHandler.
 */
package playservices;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import app.page.callback.ServiceFailHandler;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.internal.base.zau;

public final class AvailabilityHandler extends zau {
    public final GoogleApiAvailability availability;
    public final Context appContext;

    public AvailabilityHandler(GoogleApiAvailability availability, Context appContext) {
        // A Handler needs a looper, so this falls back to the main looper when the constructing
        // thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Keeps the application context instead of the caller's context, so the handler does not
        // keep a shorter-lived context reachable.
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1 :
                // Show an error notification when the availability status is user-recoverable
                int avStatus = this.availability.I1I(this.appContext);
                if (GooglePlayServicesUtilLight.isUserRecoverableError(avStatus)) {
                    this.availability.L丨1丨1丨I(
                        this.appContext,
                        avStatus,
                        null,
                        this.availability.ILil(this.appContext, avStatus, 0, ""));
                    return;
                }
                // A status that is not user-recoverable produces no action.
                return;

            default:
                // Unknown message codes are only logged, with the code and a tag.
                ServiceFailHandler.logWarning(
                    "Don't know how to handle this message: ",
                    msg.what,
                    "GoogleApiAvailability");
        }
    }
}
