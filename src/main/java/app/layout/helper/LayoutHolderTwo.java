/*
 * An empty final class that declares no fields, methods or constructors.
 */
package app.layout.helper;

public final class LayoutHolderTwo {
}
