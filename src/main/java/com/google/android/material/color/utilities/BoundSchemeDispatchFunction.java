/*
 * Uses the same pattern: one captured target plus a selector stands in for several bound
 * functions, and apply switches on the selector to choose the call. Selectors 0 to 5 need a
 * MaterialDynamicColors target and a DynamicScheme argument, and selectors 0 and 4 both return
 * highestSurface for the scheme.
 */
package com.google.android.material.color.utilities;

import androidx.credentials.provider.utils.BeginCreateCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class BoundSchemeDispatchFunction implements Function {
    public final Object target;

    public final int selector;

    public BoundSchemeDispatchFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (selector) {
            case 0:
                return ((MaterialDynamicColors)target).highestSurface((DynamicScheme)scheme);
            case 1:
                return MaterialDynamicColors.ll丨L1ii((MaterialDynamicColors)target, (DynamicScheme)scheme);
            case 2:
                return MaterialDynamicColors.I11II丨i((MaterialDynamicColors)target, (DynamicScheme)scheme);
            case 3:
                return MaterialDynamicColors.LL丨((MaterialDynamicColors)target, (DynamicScheme)scheme);
            case 4:
                return ((MaterialDynamicColors)target).highestSurface((DynamicScheme)scheme);
            case 5:
                return MaterialDynamicColors.丨i1丨1i((MaterialDynamicColors)target, (DynamicScheme)scheme);
            // Selectors below 0 or above 5 reach this branch, which casts the target to Function1
            // and passes the argument on uncast.
            default:
                return BeginCreateCredentialUtil.Companion.ILil((Function1)target, scheme);
        }
    }
}
