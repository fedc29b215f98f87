/*
 * Exposes one shared Empty instance through the EMPTY constant for callers to reference.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public interface Constants {
    @NotNull Empty EMPTY = Empty.INSTANCE;

    final class Empty {
        public static final Empty INSTANCE = new Empty();
    }
}
