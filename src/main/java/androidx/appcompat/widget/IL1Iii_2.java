package androidx.appcompat.widget;

/**
 * Arithmetic helper the app keeps in this package: (a - b) / c + d, as in the midpoint
 * (boxEnd - boxStart) / 2 + boxStart that CenterLayoutManager uses.
 */
public final class IL1Iii_2 {
    private IL1Iii_2() {
    }

    public static int IL1Iii(int a, int b, int c, int d) {
        return (a - b) / c + d;
    }
}
