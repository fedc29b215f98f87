/*
 * Names a field and attaches a map of properties keyed by class. The constructor stores the map
 * reference as given, without copying it. Equality and hashing use both the name and the map.
 */
package app.encoder;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Builds a descriptor with an empty property map, so two of(name) results with the same name are
   * equal.
   */
  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) &&
        properties.equals(that.properties);
  }

  /**
   * For example, "id" hashes to 3355, and the empty map hashes to 0, giving 3355*31+0 = 104005.
   */
  @Override
  public int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  /**
   * Only the property values are printed, not their class keys.
   */
  @Override
  @NonNull
  public String toString() {
    return "FieldDescriptor{" +
        "name=" + name + ", properties=" + properties.values() + "}";
  }
}
