package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class I1I_2 implements Function {

  /** Discriminates {@link #apply} cases. */
  public final int IL1Iii;

  /** The captured receiver or argument used by the selected case. */
  public final Object ILil;

  /**
   * The target must match the kind: a MaterialDynamicColors for codes 0 to 2, a TonalPalette for
   * any other code. A mismatch only shows up as ClassCastException when apply runs.
   */
  public I1I_2(Object target, int kind) {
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
        return MaterialDynamicColors.LLlIiil((com.google.android.material.color.utilities.MaterialDynamicColors) ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
      case 1:
        return MaterialDynamicColors.lIi丨I((com.google.android.material.color.utilities.MaterialDynamicColors) ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
      case 2:
        return ((com.google.android.material.color.utilities.MaterialDynamicColors) ILil).highestSurface((com.google.android.material.color.utilities.DynamicScheme) o);
      default:
        // Every code other than 0, 1 and 2 lands here.
        return DynamicColor.IL1Iii((com.google.android.material.color.utilities.TonalPalette) ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
    }
  }

}
