/*
 * Binds a function to one MaterialDynamicColors instance. Selector 1 passes that instance and the
 * DynamicScheme argument to a static helper. Selectors 0, 2 and any other value return the
 * instance's highestSurface for the scheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class l1IIi1u4e28_2 implements Function {
    public final MaterialDynamicColors ILil;
    /**
     * Selector; only 1 gives a result other than highestSurface.
     */
    public final int IL1Iii;

    public l1IIi1u4e28_2(MaterialDynamicColors materialDynamicColors, int i) {
        this.IL1Iii = i;
        this.ILil = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.IL1Iii) {
            case 0:
                return this.ILil.highestSurface((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.LLi丨l(this.ILil, (DynamicScheme) obj);
            case 2:
                return this.ILil.highestSurface((DynamicScheme) obj);
            default:
                return this.ILil.highestSurface((DynamicScheme) obj);
        }
    }
}
