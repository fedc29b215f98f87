/*
 * A generic callback that receives a single result value of type T.
 */
package app.callbacks;

public interface ConsumerCallback<T> {
    void onResult(T t);
}
