package com.google.android.material.color.utilities;

import java.util.function.Function;

/**
 * Provides seven shared Function instances for selectors 0 to 6. Each casts its argument to
 * DynamicScheme, calls one static MaterialDynamicColors method and returns its result. The
 * selector is immutable, so sharing the constants across callers keeps the mapping fixed.
 */
public final class iIlLiL_2 implements Function {
    public static final iIlLiL_2 ILil = new iIlLiL_2(0);
    public static final iIlLiL_2 I1I = new iIlLiL_2(1);
    public static final iIlLiL_2 I丨L = new iIlLiL_2(2);
    public static final iIlLiL_2 Ilil = new iIlLiL_2(3);
    public static final iIlLiL_2 l丨Li1LL = new iIlLiL_2(4);
    public static final iIlLiL_2 iI丨LLL1 = new iIlLiL_2(5);
    public static final iIlLiL_2 I丨iL = new iIlLiL_2(6);
    /**
     * Selector fixed at construction; any value outside 0 to 5 selects the default branch.
     */
    public final int IL1Iii;

    public iIlLiL_2(int i) {
        this.IL1Iii = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a DynamicScheme for every selector, or the cast throws
        // ClassCastException.
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.LLL((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.lL((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.i丨1I1I1l((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.iLiLI丨((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.LiL1((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.Li((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.L丨lLLL((DynamicScheme) obj);
        }
    }
}
