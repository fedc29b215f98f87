package app.lookup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Decoder entries grouped by bucket name. Buckets are searched in the order they were first
 * requested.
 */
public class DecoderRegistry {
  public final List<String> bucketPriorityList = new ArrayList<>();
  public final Map<String, List<RegistryEntry<?, ?>>> decoders = new HashMap<>();

  /**
   * The first request appends the bucket to the priority list and creates its list. The list
   * returned is the stored one, so adding to it registers decoders.
   */
  @NonNull
  public final synchronized List<RegistryEntry<?, ?>> getDecoderEntries(@NonNull String bucket) {
    if (!bucketPriorityList.contains(bucket)) {
      bucketPriorityList.add(bucket);
    }

    List<RegistryEntry<?, ?>> entries = decoders.get(bucket);
    if (entries == null) {
      entries = new ArrayList<>();
      decoders.put(bucket, entries);
    }
    return entries;
  }

  /**
   * Returns a list of resource classes that have been registered which can be decoded using any
   * decoder registered for the given data and resource class.
   *
   * @param dataClass The data class that should correspond to the retrieved list of resource
   *     classes.
   * @param resourceClass The resource class that should correspond to the retrieved list of
   *     resource classes.
   * @param <T> The type of data or some placeholder for unknown.
   * @param <R> The type of resource or some placeholder for unknown.
   */
  @NonNull
  public synchronized <T, R> List<Class<R>> findResourceClasses(
      @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {

    final List<Class<R>> result = new ArrayList<>();
    // Buckets are visited in priority order, so resource classes from earlier buckets come first
    // in the result.
    for (String bucket : bucketPriorityList) {
      List<RegistryEntry<?, ?>> entries = decoders.get(bucket);
      // Skips buckets that are in the priority list but have no decoder list.
      if (entries == null) {
        continue;
      }
      for (RegistryEntry<?, ?> entry : entries) {
        if (entry.handles(dataClass, resourceClass)) {
          @SuppressWarnings("unchecked")
          Class<R> castResourceClass = (Class<R>) entry.resourceClass;
          // Each resource class is kept once, at its first position.
          if (!result.contains(castResourceClass)) {
            result.add(castResourceClass);
          }
        }
      }
    }
    return result;
  }


  public static class RegistryEntry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> decoder;

    public RegistryEntry(
        @NonNull Class<T> dataClass,
        @NonNull Class<R> resourceClass,
        ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    /**
     * The data side accepts subclasses of the registered data class. The resource side accepts a
     * registered class that is a subclass of the requested one. Example: an InputStream-to-Bitmap
     * entry handles (FileInputStream, Object) but not (Object, Bitmap).
     */
    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
