/*
 * Extends TypeContainer2 only and declares no members of its own.
 */
package app.model;

public interface ImportReference extends TypeContainer2
{
}
