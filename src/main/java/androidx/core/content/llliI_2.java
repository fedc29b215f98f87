package androidx.core.content;

import android.widget.TextView;

/**
 * String helpers the app keeps in this package: a value joined to a suffix, and a built text
 * with one more part shown in a view.
 */
public final class llliI_2 {
    private llliI_2() {
    }

    public static String IL1Iii(Object value, String suffix) {
        return value + suffix;
    }

    public static void ILil(StringBuilder text, String part, TextView view) {
        text.append(part);
        view.setText(text.toString());
    }
}
