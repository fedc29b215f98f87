package app.analytics;

import app.bridge2.EventBridge;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

public final class EventFilter {
    public EventBridge.Observer2 callback;
    /**
     * Starts empty, so until names are added, no event is forwarded.
     */
    public Set<String> eventNames;

    public EventFilter(AppMeasurementSdk appMeasurementSdk, EventBridge.Observer2 callback) {
        this.callback = callback;
        FilteredEventListener listener = new FilteredEventListener(this);
        // eventNames is created before the listener is registered, as events may arrive at once.
        this.eventNames = new HashSet<>();
        appMeasurementSdk.registerOnMeasurementEventListener(listener);
    }
}
