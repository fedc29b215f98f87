package app.ui.layout;

public final class FloatDefault implements Marker {
    public final float value;

    /**
     * Example: (2.5f, 3) stores 0.0f, while (2.5f, 2) stores 2.5f.
     */
    public FloatDefault(float f, int i) {
        // bit 0 of the mask selects the default value instead of the argument
        f = (i & 1) != 0 ? 0.0f : f;
        this.value = f;
    }
}
