/*
 * Declares an empty public class with no members of its own.
 */
package ui.lifecycle.observe;

public class EmptyMarker {
}
