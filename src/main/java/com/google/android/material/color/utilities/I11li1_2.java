/*
 * Wraps several single-argument calls as one Function, picking the call by the kind stored at
 * construction. Kinds 0 to 5 forward a DynamicScheme to a static MaterialDynamicColors method. Any
 * other kind turns an Integer into a new Diagnostics array of that length.
 */
package com.google.android.material.color.utilities;

import app.parse.Diagnostics;

import java.util.function.Function;

public final class I11li1_2 implements Function {

  /** Discriminates {@link #apply} cases. */
  public final int IL1Iii;

  public I11li1_2(int kind) {
    this.IL1Iii = kind;
  }

  /**
   * Evaluates the underlying method reference for the argument {@code o}.
   *
   * @throws ClassCastException if {@code o} is not of the expected argument type.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes", "varargs"})
  public final Object apply(Object o) {
    switch (IL1Iii) {
      case 0:
        return MaterialDynamicColors.IL1Iii((DynamicScheme) o);
      case 1:
        return MaterialDynamicColors.丨丨丨1丨((DynamicScheme) o);
      case 2:
        return MaterialDynamicColors.丨丨I丨((DynamicScheme) o);
      case 3:
        return MaterialDynamicColors.I丨L((DynamicScheme) o);
      case 4:
        return MaterialDynamicColors.丨丨LLlI1((DynamicScheme) o);
      case 5:
        return MaterialDynamicColors.丨IillIi((DynamicScheme) o);
      default:
        // Unboxing a null argument throws NullPointerException, and a negative length throws
        // NegativeArraySizeException. For example, 3 yields an array of three null entries.
        int n = ((Integer) o).intValue(); 
        return new Diagnostics[n]; 
    }
  }

  /**
   * There is one shared instance per kind 0 to 6, and the last one is the array factory.
   */
  public static final I11li1_2 ILil = new I11li1_2(0);
  public static final I11li1_2 I1I = new I11li1_2(1);
  public static final I11li1_2 I丨L = new I11li1_2(2);
  public static final I11li1_2 Ilil = new I11li1_2(3);
  public static final I11li1_2 l丨Li1LL = new I11li1_2(4);
  public static final I11li1_2 iI丨LLL1 = new I11li1_2(5);
  public static final I11li1_2 I丨iL = new I11li1_2(6);

}
