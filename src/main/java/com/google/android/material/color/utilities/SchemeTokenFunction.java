/*
 * Provides ten shared Function instances, one per selector, each applied to a single argument.
 * Selectors 0 to 8 hand a DynamicScheme to a static MaterialDynamicColors helper, and the final
 * branch splits a String into a new char array. The class keeps no state beyond the selector, so a
 * shared FUNC_n constant can replace an allocation at each use.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class SchemeTokenFunction implements Function {
    public static final SchemeTokenFunction FUNC_0 = new SchemeTokenFunction(0);
    public static final SchemeTokenFunction FUNC_1 = new SchemeTokenFunction(1);
    public static final SchemeTokenFunction FUNC_2 = new SchemeTokenFunction(2);
    public static final SchemeTokenFunction FUNC_3 = new SchemeTokenFunction(3);
    public static final SchemeTokenFunction FUNC_4 = new SchemeTokenFunction(4);
    public static final SchemeTokenFunction FUNC_5 = new SchemeTokenFunction(5);
    public static final SchemeTokenFunction FUNC_6 = new SchemeTokenFunction(6);
    public static final SchemeTokenFunction FUNC_7 = new SchemeTokenFunction(7);
    public static final SchemeTokenFunction FUNC_8 = new SchemeTokenFunction(8);
    public static final SchemeTokenFunction FUNC_9 = new SchemeTokenFunction(9);

    public final int selector;

    public SchemeTokenFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object scheme) {
        // Each branch casts the argument to the type it needs, so passing the wrong type throws
        // ClassCastException at that cast.
        switch (selector) {
            case 0:
                return MaterialDynamicColors.iIi1((DynamicScheme)scheme);
            case 1:
                return MaterialDynamicColors.IlILI((DynamicScheme)scheme);
            case 2:
                return MaterialDynamicColors.iil1丨((DynamicScheme)scheme);
            case 3:
                return MaterialDynamicColors.iI丨LLL1((DynamicScheme)scheme);
            case 4:
                return MaterialDynamicColors.Ll丨1((DynamicScheme)scheme);
            case 5:
                return MaterialDynamicColors.丨L((DynamicScheme)scheme);
            case 6:
                return MaterialDynamicColors.LLI((DynamicScheme)scheme);
            case 7:
                return MaterialDynamicColors.iIilII1((DynamicScheme)scheme);
            case 8:
                return MaterialDynamicColors.Ili((DynamicScheme)scheme);
            // FUNC_9 and any selector outside 0 to 8 land here. The argument must be a String, and
            // an empty one yields a zero-length array.
            default:
                return ((String)scheme).toCharArray();
        }
    }
}
