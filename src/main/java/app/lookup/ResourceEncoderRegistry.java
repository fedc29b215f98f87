/*
 * Looks up a ResourceEncoder by resource class. getEncoder walks the entries in list order and
 * returns the encoder of the first entry whose class is the requested class or a supertype of it.
 * It returns null when none matches, and it holds the registry's lock while searching.
 */
package app.lookup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

/** A registry for {@link ResourceEncoder}s. */
public class ResourceEncoderRegistry {
  public final List<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

  @Nullable
  public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
    final int size = encoders.size();
    for (int i = 0; i < size; i++) {
      final ResourceEncoderEntry<?> entry = encoders.get(i);
      // The first match wins, so order matters. With entries for Object and then Bitmap, a Bitmap
      // request gets the Object encoder.
      if (entry.dataClass.isAssignableFrom(resourceClass)) {
        @SuppressWarnings("unchecked")
        final ResourceEncoder<Z> result = (ResourceEncoder<Z>) entry.encoder;
        return result;
      }
    }
    return null;
  }


  public static final class ResourceEncoderEntry<T> {
    public final Class<T> dataClass;
    public final ResourceEncoder<T> encoder;

    public ResourceEncoderEntry(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
