/*
 * Holds one Function class that dispatches on a fixed selector, mostly to static
 * MaterialDynamicColors helpers over a DynamicScheme. The last two branches break from that
 * pattern: they take other argument types and read a value out of them instead. Shared constants
 * exist for selectors 0 to 6 and 8.
 */
package com.google.android.material.color.utilities;

import order.OrderKey;
import token.SchemeTokenValue;
import values.ValueHolder;

import java.util.function.Function;

public final class SchemeCredentialFunction implements Function {
    /**
     * Each FUNC_n holds selector n. Selector 7 has no shared constant and needs new
     * SchemeCredentialFunction(7).
     */
    public static final SchemeCredentialFunction FUNC_0 = new SchemeCredentialFunction(0);
    public static final SchemeCredentialFunction FUNC_1 = new SchemeCredentialFunction(1);
    public static final SchemeCredentialFunction FUNC_2 = new SchemeCredentialFunction(2);
    public static final SchemeCredentialFunction FUNC_3 = new SchemeCredentialFunction(3);
    public static final SchemeCredentialFunction FUNC_4 = new SchemeCredentialFunction(4);
    public static final SchemeCredentialFunction FUNC_5 = new SchemeCredentialFunction(5);
    public static final SchemeCredentialFunction FUNC_6 = new SchemeCredentialFunction(6);
    public static final SchemeCredentialFunction FUNC_8 = new SchemeCredentialFunction(8);

    public final int selector;

    public SchemeCredentialFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (selector) {
            case 0:
                return MaterialDynamicColors.lI丨II((DynamicScheme)scheme);
            case 1:
                return MaterialDynamicColors.LlIl丨((DynamicScheme)scheme);
            case 2:
                return MaterialDynamicColors.i丨LI((DynamicScheme)scheme);
            case 3:
                return MaterialDynamicColors.iI1i丨I((DynamicScheme)scheme);
            case 4:
                return MaterialDynamicColors.llliI((DynamicScheme)scheme);
            case 5:
                return MaterialDynamicColors.I丨丨iILI((DynamicScheme)scheme);
            case 6:
                return MaterialDynamicColors.L11丨((DynamicScheme)scheme);
            case 7:
                {
                    // Selector 7 expects a SchemeTokenValue, not a DynamicScheme, so a scheme
                    // passed here throws ClassCastException.
                    SchemeTokenValue tokenValue = (SchemeTokenValue)scheme;
                    // read only for its class initialization
                    OrderKey orderKey = OrderKey.INSTANCE;
                    return tokenValue.getToken().getValue();
                }
            // Selector 8 and any other unmatched value, negatives included, expect a ValueHolder
            // and return its value directly.
            default:
                return ((ValueHolder)scheme).getValue();
        }
    }
}
