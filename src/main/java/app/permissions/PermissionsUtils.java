/*
 * Declares an empty final class with no fields or methods.
 */
package app.permissions;

public final class PermissionsUtils {
}
