/*
 * Binds a MaterialDynamicColors instance and a selector into a Function over DynamicScheme,
 * choosing between two static helpers by selector.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class DynamicColorIndexFunction implements Function {
    public final int selector;

    public final MaterialDynamicColors colors;

    public DynamicColorIndexFunction(MaterialDynamicColors colors, int selector) {
        this.selector = selector;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (selector) {
            case 0:
                return MaterialDynamicColors.丨丨Ii丨L(colors, (DynamicScheme)scheme);
            // Every selector other than 0, negatives included, takes this branch.
            default:
                return MaterialDynamicColors.丨iI丨Ii丨1(colors, (DynamicScheme)scheme);
        }
    }
}
