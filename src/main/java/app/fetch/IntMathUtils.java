/*
 * Integer helpers that throw NullPointerException on a zero operand, plus a prefix copy of a fixed
 * twelve-entry table.
 */
package app.fetch;

public final class IntMathUtils {

    public static final int[] sequence = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 };

    public static int decrement(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int subtract(int a, int b) {
        if (a == 0 || b == 0) {
            throw null;
        }
        return a - b;
    }

    public static boolean isSame(int a, int b) {
        if (a == 0) {
            throw null;
        }
        return a == b;
    }

    /**
     * Copies the first length entries, so 3 gives {1, 2, 3}; a length above 12 makes arraycopy
     * throw IndexOutOfBoundsException.
     */
    public static int[] copyPrefix(int length) {
        int[] result = new int[length];
        System.arraycopy(sequence, 0, result, 0, length);
        return result;
    }
}
