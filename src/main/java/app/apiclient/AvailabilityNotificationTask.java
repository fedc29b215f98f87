/*
 * A Runnable that cancels Play services availability error notifications for the owner's context.
 * It reads the owner's GoogleApiAvailabilityLight only to require that it is non-null, so a null
 * value throws before anything is cancelled.
 */
package app.apiclient;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.internal.zaaw;

import java.util.Objects;

public final class AvailabilityNotificationTask implements Runnable {
    public final zaaw owner;
    public AvailabilityNotificationTask(zaaw zaaw) {
        this.owner = zaaw;
    }
    @Override
    public final void run() {
        GoogleApiAvailabilityLight light = this.owner.I丨L;
        Context context = this.owner.I1I;
        Objects.requireNonNull(light);
        GooglePlayServicesUtilLight.cancelAvailabilityErrorNotifications(context);
    }
}
