/*
 * Provides eight shared Function instances for selectors 0 to 7. Selectors 0 to 6 cast the
 * argument to DynamicScheme, forward it to a static MaterialDynamicColors method and return the
 * result. The default branch reads a ValueHolder and returns its value as text through
 * String.valueOf. Each instance carries only a final selector, so its branch is fixed.
 */
package com.google.android.material.color.utilities;

import parse.ValueHolder;

import java.util.function.Function;

public final class lIu4e28II_2 implements Function {
    public static final lIu4e28II_2 ILil = new lIu4e28II_2(0);
    public static final lIu4e28II_2 I1I = new lIu4e28II_2(1);
    public static final lIu4e28II_2 I丨L = new lIu4e28II_2(2);
    public static final lIu4e28II_2 Ilil = new lIu4e28II_2(3);
    public static final lIu4e28II_2 l丨Li1LL = new lIu4e28II_2(4);
    public static final lIu4e28II_2 iI丨LLL1 = new lIu4e28II_2(5);
    public static final lIu4e28II_2 I丨iL = new lIu4e28II_2(6);
    public static final lIu4e28II_2 L丨1丨1丨I = new lIu4e28II_2(7);
    /**
     * Selector read on every apply call; values outside 0 to 6 take the ValueHolder branch.
     */
    public final int IL1Iii;

    public lIu4e28II_2(int i) {
        this.IL1Iii = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The expected argument type depends on the branch; a mismatch throws ClassCastException.
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.Ii丨丨Li((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.TalroTo((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.l11((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.Lil丨I丨((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.LI1((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.L1ii1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.IL丨丨l((DynamicScheme) obj);
            // Handles selector 7 and any out-of-range value; the argument must be a ValueHolder
            // here.
            default: {
                ValueHolder holder = (ValueHolder) obj;
                int mode = config.AppConfig.MODE;
                return String.valueOf(holder.value);
            }
        }
    }
}
