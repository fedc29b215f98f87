/*
 * Listener type whose onEvent throws NullPointerException unless a subclass overrides it.
 */
package app.task.core;

import java.util.EventListener;

import app.storage.ConfigHolder;
import app.storage.Selectable;

/**
 * 标识一类事件的侦听器
 */
public class PluginListener implements Selectable, EventListener {

	public void onEvent(ConfigHolder event) {
		throw null;
	}

}
