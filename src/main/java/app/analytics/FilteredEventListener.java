/*
 * Passes on only the measurement events whose name is in the filter's eventNames set. It maps each
 * name through zzji.IL1Iii, puts the result under "events" in a new Bundle and sends it to the
 * filter's callback with message code 2.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzji;
import com.google.common.collect.ImmutableSet;

import app.analytics2.AnalyticsEventListener;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {

    public final EventFilter eventFilter;

    public FilteredEventListener(EventFilter eventFilter) {
        this.eventFilter = eventFilter;
    }

    @Override
    public final void IL1Iii(String origin, String name, Bundle params, long timestampInMillis) {
        // eventNames starts empty, so nothing is forwarded until names are added to that set.
        if (this.eventFilter.eventNames.contains(name)) {
            Bundle eventBundle = new Bundle();
            ImmutableSet<String> set = DigestRegion.excludedEventNames;
            String eventName = zzji.IL1Iii(name);
            // A name the lookup returns null for is sent unchanged.
            if (eventName == null) {
                eventName = name;
            }
            eventBundle.putString("events", eventName);
            ((AnalyticsEventListener) this.eventFilter.callback).onMessageReceived(2, eventBundle);
        }
    }
}
