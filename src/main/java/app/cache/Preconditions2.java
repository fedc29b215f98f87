/*
 * Throws IllegalArgumentException with the given message when a boolean check fails.
 */
package app.cache;

import androidx.annotation.NonNull;

public final class Preconditions2 {

  public static void checkArgument(boolean expression, @NonNull String errorMessage) {
    if (!expression)
      throw new IllegalArgumentException(errorMessage);
  }

}
