package com.google.android.material.color.utilities;

import java.util.function.Function;

/**
 * Stateless dispatcher whose four constants cover codes 0 to 3. Every call takes a DynamicScheme
 * argument.
 */
public final class ILL implements Function {

  /** Discriminates {@link #apply} cases. */
  public final int IL1Iii;

  public ILL(int kind) {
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
    // Codes outside 0 to 2, negatives included, all fall to the default call, so a new code needs
    // its own case above it.
    switch (IL1Iii) {
      case 0:
        return MaterialDynamicColors.iL1丨1ll((com.google.android.material.color.utilities.DynamicScheme) o);
      case 1:
        return MaterialDynamicColors.iIL丨((com.google.android.material.color.utilities.DynamicScheme) o);
      case 2:
        return MaterialDynamicColors.l1IIi1丨((com.google.android.material.color.utilities.DynamicScheme) o);
      default:
        return MaterialDynamicColors.iI丨Li丨lI((com.google.android.material.color.utilities.DynamicScheme) o);
    }
  }

  public static final ILL ILil = new ILL(0);
  public static final ILL I1I = new ILL(1);
  public static final ILL I丨L = new ILL(2);
  public static final ILL Ilil = new ILL(3);

}
