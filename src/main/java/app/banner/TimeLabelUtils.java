package app.banner;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sj;

import java.util.concurrent.TimeUnit;

public final class TimeLabelUtils {
    /**
     * Builds an sj value from a label and a duration converted to milliseconds.
     */
    public static sj buildTimedValue(TimeUnit unit, long duration, String label) {
        // With SECONDS and 3, the value is built with 3000.
        return sj.a(label, unit.toMillis(duration));
    }

    public static String appendExceptionLabel(final RecyclerView exception, StringBuilder sb) {
        sb.append(exception.exceptionLabel());
        // Returns the whole builder content, not only the appended label.
        return sb.toString();
    }
}
