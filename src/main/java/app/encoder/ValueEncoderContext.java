/*
 * Sink for a single unnamed boolean or nullable string, returning a non-null context for chaining.
 */
package app.encoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueEncoderContext {

  @NonNull
  ValueEncoderContext addBoolean(boolean value) throws IOException;

  @NonNull
  ValueEncoderContext addString(@Nullable String value) throws IOException;
}
