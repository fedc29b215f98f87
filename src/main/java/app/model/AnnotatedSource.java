/*
 * Combines TypeContainer2 and Annotatable into one type and declares no members of its own.
 */
package app.model;

public interface AnnotatedSource extends TypeContainer2, Annotatable
{
}
