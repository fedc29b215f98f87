package com.google.android.material.color.utilities;

import java.util.function.Function;

/**
 * Binds one MaterialDynamicColors instance. Kind 0 selects I1L丨11L, and every other kind selects
 * 丨1, not only kind 1.
 */
public final class IL1Iii_2 implements Function {

  /** Discriminates {@link #apply} cases. */
  public final int IL1Iii;

  /** The colors instance passed to the selected case. */
  public final MaterialDynamicColors ILil;

  /**
   * The colors instance is kept as given and passed on each call.
   */
  public IL1Iii_2(MaterialDynamicColors colors, int kind) {
    this.IL1Iii = kind;
    this.ILil = colors;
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
        return MaterialDynamicColors.I1L丨11L(ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
      default:
        return MaterialDynamicColors.丨1(ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
    }
  }

}
