/*
 * Maps a selector to one of seven conversions behind a shared Function type. Selectors 0 to 5 pass
 * a DynamicScheme to a static MaterialDynamicColors helper, and the last branch turns a parse node
 * into text. The FUNC_n constants are prebuilt instances for each selector, so callers need not
 * allocate.
 */
package com.google.android.material.color.utilities;

import common.Options;
import parse.ParseBase;
import parse.ParseNode;

import java.util.function.Function;

public final class SchemeStringFunction implements Function {
    /**
     * FUNC_6 reaches the parse-node branch, as would any selector outside 0 to 5.
     */
    public static final SchemeStringFunction FUNC_0 = new SchemeStringFunction(0);
    public static final SchemeStringFunction FUNC_1 = new SchemeStringFunction(1);
    public static final SchemeStringFunction FUNC_2 = new SchemeStringFunction(2);
    public static final SchemeStringFunction FUNC_3 = new SchemeStringFunction(3);
    public static final SchemeStringFunction FUNC_4 = new SchemeStringFunction(4);
    public static final SchemeStringFunction FUNC_5 = new SchemeStringFunction(5);
    public static final SchemeStringFunction FUNC_6 = new SchemeStringFunction(6);

    public final int selector;

    public SchemeStringFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (selector) {
            case 0:
                return MaterialDynamicColors.LLIIllII((DynamicScheme)scheme);
            case 1:
                return MaterialDynamicColors.iIlLiL((DynamicScheme)scheme);
            case 2:
                return MaterialDynamicColors.Il丨iLL1i((DynamicScheme)scheme);
            case 3:
                return MaterialDynamicColors.I11L((DynamicScheme)scheme);
            case 4:
                return MaterialDynamicColors.丨il((DynamicScheme)scheme);
            case 5:
                return MaterialDynamicColors.i丨1lL1l((DynamicScheme)scheme);
            default:
                {
                    // The argument must be a ParseNode, held as ParseBase to read its inner field.
                    // String.valueOf turns the inner value into the returned text.
                    ParseBase node = (ParseNode)scheme;
                    // read only for its class initialization
                    int mode = Options.mode;
                    return String.valueOf(node.inner.getValue());
                }
        }
    }
}
