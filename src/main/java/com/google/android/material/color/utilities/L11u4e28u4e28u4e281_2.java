/*
 * Works as a java.util.function.Function whose behavior is fixed by an integer selector given at
 * construction, and apply switches on that selector. Selectors 0 to 6 cast the argument to
 * DynamicScheme, pass it to a static MaterialDynamicColors method and return that result
 * unchanged. Selector 7 returns a TokenHolder's token. Every other selector builds a new String
 * from a Diagnostics object's content. The nine public constants cover selectors 0 to 8 and hold
 * only a final int, so callers can share them.
 */
package com.google.android.material.color.utilities;

import app.parse.Diagnostics;
import parse.DiagnosticsBase;
import parse.Flags;
import parse.TokenHolder;

import java.util.function.Function;

public final class L11u4e28u4e28u4e281_2 implements Function {
    public static final L11u4e28u4e28u4e281_2 ILil = new L11u4e28u4e28u4e281_2(0);
    public static final L11u4e28u4e28u4e281_2 I1I = new L11u4e28u4e28u4e281_2(1);
    public static final L11u4e28u4e28u4e281_2 I丨L = new L11u4e28u4e28u4e281_2(2);
    public static final L11u4e28u4e28u4e281_2 Ilil = new L11u4e28u4e28u4e281_2(3);
    public static final L11u4e28u4e28u4e281_2 l丨Li1LL = new L11u4e28u4e28u4e281_2(4);
    public static final L11u4e28u4e28u4e281_2 iI丨LLL1 = new L11u4e28u4e28u4e281_2(5);
    public static final L11u4e28u4e28u4e281_2 I丨iL = new L11u4e28u4e28u4e281_2(6);
    public static final L11u4e28u4e28u4e281_2 L丨1丨1丨I = new L11u4e28u4e28u4e281_2(7);
    public static final L11u4e28u4e28u4e281_2 丨il = new L11u4e28u4e28u4e281_2(8);
    /**
     * Selector read on every apply call; it is final, so an instance's branch never changes after
     * construction.
     */
    public final int IL1Iii;

    public L11u4e28u4e28u4e281_2(int i) {
        this.IL1Iii = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument's type must match the branch taken; for example, passing a TokenHolder to
        // selector 0 throws ClassCastException.
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.il丨l丨((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.li((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.LlLI1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.illl((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.il丨iiL丨((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.IIi1II((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.LIIl丨丨L((DynamicScheme) obj);
            // Returns the holder's token field as stored, so a null token comes back as null.
            case 7: {
                TokenHolder tokenHolder = (TokenHolder) obj;
                boolean enabled = Flags.ENABLED;
                return tokenHolder.token;
            }
            // Handles selector 8 and any out-of-range value such as 9 or -1, so the argument must
            // then be a Diagnostics; each call builds a fresh String.
            default: {
                DiagnosticsBase diagnostics = (Diagnostics) obj;
                int value = Diagnostics.DEFAULT_VALUE;
                return new String(diagnostics.getContent());
            }
        }
    }
}
