package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A simple class that defines a memory cache of fixed size determined by the sum of the sizes of
 * all of its entries.
 *
 * <p>An LRU cache remembers the most recently used entries and forgets the least recently used
 * entries when it runs out of space.
 */
public class LruCache2<T, Y> {
  public final Map<T, Entry<Y>> cache = new LinkedHashMap<T, Entry<Y>>(100, 0.75f, true);
  public long maxSize;
  public long currentSize;

  /**
   * Constructor for LruCache2.
   *
   * @param size The maximum sum of the sizes of the Entries in this cache.
   */
  public LruCache2(long size) {
    this.maxSize = size;
  }

  /**
   * Returns the value for a key from the cache if present.
   *
   * @param key the key
   * @return Y corresponding to the provided key or null.
   */
  @Nullable
  public synchronized Y get(@NonNull T key) {
    Entry<Y> entry = cache.get(key);
    return entry != null ? entry.value : null;
  }

  /**
   * Evicts the least recently used entries until the cache is no larger than the given size.
   */
  public synchronized void trimToSize(long size) {
    Map.Entry<T, Entry<Y>> last;
    Entry<Y> toRemove;

    while (currentSize > size) {
      Iterator<Map.Entry<T, Entry<Y>>> iterator = cache.entrySet().iterator();
      last = iterator.next();
      toRemove = last.getValue();
      currentSize -= toRemove.size;

      T key = last.getKey();
      iterator.remove();
      onItemEvicted(key, toRemove.value);
    }
  }

  /**
   * Adds an item to the cache and returns the value last cached for key, if any.
   *
   * @param key  the key
   * @param item Y corresponding to the item
   * @return the previous mapping of the key.
   */
  @Nullable
  public synchronized Y put(@NonNull T key, @Nullable Y item) {
    final int itemSize = getSize(item);
    if (itemSize >= this.maxSize) {
      onItemEvicted(key, item);
      return null;
    }

    if (item != null) {
      currentSize += itemSize;
    }

    @Nullable
    Entry<Y> old = cache.put(key, item == null ? null : new Entry<>(item, itemSize));
    if (old != null) {
      currentSize -= old.size;

      if (!old.value.equals(item)) {
        onItemEvicted(key, old.value);
      }
    }
    trimToSize(maxSize);

    return (old != null) ? old.value : null;
  }

  /**
   * returns the size of the Entries in number of units.
   *
   * @return the size of the Entries in number of units.
   */
  public int getSize(@Nullable Y item) {
    return 1;
  }

  /**
   * Method called when an item is evicted. This method is called after the item has already been
   * removed.
   *
   * @param key  key of the removed item
   * @param item item that was removed
   */
  public void onItemEvicted(@NonNull T key, @Nullable Y item) {
  }

  public static final class Entry<Y> {
    public final Y value;
    public final int size;

    public Entry(Y value, int size) {
      this.value = value;
      this.size = size;
    }
  }
}
