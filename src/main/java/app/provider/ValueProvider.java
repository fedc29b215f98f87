/*
 * Generic supplier interface whose single get method returns a value of type T.
 */
package app.provider;

public interface ValueProvider<T> {
    T get();
}
