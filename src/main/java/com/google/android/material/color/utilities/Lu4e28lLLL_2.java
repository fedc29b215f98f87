/*
 * Provides eight shared Function instances for selectors 0 to 7. Selectors 0 to 6 cast the
 * argument to DynamicScheme, hand it to a static MaterialDynamicColors method and return the
 * result. The default branch instead expects a model.Category and returns its name(). Each
 * instance holds only a final selector.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class Lu4e28lLLL_2 implements Function {
    public static final Lu4e28lLLL_2 ILil = new Lu4e28lLLL_2(0);
    public static final Lu4e28lLLL_2 I1I = new Lu4e28lLLL_2(1);
    public static final Lu4e28lLLL_2 I丨L = new Lu4e28lLLL_2(2);
    public static final Lu4e28lLLL_2 Ilil = new Lu4e28lLLL_2(3);
    public static final Lu4e28lLLL_2 l丨Li1LL = new Lu4e28lLLL_2(4);
    public static final Lu4e28lLLL_2 iI丨LLL1 = new Lu4e28lLLL_2(5);
    public static final Lu4e28lLLL_2 I丨iL = new Lu4e28lLLL_2(6);
    public static final Lu4e28lLLL_2 L丨1丨1丨I = new Lu4e28lLLL_2(7);
    /**
     * Selector set once in the constructor; values outside 0 to 6 all reach the Category branch.
     */
    public final int IL1Iii;

    public Lu4e28lLLL_2(int i) {
        this.IL1Iii = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The expected argument type changes with the branch, so callers must pair each instance
        // with the right input.
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.iI((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.IliI((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.LlLiL丨L丨((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.L丨1丨1丨I((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.l1Lll((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.I1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.LIlIlIL((DynamicScheme) obj);
            // Handles selector 7 and any out-of-range value; passing a DynamicScheme here throws
            // ClassCastException.
            default:
                return ((model.Category) obj).name();
        }
    }
}
