/*
 * Holds shared sentinel objects: a named rehash marker, two Box constants for null and true, and a
 * helper that always throws.
 */
package app.util.ref;

import org.jetbrains.annotations.NotNull;

import marker.NamedMarker;

public final class Markers {
    @NotNull
    public static final NamedMarker REHASH_MARKER;
    @NotNull
    public static final Box NULL_VALUE;
    @NotNull
    public static final Box TRUE_VALUE;

    static {
        REHASH_MARKER = new NamedMarker("REHASH");
        NULL_VALUE = new Box(null);
        TRUE_VALUE = new Box(Boolean.TRUE);
    }

    /**
     * Declared to return Void so it can be used as an expression, yet it never returns normally.
     */
    public static final Void unsupported() {
        String message = "not implemented";
        throw new UnsupportedOperationException(message);
    }
}
