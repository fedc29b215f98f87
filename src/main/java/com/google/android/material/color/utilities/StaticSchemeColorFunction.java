/*
 * Provides six shared Function instances, one per selector, behind a single class. Selectors 0 to
 * 4 call static MaterialDynamicColors helpers on a DynamicScheme, and the default branch reads the
 * settings of a BaseConfig argument. Each instance holds only a selector, so it can be reused
 * wherever a Function is expected.
 */
package com.google.android.material.color.utilities;

import config.settings.BaseConfig;

import java.util.function.Function;

public final class StaticSchemeColorFunction implements Function {
    public static final StaticSchemeColorFunction FUNC_0 = new StaticSchemeColorFunction(0);
    public static final StaticSchemeColorFunction FUNC_1 = new StaticSchemeColorFunction(1);
    public static final StaticSchemeColorFunction FUNC_2 = new StaticSchemeColorFunction(2);
    public static final StaticSchemeColorFunction FUNC_3 = new StaticSchemeColorFunction(3);
    public static final StaticSchemeColorFunction FUNC_4 = new StaticSchemeColorFunction(4);
    public static final StaticSchemeColorFunction FUNC_5 = new StaticSchemeColorFunction(5);

    public final int selector;

    public StaticSchemeColorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object scheme) {
        // FUNC_5 and any selector outside 0 to 4 reach the default branch, which needs a
        // BaseConfig rather than a scheme.
        switch (selector) {
            case 0:
                return MaterialDynamicColors.lIlIl((DynamicScheme)scheme);
            case 1:
                return MaterialDynamicColors.I丨((DynamicScheme)scheme);
            case 2:
                return MaterialDynamicColors.I丨Ii((DynamicScheme)scheme);
            case 3:
                return MaterialDynamicColors.Li1l((DynamicScheme)scheme);
            case 4:
                return MaterialDynamicColors.I1LilL((DynamicScheme)scheme);
            default:
                return ((BaseConfig)scheme).getSettings();
        }
    }
}
