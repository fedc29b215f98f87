/*
 * A callback with three hooks that take no arguments: start, finish and cancel.
 */
package app.callbacks;

public interface TaskStateCallback {
    void cancel();

    void finish();

    void start();
}
