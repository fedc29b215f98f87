/*
 * Provides five shared Function instances, one for each selector from 0 to 4. Each casts its
 * argument to DynamicScheme, calls one static MaterialDynamicColors method and returns that result
 * unchanged.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class Llu4e281_2 implements Function {
    public static final Llu4e281_2 ILil = new Llu4e281_2(0);
    public static final Llu4e281_2 I1I = new Llu4e281_2(1);
    public static final Llu4e281_2 I丨L = new Llu4e281_2(2);
    public static final Llu4e281_2 Ilil = new Llu4e281_2(3);
    public static final Llu4e281_2 l丨Li1LL = new Llu4e281_2(4);
    /**
     * Selector fixed at construction; apply reads it on each call to pick the target method.
     */
    public final int IL1Iii;

    public Llu4e281_2(int i) {
        this.IL1Iii = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Any selector other than 0 to 3, for example 4 or 7, falls to the default call; a
        // non-DynamicScheme argument throws ClassCastException.
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.l1ILIl((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.i丨ILiiLl((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.ILL((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.IIi丨丨I((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.llI((DynamicScheme) obj);
        }
    }
}
