package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class ILil_2 implements Function {

  /** Discriminates {@link #apply} cases. */
  public final int IL1Iii;

  /** The captured receiver or argument used by the selected case. */
  public final Object ILil;

  /**
   * Codes 0 and 1 expect a MaterialDynamicColors target, and any other code expects an Hct. The
   * cast happens only inside apply, so a wrong pairing fails on first use.
   */
  public ILil_2(Object target, int kind) {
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
        return MaterialDynamicColors.丨IlL1ll1((com.google.android.material.color.utilities.MaterialDynamicColors) ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
      case 1:
        return MaterialDynamicColors.丨l丨((com.google.android.material.color.utilities.MaterialDynamicColors) ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
      default:
        // Covers every code except 0 and 1.
        return DynamicColor.ILil((com.google.android.material.color.utilities.Hct) ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
    }
  }

}
