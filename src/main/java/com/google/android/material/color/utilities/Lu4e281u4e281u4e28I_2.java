/*
 * Captures one object and a selector. Selectors 0 to 3 pass the object, cast to
 * MaterialDynamicColors, along with the DynamicScheme argument to static helpers. Selector 4 calls
 * highestSurface on the object. Any other selector treats the object as a Kotlin Function1 and
 * delegates to BeginGetCredentialUtil.Companion, passing the raw argument.
 */
package com.google.android.material.color.utilities;

import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class Lu4e281u4e281u4e28I_2 implements Function {
    public final int IL1Iii;
    /**
     * Its required type depends on the selector; a mismatch shows up as ClassCastException only
     * when apply runs, not at construction.
     */
    public final Object ILil;

    public Lu4e281u4e281u4e28I_2(Object obj, int i) {
        this.IL1Iii = i;
        this.ILil = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.I丨iL((MaterialDynamicColors) this.ILil, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.I1i1LL1((MaterialDynamicColors) this.ILil, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.LI丨l((MaterialDynamicColors) this.ILil, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.lLIL1((MaterialDynamicColors) this.ILil, (DynamicScheme) obj);
            case 4:
                return ((MaterialDynamicColors) this.ILil).highestSurface((DynamicScheme) obj);
            default:
                // Default also covers out-of-range selectors; here the argument is passed through
                // uncast.
                return BeginGetCredentialUtil.Companion.ILil((Function1) this.ILil, obj);
        }
    }
}
