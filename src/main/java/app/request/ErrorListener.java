package app.request;

import com.fyber.requesters.RequestError;

/**
 * Receives the error of a request.
 */
public interface ErrorListener {
    /**
     * @param requestError the error of the request.
     */
    void onError(RequestError requestError);
}
