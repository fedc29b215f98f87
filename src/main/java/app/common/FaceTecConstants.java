/*
 * Declares an empty final class with no fields, constants or methods.
 */
package app.common;

public final class FaceTecConstants {
}
