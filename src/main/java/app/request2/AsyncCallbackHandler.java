/*
 * Base for request callbacks that must reach their listener on the main thread. onError wraps the
 * listener call in a BaseTask, and runOnMainThread runs that task at once on the main looper or
 * posts it to the shared main handler otherwise. listener must be set before an error arrives.
 */
package app.request2;

import android.os.Looper;

import app.request.ErrorListener;
import com.fyber.Fyber;
import com.fyber.requesters.RequestError;

import java.util.Objects;

public abstract class AsyncCallbackHandler<U, V> {

    public final Class<? extends ErrorListener>[] adapterClasses;
    public ErrorListener listener;

    public AsyncCallbackHandler(Class<? extends ErrorListener>... adapterClasses) {
        this.adapterClasses = adapterClasses;
    }

    public void onError(final RequestError error) {
        runOnMainThread(new BaseTask() {
            @Override
            public void dispatch() {
                listener.onError(error);
            }
        });
    }

    public final void runOnMainThread(BaseTask task) {
        // Throws NullPointerException before any dispatch if the SDK configs are not yet
        // available.
        Objects.requireNonNull(Fyber.getConfigs());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.dispatch();
        } else {
            com.fyber.FyberConfigs.MAIN_HANDLER.post(task);
        }
    }
}
