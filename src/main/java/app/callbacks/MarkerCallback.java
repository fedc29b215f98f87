/*
 * An empty interface type with no methods, used only as a type.
 */
package app.callbacks;

public interface MarkerCallback {
}
