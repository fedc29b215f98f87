/*
 * A PermissionCollection backed by a Hashtable that maps each added Permission to itself. implies
 * first looks up an equal stored permission, then scans every stored permission and returns true
 * at the first one that implies the argument. Once the collection is read-only, add throws
 * SecurityException.
 */
package app.permissions;

import java.security.Permission;
import java.security.PermissionCollection;
import java.util.Enumeration;
import java.util.Hashtable;

public class PermissionSet extends PermissionCollection {
    private static final long serialVersionUID = 3258408426341284153L;
    /**
     * Hashtable rejects null keys, so add(null) and implies(null) throw NullPointerException.
     */
    public Hashtable<Permission, Permission> permissionMap = new Hashtable<>(8);

    @Override // java.security.PermissionCollection
    public void add(Permission permission) {
        if (!isReadOnly()) {
            // Adding an equal permission again replaces the stored entry.
            this.permissionMap.put(permission, permission);
            return;
        }
        throw new SecurityException();
    }

    @Override // java.security.PermissionCollection
    public Enumeration<Permission> elements() {
        return this.permissionMap.keys();
    }

    @Override // java.security.PermissionCollection
    public boolean implies(Permission permission) {
        Permission permission2 = this.permissionMap.get(permission);
        if (permission2 != null && permission2.implies(permission)) {
            return true;
        }
        Enumeration<Permission> elements = elements();
        // On an empty collection the scan returns false at once, and otherwise the directly
        // looked-up entry is checked again along the way.
        do {
            if (!elements.hasMoreElements()) {
                return false;
            }
        } while (!elements.nextElement().implies(permission));
        return true;
    }
}
