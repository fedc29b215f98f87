/*
 * Encoder for an object's named fields, written through ObjectEncoderContext.
 */
package app.encoder;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
