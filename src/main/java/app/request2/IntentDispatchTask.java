/*
 * When dispatched, casts its handler to IntentTask and its payload to Intent, then hands the
 * intent to the task's listener; mismatched types fail with ClassCastException and a null handler
 * with NullPointerException.
 */
package app.request2;

import android.content.Intent;

import app.request.IntentListener;
import app.request.IntentTask;

import java.util.Objects;

public class IntentDispatchTask extends BaseTask {
  public final AsyncCallbackHandler target;
  public final Object payload;

  public IntentDispatchTask(AsyncCallbackHandler target, Object payload) {

    this.target = target;
    this.payload = payload;
  }

  @Override
  public void dispatch() {
    AsyncCallbackHandler handler = target;
    Object data = payload;
    IntentTask task = (IntentTask) handler;
    Objects.requireNonNull(task);
    Intent intent = (Intent) data;
    ((IntentListener) task.listener).onIntent(intent);
  }
}
