/*
 * Declares a one-method function that turns a U value into a T.
 */
package transport.event;

public interface Transformer<U, T> {
  T apply(U u);
}
