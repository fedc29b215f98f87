/*
 * Registers an EventForwarder with the measurement SDK on construction. The forwarder reads this
 * object's callback to pass each accepted event on.
 */
package app.analytics;

import app.bridge2.EventBridge;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AppEventRegistrar {
    public EventBridge.Observer2 callback;

    public AppEventRegistrar(AppMeasurementSdk appMeasurementSdk, EventBridge.Observer2 callback) {
        // Assigned before the listener is registered, so an event delivered during registration
        // already finds a callback.
        this.callback = callback;
        EventForwarder listener = new EventForwarder(this);
        appMeasurementSdk.registerOnMeasurementEventListener(listener);
    }
}
