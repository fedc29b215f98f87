/*
 * Wraps a captured target and an int selector as one java.util.function.Function, so a single
 * class can serve several bound callbacks. apply picks its call by selector. The type the target
 * must have depends on which branch runs, so the caller must pair target and selector correctly.
 */
package com.google.android.material.color.utilities;

import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class BoundSchemeColorFunction implements Function {
    public final Object target;

    public final int selector;

    public BoundSchemeColorFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (selector) {
            case 0:
                return MaterialDynamicColors.l1L((MaterialDynamicColors)target, (DynamicScheme)scheme);
            case 1:
                return MaterialDynamicColors.丨ll丨I11I((MaterialDynamicColors)target, (DynamicScheme)scheme);
            case 2:
                return ((MaterialDynamicColors)target).highestSurface((DynamicScheme)scheme);
            case 3:
                return MaterialDynamicColors.I1IILIIL((MaterialDynamicColors)target, (DynamicScheme)scheme);
            // Any selector outside 0 to 3 lands here. The target must then be a Kotlin Function1,
            // or the cast throws ClassCastException.
            default:
                return BeginGetCredentialUtil.Companion.Ilil((Function1)target, scheme);
        }
    }
}
