/*
 * Binds a MaterialDynamicColors instance to a selector so that one Function class can apply
 * several helpers to a DynamicScheme. apply casts the argument and dispatches on the selector.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class InstanceSchemeColorFunction implements Function {
    public final int selector;

    public final MaterialDynamicColors colors;

    public InstanceSchemeColorFunction(MaterialDynamicColors colors, int selector) {
        this.selector = selector;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object scheme) {
        // Selectors 0 and 2 give the same result, the scheme's highestSurface. Values above 3 or
        // below 0 use the default branch.
        switch (selector) {
            case 0:
                return colors.highestSurface((DynamicScheme)scheme);
            case 1:
                return MaterialDynamicColors.L丨1l(colors, (DynamicScheme)scheme);
            case 2:
                return colors.highestSurface((DynamicScheme)scheme);
            case 3:
                return MaterialDynamicColors.IL1(colors, (DynamicScheme)scheme);
            default:
                return MaterialDynamicColors.l丨Li1LL(colors, (DynamicScheme)scheme);
        }
    }
}
