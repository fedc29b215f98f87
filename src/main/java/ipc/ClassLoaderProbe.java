package ipc;

public final class ClassLoaderProbe {
    /**
     * Always 0 once class initialization has run.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        // The returned loader is not used.
        ClassLoaderProbe.class.getClassLoader();
    }
}
