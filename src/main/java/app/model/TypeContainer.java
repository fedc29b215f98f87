/*
 * Joins JavaElement and RangeProvider and declares no members of its own.
 */
package app.model;

public interface TypeContainer extends JavaElement, RangeProvider
{
}
