/*
 * Immutable holder that lets any value, including null, be stored as a non-null object.
 */
package app.util.ref;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class Box {
    @JvmField
    @Nullable
    public final Object value;

    public Box(@Nullable Object value) {
        this.value = value;
    }
}
