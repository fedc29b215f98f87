/*
 * Java element with a source range that declares no members of its own.
 */
package app.model;

public interface InitializerElement extends JavaElement, RangeProvider
{
}
