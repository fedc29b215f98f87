/*
 * Holds a single static, nullable ActivityListener slot that any caller may set, read or clear.
 */
package app.hooks;

import org.jetbrains.annotations.Nullable;

public final class ActivityHooks {
    public static @Nullable ActivityListener listener;
}
