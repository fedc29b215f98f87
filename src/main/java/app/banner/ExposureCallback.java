/*
 * Single-method callback; show() takes no arguments and returns nothing.
 */
package app.banner;

public interface ExposureCallback {
    void show();
}
