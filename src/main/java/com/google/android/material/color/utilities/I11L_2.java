/*
 * Adapts several single-argument calls into one java.util.function.Function, choosing the call by
 * the integer kind fixed at construction. Kinds 0 to 5 cast the argument to DynamicScheme and
 * forward it to a static MaterialDynamicColors method. Every other kind treats the argument as an
 * Ilu4e28II.Lu4e281l_2 element. The constants at the end hold one shared instance for each kind 0
 * through 6, so callers can reuse them instead of building new ones.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class I11L_2 implements Function {

  /** Discriminates {@link #apply} cases. */
  public final int IL1Iii;

  public I11L_2(int kind) {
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
        return MaterialDynamicColors.L1li1((com.google.android.material.color.utilities.DynamicScheme) o);
      case 1:
        return MaterialDynamicColors.lI11lLL((com.google.android.material.color.utilities.DynamicScheme) o);
      case 2:
        return MaterialDynamicColors.ILil((com.google.android.material.color.utilities.DynamicScheme) o);
      case 3:
        return MaterialDynamicColors.lIIiIlL丨((com.google.android.material.color.utilities.DynamicScheme) o);
      case 4:
        return MaterialDynamicColors.I1I((com.google.android.material.color.utilities.DynamicScheme) o);
      case 5:
        return MaterialDynamicColors.丨iI丨丨LLl((com.google.android.material.color.utilities.DynamicScheme) o);
      default:
        // Kind 6, or any unlisted kind, returns iIli() when the element is a lIu4e28lii_2 and null
        // otherwise, including a null argument. A non-null argument of another type throws
        // ClassCastException at the cast.
        Ilu4e28II.Lu4e281l_2 element = (Ilu4e28II.Lu4e281l_2) o;
        // The shared array is read but its value is not used.
        Ilu4e28II.lIiu4e28I_2[] infos = org.greenrobot.eclipse.jdt.internal.core.LlLI1_2.丨丨丨1丨;
        return element instanceof org.greenrobot.eclipse.jdt.internal.core.lIu4e28lii_2
            ? ((org.greenrobot.eclipse.jdt.internal.core.lIu4e28lii_2) element).iIli() : null;
    }
  }

  public static final I11L_2 ILil = new I11L_2(0);
  public static final I11L_2 I1I = new I11L_2(1);
  public static final I11L_2 I丨L = new I11L_2(2);
  public static final I11L_2 Ilil = new I11L_2(3);
  public static final I11L_2 l丨Li1LL = new I11L_2(4);
  public static final I11L_2 iI丨LLL1 = new I11L_2(5);
  public static final I11L_2 I丨iL = new I11L_2(6);

}
