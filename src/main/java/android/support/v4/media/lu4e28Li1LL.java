package android.support.v4.media;

/** Outlined string building: a StringBuilder that starts with the given text. */
public final class lu4e28Li1LL {

    public static StringBuilder ILil(String start) {
        return new StringBuilder(start);
    }
}
