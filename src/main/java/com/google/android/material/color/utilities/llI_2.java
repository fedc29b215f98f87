/*
 * Binds a function to one MaterialDynamicColors instance and a selector. Selectors 0, 1 and every
 * other value each pass the instance and the DynamicScheme argument to a different static helper.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class llI_2 implements Function {
    public final MaterialDynamicColors ILil;
    public final int IL1Iii;

    public llI_2(MaterialDynamicColors materialDynamicColors, int i) {
        this.IL1Iii = i;
        this.ILil = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.丨1丨iIl(this.ILil, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.i1(this.ILil, (DynamicScheme) obj);
            default:
                // Any selector other than 0 or 1, such as 2 or -1, uses this helper.
                return MaterialDynamicColors.l丨(this.ILil, (DynamicScheme) obj);
        }
    }
}
