/*
 * Holds one shared map from ListenerKey to PluginListener, reached through INSTANCE; the map
 * starts empty.
 */
package app.task.core;

import java.util.HashMap;
import java.util.Map;

import listeners.ListenerKey;

public final class ListenerRegistry {
	public static final ListenerRegistry INSTANCE = new ListenerRegistry();

	public Map<ListenerKey, PluginListener> listenerMap;

	public ListenerRegistry() {
		this.listenerMap = new HashMap<>(5);
		new HashMap<>(3);
	}
}
