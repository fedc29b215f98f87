package cynenex;

import java.util.Collection;

/** Null-safe emptiness checks for the lists that come back from the API. */
public class CollectionHelpers {

  public static boolean isNullOrEmpty(Collection<?> collection) {
    return collection == null || collection.isEmpty();
  }

  public static boolean isEmpty(Collection<?> collection) {
    return isNullOrEmpty(collection);
  }
}
