/*
 * Declares an empty public class with no members of its own.
 */
package app.stub2;

public class EmptyHolder {
}
