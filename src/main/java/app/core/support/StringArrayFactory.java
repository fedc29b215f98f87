/*
 * A shared IntFunction that makes String arrays of the given length; for example, apply(3) returns
 * a new array holding three nulls.
 */
package app.core.support;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {
    public static final StringArrayFactory INSTANCE = new StringArrayFactory();
    @Override
    public final Object apply(int p) {
        return new String[p];
    }
}
