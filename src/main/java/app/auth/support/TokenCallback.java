/*
 * Extends AuthResultCallback with one extra no-argument callback, zza.
 */
package app.auth.support;

public interface TokenCallback extends AuthResultCallback {
    void zza();
}
