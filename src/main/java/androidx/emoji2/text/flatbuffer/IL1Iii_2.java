package androidx.emoji2.text.flatbuffer;

/**
 * String helpers the app keeps in this package: a text's length plus a number, and a builder
 * that starts with one character.
 */
public final class IL1Iii_2 {
    private IL1Iii_2() {
    }

    public static int IL1Iii(String text, int extra) {
        return text.length() + extra;
    }

    public static StringBuilder ILil(char first) {
        return new StringBuilder().append(first);
    }
}
