package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that evicts items based on a size or entry limit. When an item is requested, if it
 * exists in the cache it is returned and marked as recently used. Once the maximum size of the
 * cache is reached, items that have not been recently used are evicted first. By default
 * getSize(T) returns 1, so the size limit counts entries.
 *
 * @param <T> The type of key that can be used to retrieve items
 * @param <Y> The type of the actual item put into the cache
 */
public class LruCache<T, Y> {
  /**
   * With access order (third argument true), get and put move an entry to the tail. Iteration
   * therefore starts at the least recently used entry, which trimToSize drops first.
   */
  public final Map<T, Y> cache = new LinkedHashMap<>(100, 0.75f, true);
  public long maxSize;
  /**
   * Sum of getSize over the stored non-null items. It must stay in step with the map, or trimming
   * removes the wrong amount.
   */
  public long currentSize;

  /**
   * Constructor for LruCache.
   *
   * @param size The maximum size of the cache, the units must match the units used in the {@link
   *             #getSize(Object)} method. If you don't override getSize(T), then this is the maximum
   *             number of entries in the cache.
   */
  public LruCache(long size) {
    this.maxSize = size;
  }

  /**
   * Returns the current maximum size of the cache.
   */
  public synchronized long getMaxSize() {
    return maxSize;
  }

  /**
   * Removes all items from the cache.
   */
  public void clearMemory() {
    trimToSize(0);
  }

  /**
   * Returns the size of a given item, defaulting to one.
   *
   * <p> Note that the returned values must be consistent for a given item. A changing size will
   * break the cache. </p>
   *
   * @param item The item to get the size of.
   */
  @SuppressWarnings("unused")
  public int getSize(@Nullable Y item) {
    return 1;
  }

  /**
   * A callback called whenever an item is evicted from the cache.
   * Subclasses can override this method to do additional cleanup.
   *
   * @param key  The key of the evicted item.
   * @param item The evicted item.
   */
  @SuppressWarnings({"UnusedParameters", "WeakerAccess"})
  public void onItemEvicted(@NonNull T key, @Nullable Y item) {
    // optional override
  }

  /**
   * Returns the item at the given key or null if the key has no corresponding item.
   */
  @Nullable
  public synchronized Y get(@NonNull T key) {
    return cache.get(key);
  }

  /**
   * If the size of the item is not smaller than the maximum size of the cache, the item is passed
   * to {@link #onItemEvicted(Object, Object)}, not added, and null is returned. Otherwise the item
   * replaces any item at the given key, the cache is trimmed to its maximum size and the replaced
   * item is returned.
   *
   * @param key  The key to add the item at.
   * @param item The item to add.
   */
  @Nullable
  public synchronized Y put(@NonNull T key, @Nullable Y item) {
    final long itemSize = getSize(item);
    // An item as large as the whole cache is refused. With maxSize 10 and an item size of 10, the
    // item goes to onItemEvicted and nothing is stored.
    if (itemSize >= maxSize) {
      onItemEvicted(key, item);
      return null;
    }

    // A null item is stored in the map but adds nothing to currentSize.
    if (item != null) {
      currentSize += itemSize;
    }

    @Nullable
    final Y old = cache.put(key, item);
    if (old != null) {
      currentSize -= getSize(old);
      // Putting an equal item again replaces it without a callback. Only a different old item is
      // reported as evicted.
      if (!old.equals(item)) {
        onItemEvicted(key, old);
      }
    }
    // Runs after the add, so the new entry is now the most recent and is the last to be dropped.
    evict();

    return old;
  }

  /**
   * Removes the item at the given key and returns it.
   *
   * @param key The key to remove the item at.
   * @return The removed value matching key if one was present (and null otherwise).
   */
  @Nullable
  public synchronized Y remove(@NonNull T key) {
    final Y value = cache.remove(key);
    if (value != null) {
      currentSize -= getSize(value);
    }
    return value;
  }

  /**
   * Evicts the least recently used items until the cache's size is no greater than the specified
   * trim size.
   *
   * @param trimSize The size to trim the cache to.
   */
  public synchronized void trimToSize(long trimSize) {
    Map.Entry<T, Y> last;
    // Each pass removes the head entry, the least recently used one. trimToSize(0) empties the
    // cache.
    while (currentSize > trimSize) {
      final Iterator<Map.Entry<T, Y>> cacheIterator = cache.entrySet().iterator();
      last = cacheIterator.next();
      final Y toRemove = last.getValue();
      currentSize -= getSize(toRemove);
      final T key = last.getKey();
      cacheIterator.remove();
      // By the time the callback runs, the entry is already gone from both the map and
      // currentSize.
      onItemEvicted(key, toRemove);
    }
  }

  public final void evict() {
    trimToSize(maxSize);
  }
}
