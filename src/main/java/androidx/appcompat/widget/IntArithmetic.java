package androidx.appcompat.widget;

/**
 * Arithmetic helper the app keeps in this package: (a - b) / c + d, as in the midpoint
 * (boxEnd - boxStart) / 2 + boxStart that CenterLayoutManager uses.
 */
public final class IntArithmetic {
    private IntArithmetic() {
    }

    public static int divideDifferenceAndAdd(int a, int b, int c, int d) {
        return (a - b) / c + d;
    }
}
