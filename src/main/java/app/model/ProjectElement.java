/*
 * Joins JavaElement, ChildContainer and RangeProvider and declares no members of its own.
 */
package app.model;

public interface ProjectElement extends JavaElement, ChildContainer, RangeProvider
{
}
