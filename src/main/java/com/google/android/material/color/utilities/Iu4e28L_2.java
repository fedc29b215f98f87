package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class Iu4e28L_2 implements Function {

  /** Discriminates {@link #apply} cases. */
  public final int IL1Iii;

  /** The captured receiver or argument used by the selected case. */
  public final Object ILil;

  public Iu4e28L_2(Object target, int kind) {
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
    // Codes 0 and 1 both call highestSurface on the captured instance, so they give the same
    // result.
    switch (IL1Iii) {
      case 0:
        return ((com.google.android.material.color.utilities.MaterialDynamicColors) ILil).highestSurface((com.google.android.material.color.utilities.DynamicScheme) o);
      case 1:
        return ((com.google.android.material.color.utilities.MaterialDynamicColors) ILil).highestSurface((com.google.android.material.color.utilities.DynamicScheme) o);
      case 2:
        return MaterialDynamicColors.l丨丨i11((com.google.android.material.color.utilities.MaterialDynamicColors) ILil, (com.google.android.material.color.utilities.DynamicScheme) o);
      default:
        // Any code except 0, 1 and 2 needs a TemperatureCache target and an Hct argument instead
        // of a DynamicScheme.
        return TemperatureCache.IL1Iii((com.google.android.material.color.utilities.TemperatureCache) ILil, (com.google.android.material.color.utilities.Hct) o);
    }
  }

}
