/*
 * Marker interface with no members.
 */
package app.model;

public interface SourceRangeMarker
{
}
