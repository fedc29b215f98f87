package android.support.v4.media;

/** Outlined string building: appends a value and a suffix to the builder and returns its text. */
public final class ValueSuffixAppender {

    public static String appendAndGet(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
