/*
 * Holds an atomically replaceable MultiClassKey and a map from MultiClassKey to class lists, with
 * no methods of its own.
 */
package app.lookup;

import app.cache.MultiClassKey;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ModelCache {
  public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();
  public final ArrayMap<MultiClassKey, List<Class<?>>> classesByKey = new ArrayMap<>();

}
