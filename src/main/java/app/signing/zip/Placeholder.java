/*
 * Declares an empty final class with no members.
 */
package app.signing.zip;

public final class Placeholder {
}
