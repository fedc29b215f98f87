/*
 * An overflowing LRU cache of Buffer values that puts off closing evicted buffers. canEvict asks
 * the buffer's owner, as a BufferOwner, whether removal is allowed, and on approval queues the
 * buffer in a per-thread list. closePending later closes the calling thread's queued buffers, so
 * eviction itself never closes one.
 */
package app.core.support;

import java.util.ArrayList;
import java.util.List;

import model.Buffer;
import util.LRUCache;

public class PendingCloseCache<K> extends OverflowingLRUCache<K, Buffer> {
	/**
	 * Kept per thread, so buffers evicted on one thread are closed only by that thread's
	 * closePending; the list is null until the first approved eviction.
	 */
	public ThreadLocal<List<Buffer>> pendingValues;

	public PendingCloseCache(int size) {
		super(size);
		pendingValues = new ThreadLocal<List<Buffer>>();
	}

	public PendingCloseCache(int size, int max) {
		super(size, max);
		pendingValues = new ThreadLocal<List<Buffer>>();
	}

	@Override
	public LRUCache<K, Buffer> createEmpty(int size,
			int max) {
		return new PendingCloseCache<K>(size, max);
	}

	@Override
	public boolean canEvict(Entry<K, Buffer> entry) {
		Buffer info = entry.value;
		if (((BufferOwner) info.getOwner()).canRemoveBuffer(info)) {
			List<Buffer> infos = pendingValues.get();
			if (infos == null) {
				infos = new ArrayList<Buffer>();
				pendingValues.set(infos);
			}
			infos.add(info);
			return true;
		}
		return false;
	}

	public void closePending() {
		List<Buffer> infos = pendingValues.get();
		if (infos == null) {
			return;
		}
		// Cleared before closing, so buffers evicted while these close go into a fresh list for
		// the next call.
		pendingValues.set(null);
		int size = infos.size();
		for (int i = 0; i < size; i++) {
			// Buffers close in the order they were evicted.
			infos.get(i).close();
		}
	}
}
