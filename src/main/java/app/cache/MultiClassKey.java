/*
 * Combines two required classes and an optional third into one value for use as a map key, with
 * equality and hashing over all three.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Util;

/**
 * A class that can be used to combine multiple dynamic types in a single key.
 */
public class MultiClassKey {
  public Class<?> firstClass;
  public Class<?> secondClass;
  public Class<?> thirdClass;

  public MultiClassKey() {}

  public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second,
      @Nullable Class<?> third) {
    this.firstClass = first;
    this.secondClass = second;
    this.thirdClass = third;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same runtime class, so an instance of a subclass never equals a
    // MultiClassKey.
    if (o == null || MultiClassKey.class != o.getClass()) {
      return false;
    }
    MultiClassKey other = (MultiClassKey) o;
    return firstClass.equals(other.firstClass)
        && secondClass.equals(other.secondClass)
        && Util.bothNullOrEqual(thirdClass, other.thirdClass);
  }

  @Override
  public int hashCode() {
    int result = firstClass.hashCode();
    result = 31 * result + secondClass.hashCode();
    // A null third class contributes 0, which matches equals, where two null third classes count
    // as equal.
    result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultiClassKey{" + "first=" + firstClass + ", second=" + secondClass + '}';
  }

}
