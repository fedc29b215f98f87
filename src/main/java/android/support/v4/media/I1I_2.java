package android.support.v4.media;

/** Outlined string building: appends a value and a suffix to the builder and returns its text. */
public final class I1I_2 {

    public static String ILil(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
