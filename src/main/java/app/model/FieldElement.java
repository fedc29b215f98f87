/*
 * Joins JavaElement, RangeProvider and Annotatable and declares no members of its own.
 */
package app.model;

public interface FieldElement extends JavaElement, RangeProvider, Annotatable
{
}
