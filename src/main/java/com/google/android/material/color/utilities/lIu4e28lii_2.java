/*
 * Dispatches across six shared instances. Selectors 0 to 2 forward a DynamicScheme to static
 * MaterialDynamicColors methods. The others act as helpers: 3 allocates a SourceFile array, 4
 * turns a char array into a String, and any other selector hashes a two-dimensional char array
 * through hashing.CharHasher.
 */
package com.google.android.material.color.utilities;

import app.parse.SourceFile;

import java.util.function.Function;

public final class lIu4e28lii_2 implements Function {
    public static final lIu4e28lii_2 ILil = new lIu4e28lii_2(0);
    public static final lIu4e28lii_2 I1I = new lIu4e28lii_2(1);
    public static final lIu4e28lii_2 I丨L = new lIu4e28lii_2(2);
    public static final lIu4e28lii_2 Ilil = new lIu4e28lii_2(3);
    public static final lIu4e28lii_2 l丨Li1LL = new lIu4e28lii_2(4);
    public static final lIu4e28lii_2 iI丨LLL1 = new lIu4e28lii_2(5);
    /**
     * Selector fixed at construction; values outside 0 to 4 take the hashing branch.
     */
    public final int IL1Iii;

    public lIu4e28lii_2(int i) {
        this.IL1Iii = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.IL1Iii) {
            case 0:
                return MaterialDynamicColors.ii丨1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.丨丨LllL((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.丨i1丨1丨LL((DynamicScheme) obj);
            case 3:
                // Unboxes the Integer as the length; an argument of 3 gives an array of three null
                // entries, a null argument throws NullPointerException, and a negative one throws
                // NegativeArraySizeException.
                return new SourceFile[((Integer) obj).intValue()];
            case 4:
                // The String copies the characters, so later changes to the array do not affect
                // the result.
                return new String((char[]) obj);
            default:
                // Handles selector 5 and any out-of-range value; the argument must be a char[][].
                return hashing.CharHasher.hash((char[][]) obj);
        }
    }
}
