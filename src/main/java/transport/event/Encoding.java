/*
 * Wraps a non-null encoding name as a value object. Equality compares names only, hashCode XORs
 * the name's hash with 1000003, and toString quotes the name.
 */
package transport.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class Encoding {
  public final String name;

  public Encoding(@NonNull String name) {
    // A null name fails at once with a NullPointerException whose message is "name is null".
    Objects.requireNonNull(name, "name is null");
    this.name = name;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    Encoding other = (Encoding) o;
    return this.name.equals(other.name);
  }

  @Override
  public int hashCode() {
    return name.hashCode() ^ 1000003;
  }

  @Override
  @NonNull
  public String toString() {
    return "Encoding{" + "name=\"" + name + "\"}";
  }
}
