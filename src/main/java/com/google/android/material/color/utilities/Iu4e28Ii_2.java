package com.google.android.material.color.utilities;

import java.util.Map;
import java.util.function.Function;

public final class Iu4e28Ii_2 implements Function {

  /** Discriminates {@link #apply} cases. */
  public final int IL1Iii;

  /** The captured receiver or map used by the selected case. */
  public final Object ILil;

  /**
   * For code 0 the target must be a MaterialDynamicColors, and for any other code it must be a
   * Map.
   */
  public Iu4e28Ii_2(Object target, int kind) {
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
    switch (IL1Iii) {
      case 0:
        return MaterialDynamicColors.iIl1il丨((com.google.android.material.color.utilities.MaterialDynamicColors) ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
      default:
        // Gives null when the key is absent or mapped to null, since casting null passes it
        // through.
        return (Ilu4e28II.lIiu4e28I_2) ((Map) ILil).get((Ilu4e28II.Lu4e281l_2) o);
    }
  }

}
