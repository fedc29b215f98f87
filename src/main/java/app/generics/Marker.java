/*
 * Empty generic marker interface; Placeholders implements it without adding members.
 */
package app.generics;

public interface Marker<R> {
}
