/*
 * Final-field holder that stores a byte array and two strings exactly as passed, with no copying
 * or checks.
 */
package app.measurement;

public final class EncodedPayload{

    public final byte[] payload;

    public final String key;

    public final String value;

    public EncodedPayload(byte[] payload, String key, String value) {
        this.payload = payload;
        this.value = value;
        this.key = key;
    }
}
