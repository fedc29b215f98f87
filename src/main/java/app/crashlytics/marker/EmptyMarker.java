/*
 * Declares an empty public interface with no methods to implement.
 */
package app.crashlytics.marker;

public interface EmptyMarker {}
