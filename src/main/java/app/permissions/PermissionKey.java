/*
 * Pairs a BundlePermissions with a Permission so the pair can act as a hash key. Keys are equal
 * only for the exact PermissionKey class, the same BundlePermissions instance and equal
 * permissions. Because equal keys share the same BundlePermissions instance, hashCode stays
 * consistent with equals.
 */
package app.permissions;

import java.security.Permission;
import java.util.Objects;

import org.greenrobot.eclipse.osgi.internal.permadmin.BundlePermissions;

public class PermissionKey {
    public final BundlePermissions bundlePermissions;
    public final Permission permission;

    public PermissionKey(BundlePermissions bundlePermissions, Permission permission) {
        this.permission = permission;
        this.bundlePermissions = bundlePermissions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PermissionKey.class == obj.getClass()) {
            PermissionKey permissionKey = (PermissionKey) obj;
            // BundlePermissions is compared by reference, and Permission is compared by value with
            // nulls allowed.
            return this.bundlePermissions == permissionKey.bundlePermissions && Objects.equals(this.permission, permissionKey.permission);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.bundlePermissions, this.permission);
    }
}
