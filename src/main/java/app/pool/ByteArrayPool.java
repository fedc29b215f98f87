/*
 * Supplies the byte[] strategy for the array pool: creates and measures byte arrays and counts one
 * byte per element.
 */
package app.pool;

public final class ByteArrayPool implements ArrayPoolStrategy<byte[]> {
    @Override
    public int getLength(byte[] arr) {
        return arr.length;
    }

    @Override
    public byte[] newArray(int size) {
        return new byte[size];
    }

    @Override
    public int getElementBytes() {
        return Byte.SIZE / Byte.SIZE; // 1
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
