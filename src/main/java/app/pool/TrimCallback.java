/*
 * Declares a single no-argument onTrim hook for implementers.
 */
package app.pool;

public interface TrimCallback {
    void onTrim();
}
