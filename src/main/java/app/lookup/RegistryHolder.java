/*
 * Holds one static placeholder NewTaskDateObserver built entirely on Object classes, shared by
 * every instance. It also holds a per-instance map from MultiClassKey to NewTaskDateObserver and
 * an atomically replaceable current key.
 */
package app.lookup;

import app.cache.MultiClassKey;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.transcode.CommonInterceptor;

import app.fetch.NewTaskDateObserver;
import app.fetch.PopupNavigator;

public class RegistryHolder {
  /** Shared placeholder entry built for Object classes. */
  public static final NewTaskDateObserver<?, ?, ?> defaultFactory =
      new NewTaskDateObserver<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new PopupNavigator<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new CommonInterceptor<>(),
                  null)),
          null);

  /**
   * ArrayMap finds keys through MultiClassKey's equals and hashCode.
   */
  public final ArrayMap<MultiClassKey, NewTaskDateObserver<?, ?, ?>> loadersByKey = new ArrayMap<>();
  /**
   * Starts as null, and its key can be swapped without locking.
   */
  public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();

}
