/*
 * Passes on each measurement event that has a non-null origin and a name not in
 * DigestRegion.excludedEventNames. It repackages the name, timestamp and params into a Bundle and
 * sends it to the registrar's callback with message code 3.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import app.analytics2.AnalyticsEventListener;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener {
    public final AppEventRegistrar appEventRegistrar;

    public EventForwarder(AppEventRegistrar appEventRegistrar) {
        this.appEventRegistrar = appEventRegistrar;
    }

    @Override
    public final void IL1Iii(String origin, String name, Bundle params, long timestampInMillis) {
        if (origin != null && !DigestRegion.excludedEventNames.contains(name)) {
            // The callback is cast to AnalyticsEventListener, so a registrar built with any other
            // Observer2 implementation throws ClassCastException on the first accepted event.
            Bundle eventBundle = new Bundle();
            eventBundle.putString("name", name);
            eventBundle.putLong("timestampInMillis", timestampInMillis);
            eventBundle.putBundle("params", params);
            ((AnalyticsEventListener) this.appEventRegistrar.callback).onMessageReceived(3, eventBundle);
        }
    }
}
