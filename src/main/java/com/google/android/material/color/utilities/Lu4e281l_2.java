/*
 * Binds a function to one MaterialDynamicColors instance. Selectors 0 and 1 pass that instance and
 * the DynamicScheme argument to static helpers. Any other selector returns the instance's
 * highestSurface for the scheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class Lu4e281l_2 implements Function {
    /**
     * Bound instance, given at construction and used by every branch.
     */
    public final MaterialDynamicColors ILil;
    public final int IL1Iii;

    public Lu4e281l_2(MaterialDynamicColors materialDynamicColors, int i) {
        this.IL1Iii = i;
        this.ILil = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        // Selectors 2, 3 and any out-of-range value all give the same highestSurface result.
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.Lll丨I11(this.ILil, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.lLi(this.ILil, (DynamicScheme) obj);
            case 2:
                return this.ILil.highestSurface((DynamicScheme) obj);
            default:
                return this.ILil.highestSurface((DynamicScheme) obj);
        }
    }
}
