/*
 * A single-method callback whose onDone takes no arguments and returns nothing.
 */
package app.callbacks;

public interface CancelCallback {
    void onDone();
}
