/*
 * An empty abstract base type with no fields or methods.
 */
package app.support;

public abstract class BaseRecord {
}
