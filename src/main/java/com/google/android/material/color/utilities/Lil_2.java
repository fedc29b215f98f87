/*
 * Offers five shared Function instances for selectors 0 to 4. Each casts its argument to
 * DynamicScheme and passes it to one static MaterialDynamicColors method, returning whatever that
 * method returns.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class Lil_2 implements Function {
    public static final Lil_2 ILil = new Lil_2(0);
    public static final Lil_2 I1I = new Lil_2(1);
    public static final Lil_2 I丨L = new Lil_2(2);
    public static final Lil_2 Ilil = new Lil_2(3);
    public static final Lil_2 l丨Li1LL = new Lil_2(4);
    /**
     * Chosen branch; any value other than 0 to 3, such as 4 or -1, runs the default call.
     */
    public final int IL1Iii;

    public Lil_2(int i) {
        this.IL1Iii = i;
    }

    @Override
    public final Object apply(Object obj) {
        // All branches expect a DynamicScheme argument; any other type fails with
        // ClassCastException.
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.丨丨丨丨((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.IlIL丨il((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.LIIIiI((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.丨IL1i丨LI((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.lILIlI((DynamicScheme) obj);
        }
    }
}
