package com.google.android.material.color.utilities;

import java.util.Map;
import java.util.function.Function;

public final class Iu4e28iL_2 implements Function {

  /** Discriminates {@link #apply} cases. */
  public final int IL1Iii;

  /** The captured receiver or map used by the selected case. */
  public final Object ILil;

  /**
   * Codes 0 to 3 need a MaterialDynamicColors target, and any other code treats the target as a
   * Map.
   */
  public Iu4e28iL_2(Object target, int kind) {
    this.IL1Iii = kind;
    this.ILil = target;
  }

  /**
   * Evaluates the underlying method reference for the argument {@code o}.
   *
   * @throws ClassCastException if {@code o} is not of the expected argument type.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes", "varargs"})
  public final Object apply(Object o) {
    // Only case 0 calls an instance method directly. Cases 1 to 3 pass the target as the first
    // argument to static helpers.
    switch (IL1Iii) {
      case 0:
        return ((com.google.android.material.color.utilities.MaterialDynamicColors) ILil).highestSurface((com.google.android.material.color.utilities.DynamicScheme) o);
      case 1:
        return MaterialDynamicColors.LL1IL((com.google.android.material.color.utilities.MaterialDynamicColors) ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
      case 2:
        return MaterialDynamicColors.ii丨丨LL((com.google.android.material.color.utilities.MaterialDynamicColors) ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
      case 3:
        return MaterialDynamicColors.IiL丨丨((com.google.android.material.color.utilities.MaterialDynamicColors) ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
      default:
        // A missing key and a key mapped to null both yield null here.
        return (Ilu4e28II.lIiu4e28I_2) ((Map) ILil).get((Ilu4e28II.Lu4e281l_2) o);
    }
  }

}
