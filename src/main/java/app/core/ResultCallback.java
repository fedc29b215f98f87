/*
 * A two-method listener: onSuccess receives a typed result and onError receives an exception.
 */
package app.core;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception error);
}
