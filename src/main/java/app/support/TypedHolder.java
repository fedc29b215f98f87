/*
 * A generic interface with one type parameter and no methods.
 */
package app.support;

public interface TypedHolder<T> {
}
