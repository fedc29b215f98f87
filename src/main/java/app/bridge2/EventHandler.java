/*
 * Implements the event3 Subscriber callback, which rejects a null event with a
 * NullPointerException before any other step runs.
 */
package app.bridge2;

import java.util.Objects;

import event3.Event;
import event3.Subscriber;

public final class EventHandler implements Subscriber {

    @Override
    public final void onEvent(Event eventObject) {
        Objects.requireNonNull(eventObject);
        Objects.requireNonNull(null);
        throw null;
    }
}
