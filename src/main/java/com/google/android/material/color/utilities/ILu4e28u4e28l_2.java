/*
 * Bundles five static MaterialDynamicColors calls, each taking a DynamicScheme, behind one
 * Function, selected by the kind given to the constructor.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class ILu4e28u4e28l_2 implements Function {

  /** Discriminates {@link #apply} cases. */
  public final int IL1Iii;

  public ILu4e28u4e28l_2(int kind) {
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
        return MaterialDynamicColors.Ilil((com.google.android.material.color.utilities.DynamicScheme) o);
      case 1:
        return MaterialDynamicColors.Ll1((com.google.android.material.color.utilities.DynamicScheme) o);
      case 2:
        return MaterialDynamicColors.I11li1((com.google.android.material.color.utilities.DynamicScheme) o);
      case 3:
        return MaterialDynamicColors.iI1L1丨Ll((com.google.android.material.color.utilities.DynamicScheme) o);
      // Kind 4 and any value outside 0 to 3 reach this branch, so an out-of-range kind behaves
      // like kind 4 instead of failing.
      default:
        return MaterialDynamicColors.LI丨丨l丨l((com.google.android.material.color.utilities.DynamicScheme) o);
    }
  }

  /**
   * These are reusable instances, one per kind 0 through 4. Every case casts its argument to
   * DynamicScheme, so passing another type throws ClassCastException.
   */
  public static final ILu4e28u4e28l_2 ILil = new ILu4e28u4e28l_2(0);
  public static final ILu4e28u4e28l_2 I1I = new ILu4e28u4e28l_2(1);
  public static final ILu4e28u4e28l_2 I丨L = new ILu4e28u4e28l_2(2);
  public static final ILu4e28u4e28l_2 Ilil = new ILu4e28u4e28l_2(3);
  public static final ILu4e28u4e28l_2 l丨Li1LL = new ILu4e28u4e28l_2(4);

}
