package androidx.appcompat.graphics.drawable;

/**
 * Arithmetic helper the app keeps in this package: (a - b) * c + d, the interpolation that
 * HsvColorEvaluator and RefreshScrollHelper use.
 */
public final class IL1Iii_2 {
    private IL1Iii_2() {
    }

    public static float IL1Iii(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
