package app.request;

/**
 * Request builder whose callback receives an intent.
 */
public class RequestBuilder extends RequestBase<RequestBuilder> {
    /**
     * @param intentListener the callback that will be called when the request returns.
     */
    public RequestBuilder(IntentListener intentListener) {
        // The base constructor rejects a null listener with IllegalArgumentException.
        super(intentListener);
    }
}
