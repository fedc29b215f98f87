/*
 * Declares a single no-argument onAction hook for implementers.
 */
package app.popup;

public interface ActionCallback {
    void onAction();
}
