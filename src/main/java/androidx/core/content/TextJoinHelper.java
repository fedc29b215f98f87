package androidx.core.content;

import android.widget.TextView;

/**
 * String helpers the app keeps in this package: a value joined to a suffix, and a built text
 * with one more part shown in a view.
 */
public final class TextJoinHelper {
    private TextJoinHelper() {
    }

    public static String withSuffix(Object value, String suffix) {
        return value + suffix;
    }

    public static void appendAndShow(StringBuilder text, String part, TextView view) {
        text.append(part);
        view.setText(text.toString());
    }
}
