/*
 * Empty generic slot interface; Placeholders.Placeholder implements it without adding members.
 */
package app.generics;

public interface Slot<R> {
}
