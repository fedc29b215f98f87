/*
 * Contract for writing a value into a caller-supplied context, which may throw IOException.
 */
package app.encoder;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Encoder<TValue, TContext> {

  void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
