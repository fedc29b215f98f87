/*
 * Provides eight stateless Functions, each calling one static MaterialDynamicColors helper on a
 * DynamicScheme argument. The instances hold only a selector, so the shared constants can be
 * passed wherever a Function is expected instead of allocating new ones. apply just casts the
 * argument and dispatches.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class SchemeColorPairFunction implements Function {
    /**
     * FUNC_n holds selector n, so FUNC_3, for example, dispatches to the case 3 helper.
     */
    public static final SchemeColorPairFunction FUNC_0 = new SchemeColorPairFunction(0);
    public static final SchemeColorPairFunction FUNC_1 = new SchemeColorPairFunction(1);
    public static final SchemeColorPairFunction FUNC_2 = new SchemeColorPairFunction(2);
    public static final SchemeColorPairFunction FUNC_3 = new SchemeColorPairFunction(3);
    public static final SchemeColorPairFunction FUNC_4 = new SchemeColorPairFunction(4);
    public static final SchemeColorPairFunction FUNC_5 = new SchemeColorPairFunction(5);
    public static final SchemeColorPairFunction FUNC_6 = new SchemeColorPairFunction(6);
    public static final SchemeColorPairFunction FUNC_7 = new SchemeColorPairFunction(7);

    public final int selector;

    public SchemeColorPairFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object scheme) {
        // Selector 7 and any value outside 0 to 6 reach the default branch. Every branch throws
        // ClassCastException if the argument is not a DynamicScheme.
        switch (selector) {
            case 0:
                return MaterialDynamicColors.LIlLi((DynamicScheme)scheme);
            case 1:
                return MaterialDynamicColors.L1iI1((DynamicScheme)scheme);
            case 2:
                return MaterialDynamicColors.LL((DynamicScheme)scheme);
            case 3:
                return MaterialDynamicColors.ili丨11((DynamicScheme)scheme);
            case 4:
                return MaterialDynamicColors.丨lL((DynamicScheme)scheme);
            case 5:
                return MaterialDynamicColors.L11丨丨丨1((DynamicScheme)scheme);
            case 6:
                return MaterialDynamicColors.ILI1Ll((DynamicScheme)scheme);
            default:
                return MaterialDynamicColors.i丨丨Ll((DynamicScheme)scheme);
        }
    }
}
