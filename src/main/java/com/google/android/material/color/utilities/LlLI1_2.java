/*
 * Dispatches by selector across five shared instances. Selectors 0 to 3 forward a DynamicScheme to
 * static MaterialDynamicColors methods. Any other selector reads a ValueHolder and returns its
 * value as text through String.valueOf.
 */
package com.google.android.material.color.utilities;

import parse.ValueHolder;

import java.util.function.Function;

public final class LlLI1_2 implements Function {
    public static final LlLI1_2 ILil = new LlLI1_2(0);
    public static final LlLI1_2 I1I = new LlLI1_2(1);
    public static final LlLI1_2 I丨L = new LlLI1_2(2);
    public static final LlLI1_2 Ilil = new LlLI1_2(3);
    public static final LlLI1_2 l丨Li1LL = new LlLI1_2(4);
    /**
     * Final selector chosen at construction; values outside 0 to 3 take the default branch.
     */
    public final int IL1Iii;

    public LlLI1_2(int i) {
        this.IL1Iii = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.i1iL1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.Lii1i丨i((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.lI1I1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.IlL丨Ll((DynamicScheme) obj);
            // Runs for selector 4 and any out-of-range value; the argument must then be a
            // ValueHolder, or the cast throws ClassCastException.
            default: {
                ValueHolder holder = (ValueHolder) obj;
                int mode = config.AppConfig.MODE;
                return String.valueOf(holder.value);
            }
        }
    }
}
