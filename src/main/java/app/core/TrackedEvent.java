/*
 * Mutable holder for a named event with a value, two string maps and an enabled flag that starts
 * true.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class TrackedEvent {

    public String name;
    public String value;
    public Map<String, String> params;
    public Map<String, String> extras;
    public boolean enabled = true;
    @Nullable
    public String errorMessage;

    public TrackedEvent(
            final String name,
            final String value,
            final Map<String, String> params,
            final Map<String, String> extras
    ) {
        this.name = name;
        this.value = value;
        // Null maps become empty HashMaps, so callers can add entries without null checks;
        // non-null maps are stored as the same object, not copied.
        this.params = params == null ? new HashMap<>() : params;
        this.extras = extras == null ? new HashMap<>() : extras;
    }
}
