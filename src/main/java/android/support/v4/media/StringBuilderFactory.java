package android.support.v4.media;

/** Outlined string building: a StringBuilder that starts with the given text. */
public final class StringBuilderFactory {

    public static StringBuilder startingWith(String start) {
        return new StringBuilder(start);
    }
}
