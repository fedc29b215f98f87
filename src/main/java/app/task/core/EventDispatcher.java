/*
 * Delivers a ConfigHolder event to every registered EventHandler, or queues it in pendingEvents
 * when no handler is registered yet. The handler list is copied while its lock is held, and the
 * handlers are called after the lock is released.
 */
package app.task.core;

import java.util.ArrayList;

import app.storage.ConfigHolder;
import app.storage.EventHandler;
import org.greenrobot.eclipse.core.runtime.OperationCanceledException;

public final class EventDispatcher {

	public static ArrayList<EventHandler> listeners = new ArrayList<>(5);
	public static ArrayList<ConfigHolder> pendingEvents = new ArrayList<>(5);

	public static void dispatch(ConfigHolder event) {
		EventHandler[] snapshot;
		// The lock on listeners also covers the append to pendingEvents, so an event cannot be
		// queued while the list is being copied.
		synchronized (listeners) {
			if (listeners.isEmpty()) {
				pendingEvents.add(event);
				return;
			}
            // safely iterate on a snapshot of the array
			snapshot = listeners.toArray(new EventHandler[listeners.size()]);
		}

		if (snapshot != null) {
			for (EventHandler listener : snapshot) {
				try {
					listener.handleEvent(event, "org.greenrobot.eclipse.core.runtime");
				} catch (LinkageError | Exception e) {
					if (!(e instanceof OperationCanceledException)) {
						e.printStackTrace();
					}
				}
			}
		}
	}

}
