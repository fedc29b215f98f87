package androidx.appcompat.graphics.drawable;

/**
 * Arithmetic helper the app keeps in this package: (a - b) * c + d, the interpolation that
 * HsvColorEvaluator and RefreshScrollHelper use.
 */
public final class FloatArithmetic {
    private FloatArithmetic() {
    }

    public static float multiplyDifferenceAndAdd(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
