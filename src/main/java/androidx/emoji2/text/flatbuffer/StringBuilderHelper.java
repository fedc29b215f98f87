package androidx.emoji2.text.flatbuffer;

/**
 * String helpers the app keeps in this package: a text's length plus a number, and a builder
 * that starts with one character.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static int lengthPlus(String text, int extra) {
        return text.length() + extra;
    }

    public static StringBuilder builderStartingWith(char first) {
        return new StringBuilder().append(first);
    }
}
