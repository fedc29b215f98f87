/*
 * Routes bridge messages to one of two listeners. Each message may be logged verbosely; messages
 * without extras or a "name" are dropped. The "_o" parameter then chooses the listener, which
 * receives the name and the params.
 */
package app.analytics2;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.bridge2.EventBridge;
import events.EventListener2;

/** Receives analytics events and forwards them to the listener matching their origin. */
public class AnalyticsEventListener implements EventBridge.Observer2 {

  @Nullable public EventListener2 crashlyticsListener;
  @Nullable public EventListener2 defaultListener;

  @Override
  public void onMessageReceived(int topic, @Nullable Bundle extras) {
    final String message =
        String.format(
            Locale.US, "Analytics listener received message. ID: %d, Extras: %s", topic, extras);
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }

    if (extras == null) {
      return;
    }

    final String name = extras.getString("name");
    if (name == null) {
      return;
    }

    final Bundle params = extras.getBundle("params");
    // A missing "params" bundle becomes an empty Bundle, so the origin lookup needs no null check
    // and listeners never receive null params.
    Bundle actualParams = params != null ? params : new Bundle();

    final EventListener2 listener;
    // Only origin "clx" selects crashlyticsListener; any other value, or a missing "_o", selects
    // defaultListener. For example, params {"_o": "app"} goes to defaultListener.
    if ("clx".equals(actualParams.getString("_o"))) {
      listener = crashlyticsListener;
    } else {
      listener = defaultListener;
    }

    // If the chosen listener is unset, the event is dropped.
    if (listener != null) {
      listener.onEvent(name, actualParams);
    }
  }
}
