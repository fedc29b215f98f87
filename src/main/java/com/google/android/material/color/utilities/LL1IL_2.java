/*
 * Provides nine shared Function instances, one for each selector from 0 to 8. Each casts its
 * argument to DynamicScheme, forwards it to a different static MaterialDynamicColors method and
 * returns that method's result. The selector is a final int set in the constructor, so each
 * instance's mapping is fixed; apply does no work beyond the dispatch.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class LL1IL_2 implements Function {
    public static final LL1IL_2 ILil = new LL1IL_2(0);
    public static final LL1IL_2 I1I = new LL1IL_2(1);
    public static final LL1IL_2 I丨L = new LL1IL_2(2);
    public static final LL1IL_2 Ilil = new LL1IL_2(3);
    public static final LL1IL_2 l丨Li1LL = new LL1IL_2(4);
    public static final LL1IL_2 iI丨LLL1 = new LL1IL_2(5);
    public static final LL1IL_2 I丨iL = new LL1IL_2(6);
    public static final LL1IL_2 L丨1丨1丨I = new LL1IL_2(7);
    public static final LL1IL_2 丨il = new LL1IL_2(8);
    /**
     * Selector read by apply; any value outside 0 to 7 reaches the default branch, so 8 and, say,
     * 42 behave the same.
     */
    public final int IL1Iii;

    public LL1IL_2(int i) {
        this.IL1Iii = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Every branch casts to DynamicScheme, so a non-scheme argument throws ClassCastException
        // before any target method runs.
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.丨i((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.lILi1lLl((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.L11LlL((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.il((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.Lil((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.丨丨Li丨i((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.丨IiIi((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.iI丨1LI((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.丨丨((DynamicScheme) obj);
        }
    }
}
