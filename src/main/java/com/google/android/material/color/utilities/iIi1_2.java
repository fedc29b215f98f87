/*
 * Offers seven shared Function instances, one for each selector from 0 to 6. Each casts its
 * argument to DynamicScheme, forwards it to a distinct static MaterialDynamicColors method and
 * returns that result. Because the selector is final, an instance always maps to the same method.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class iIi1_2 implements Function {
    public static final iIi1_2 ILil = new iIi1_2(0);
    public static final iIi1_2 I1I = new iIi1_2(1);
    public static final iIi1_2 I丨L = new iIi1_2(2);
    public static final iIi1_2 Ilil = new iIi1_2(3);
    public static final iIi1_2 l丨Li1LL = new iIi1_2(4);
    public static final iIi1_2 iI丨LLL1 = new iIi1_2(5);
    public static final iIi1_2 I丨iL = new iIi1_2(6);
    /**
     * Selector read by apply; anything other than 0 to 5, such as 6 or -2, runs the default call.
     */
    public final int IL1Iii;

    public iIi1_2(int i) {
        this.IL1Iii = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Every branch casts to DynamicScheme, so a wrong argument type fails with
        // ClassCastException before dispatch.
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.LLii1I((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.丨ili丨((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.丨li1Ii1i((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.ill1LI1l((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.ILL丨Ii((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.lI丨lii((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.丨ILI((DynamicScheme) obj);
        }
    }
}
