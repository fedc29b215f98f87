/*
 * Keeps the full byte array but hands only its first 25 bytes to the parent; getBytes returns the
 * full array itself.
 */
package playservices;

import java.util.Arrays;

public final class SignatureBytes extends ConfigHolder {
    public final byte[] bytes;

    public SignatureBytes(byte[] bytes) {
        // copyOfRange pads inputs shorter than 25 bytes with zeros.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}
