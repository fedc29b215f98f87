/*
 * Joins JavaElement and RangeProvider, so an annotation has tree links and a source range.
 */
package app.model;

public interface AnnotationElement extends JavaElement, RangeProvider
{
}
