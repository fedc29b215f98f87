/*
 * Supplies the int[] strategy for the array pool, creating and measuring int arrays and counting
 * four bytes per element.
 */
package app.pool;

public final class IntegerArrayPool implements ArrayPoolStrategy<int[]> {

    @Override
    public int getLength(int[] arr) {
        return arr.length;
    }

    @Override
    public int[] newArray(int size) {
        return new int[size];
    }

    @Override
    public int getElementBytes() {
        return Integer.SIZE / Byte.SIZE; // 4
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}
