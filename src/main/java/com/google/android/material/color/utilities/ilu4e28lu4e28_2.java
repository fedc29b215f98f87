/*
 * Captures one object and a selector. Selectors 0 and 1 pass the object, as MaterialDynamicColors,
 * with the DynamicScheme argument to static helpers. Any other selector treats the object as a
 * Kotlin Function1 and hands it to BeginGetCredentialUtil.Companion.
 */
package com.google.android.material.color.utilities;

import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class ilu4e28lu4e28_2 implements Function {
    public final int IL1Iii;
    /**
     * Its type must suit the selector, or apply throws ClassCastException.
     */
    public final Object ILil;

    public ilu4e28lu4e28_2(Object obj, int i) {
        this.IL1Iii = i;
        this.ILil = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.LII((MaterialDynamicColors) this.ILil, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.Lli((MaterialDynamicColors) this.ILil, (DynamicScheme) obj);
            default:
                return BeginGetCredentialUtil.Companion.I1I((Function1) this.ILil, obj);
        }
    }
}
