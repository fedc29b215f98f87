/*
 * Encoder for one unnamed value, written through ValueEncoderContext.
 */
package app.encoder;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
