/*
 * Provides seven shared Function instances, each chosen by its selector. Selectors 0 to 4 pass a
 * DynamicScheme to a static MaterialDynamicColors helper, selector 5 turns a String into a char
 * array, and the remaining branch renders any object as text.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class SchemeValueFunction implements Function {
    public static final SchemeValueFunction FUNC_0 = new SchemeValueFunction(0);
    public static final SchemeValueFunction FUNC_1 = new SchemeValueFunction(1);
    public static final SchemeValueFunction FUNC_2 = new SchemeValueFunction(2);
    public static final SchemeValueFunction FUNC_3 = new SchemeValueFunction(3);
    public static final SchemeValueFunction FUNC_4 = new SchemeValueFunction(4);
    public static final SchemeValueFunction FUNC_5 = new SchemeValueFunction(5);
    public static final SchemeValueFunction FUNC_6 = new SchemeValueFunction(6);

    public final int selector;

    public SchemeValueFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (selector) {
            case 0:
                return MaterialDynamicColors.丨iIli1((DynamicScheme)scheme);
            case 1:
                return MaterialDynamicColors.l丨liiI1((DynamicScheme)scheme);
            case 2:
                return MaterialDynamicColors.LIiiILi((DynamicScheme)scheme);
            case 3:
                return MaterialDynamicColors.LI11((DynamicScheme)scheme);
            case 4:
                return MaterialDynamicColors.IL11L丨((DynamicScheme)scheme);
            case 5:
                // Selector 5 expects a String, so a DynamicScheme here throws ClassCastException.
                return  ((String)scheme).toCharArray();
            default:
                // Instances of the one recognised type supply their own text through a dedicated
                // method, and everything else falls back to toString. A null argument therefore
                // throws NullPointerException.
                return scheme instanceof org.greenrobot.eclipse.jdt.internal.core.ILu4e28u4e28l_2 ? ((org.greenrobot.eclipse.jdt.internal.core.ILu4e28u4e28l_2)scheme).ILil() : scheme.toString();
        }
    }
}
