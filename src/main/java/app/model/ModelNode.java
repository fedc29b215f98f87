/*
 * Merges JavaElement, RangeProvider and Annotatable into one model node type.
 */
package app.model;

public interface ModelNode extends JavaElement, RangeProvider, Annotatable {
}
