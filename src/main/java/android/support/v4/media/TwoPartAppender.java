package android.support.v4.media;

/** Outlined string building: appends two parts to the builder and returns its text. */
public final class TwoPartAppender {

    public static String appendAndGet(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
