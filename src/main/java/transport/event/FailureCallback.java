/*
 * Declares a callback that receives a possibly null exception on failure.
 */
package transport.event;

import androidx.annotation.Nullable;

public interface FailureCallback {
  void onFailure(@Nullable Exception exception);
}
