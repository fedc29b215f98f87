/*
 * Sink for named fields: each add pairs a FieldDescriptor with one primitive or object value.
 * Every method returns a non-null context, so calls can be chained. Only addObject accepts null.
 */
package app.encoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ObjectEncoderContext {

  @NonNull
  ObjectEncoderContext addInt(@NonNull FieldDescriptor field, int value) throws IOException;

  @NonNull
  ObjectEncoderContext addBoolean(@NonNull FieldDescriptor field, boolean value) throws IOException;

  @NonNull
  ObjectEncoderContext addLong(@NonNull FieldDescriptor field, long value) throws IOException;

  @NonNull
  ObjectEncoderContext addObject(@NonNull FieldDescriptor field, @Nullable Object value) throws IOException;

  @NonNull
  ObjectEncoderContext addDouble(@NonNull FieldDescriptor field, double value) throws IOException;
}
