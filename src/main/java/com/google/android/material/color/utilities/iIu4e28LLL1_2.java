/*
 * Captures one object and a selector. Selector 0 returns the object's highestSurface for the
 * DynamicScheme argument. Selectors 1 to 3 pass the object and scheme to static
 * MaterialDynamicColors helpers. Any other selector treats the object as a Kotlin Function1 and
 * delegates to BeginGetCredentialUtil.Companion.
 */
package com.google.android.material.color.utilities;

import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class iIu4e28LLL1_2 implements Function {
    public final int IL1Iii;
    /**
     * Must be a MaterialDynamicColors for selectors 0 to 3 and a Function1 otherwise; a mismatch
     * throws ClassCastException inside apply.
     */
    public final Object ILil;

    public iIu4e28LLL1_2(Object obj, int i) {
        this.IL1Iii = i;
        this.ILil = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.IL1Iii) {
            case 0:
                return ((MaterialDynamicColors) this.ILil).highestSurface((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.Li1iLi((MaterialDynamicColors) this.ILil, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.丨丨l丨1L((MaterialDynamicColors) this.ILil, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.Li1丨IL1((MaterialDynamicColors) this.ILil, (DynamicScheme) obj);
            default:
                // Out-of-range selectors such as 9 also land here.
                return BeginGetCredentialUtil.Companion.IL1Iii((Function1) this.ILil, obj);
        }
    }
}
