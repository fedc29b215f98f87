package app.lookup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

/** A registry for encoders that can encode an arbitrary type of data. */
public class EncoderList {
  /**
   * Kept in insertion order with no deduplication, so one data class may appear several times.
   */
  public final List<EncoderEntry<?>> entries = new ArrayList<>();


  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public EncoderEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
