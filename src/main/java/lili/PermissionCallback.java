/*
 * Provides one method for each outcome of a permission request: granted or denied.
 */
package lili;

public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
