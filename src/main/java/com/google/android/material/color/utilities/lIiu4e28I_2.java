/*
 * Binds a function to one MaterialDynamicColors instance and a selector. Selector 0 and every
 * other value each call a different static helper with the instance and the DynamicScheme
 * argument.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class lIiu4e28I_2 implements Function {
    public final MaterialDynamicColors ILil;
    public final int IL1Iii;

    public lIiu4e28I_2(MaterialDynamicColors materialDynamicColors, int i) {
        this.IL1Iii = i;
        this.ILil = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        // Any selector besides 0, for example 1 or 5, takes the default helper.
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.iIlL1(this.ILil, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.iiIIi丨11(this.ILil, (DynamicScheme) obj);
        }
    }
}
