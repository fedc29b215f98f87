package app.model;

import org.greenrobot.eclipse.jdt.core.BufferChangedEvent;

/**
 * Receives buffer change notifications.
 */
public interface BufferListener {
	/**
	 * Invoked with a BufferChangedEvent describing what changed in the buffer.
	 */
	public void bufferChanged(BufferChangedEvent event);
}
