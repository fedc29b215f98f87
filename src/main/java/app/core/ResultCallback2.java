/*
 * Receives either an HttpResult on success or the exception on failure.
 */
package app.core;

public interface ResultCallback2 {
    void onSuccess(HttpResult httpResult);

    void onError(Exception ex);
}
