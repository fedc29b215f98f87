package app.request;

import androidx.annotation.NonNull;

import app.request2.AdRequest;
import app.request2.AsyncCallbackHandler;

/**
 * Base class of the request builders.
 * Sets up the callback task and the request configuration.
 *
 * @param <T> the request builder class extending this base class
 */
public abstract class RequestBase<T> {

    /**
     * Request configuration
     */
    public AdRequest config;
    /**
     * Task that hands the result to the callback
     */
    public AsyncCallbackHandler task;


    /**
     * @param intentListener The callback that will be called when the request returns.
     */
    public RequestBase(@NonNull ErrorListener intentListener) {
        // @NonNull is not checked at runtime, so a null callback is rejected here explicitly.
        if (intentListener == null) {
            throw new IllegalArgumentException("callback cannot be null");
        }

        // The task always dispatches through IntentListener, even though the parameter is only
        // typed as ErrorListener.
        task = new IntentTask(IntentListener.class);
        task.listener = intentListener;
        config = new AdRequest();

        config.baseUrl = "ofw";
        // Every builder starts with these values. config is public and can be replaced afterwards.
        config.modifierIds = new int[]{6, 5, 1, 0};
    }

}
