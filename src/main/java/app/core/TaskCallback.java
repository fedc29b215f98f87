/*
 * Declares no methods; it only tags a callback with a result type.
 */
package app.core;

public interface TaskCallback<T> {
}
