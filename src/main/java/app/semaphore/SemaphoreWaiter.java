/*
 * A party waiting for a semaphore permit: it reports cancellation, accepts a completion token, and
 * waits through a Continuation.
 */
package app.semaphore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SemaphoreWaiter {
  boolean isCancelled();

  void complete(@Nullable Object token);

  @Nullable
  Object awaitPermit(@Nullable Object owner, @NotNull Continuation<? super Unit> continuation);
}
