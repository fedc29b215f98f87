/*
 * Binds a captured object to a selector. Selectors 0 and 1 treat the object as
 * MaterialDynamicColors and return its highestSurface for the DynamicScheme argument. Any other
 * selector treats it as a Kotlin Function1 and hands it, with the argument, to
 * PendingIntentHandler.Companion.
 */
package com.google.android.material.color.utilities;

import androidx.credentials.provider.PendingIntentHandler;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class LIu4e28u4e28lu4e28l_2 implements Function {
    public final int IL1Iii;
    /**
     * Its runtime type must suit the selector, or apply throws ClassCastException:
     * MaterialDynamicColors for 0 and 1, Function1 otherwise.
     */
    public final Object ILil;

    public LIu4e28u4e28lu4e28l_2(Object obj, int i) {
        this.IL1Iii = i;
        this.ILil = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.IL1Iii) {
            case 0:
                return ((MaterialDynamicColors) this.ILil).highestSurface((DynamicScheme) obj);
            case 1:
                return ((MaterialDynamicColors) this.ILil).highestSurface((DynamicScheme) obj);
            default:
                return PendingIntentHandler.Companion.IL1Iii((Function1) this.ILil, obj);
        }
    }
}
