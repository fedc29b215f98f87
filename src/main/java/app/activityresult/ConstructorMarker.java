/*
 * Empty marker type that RequestBuilder's constructors take as an extra argument, which builderFor
 * passes as null.
 */
package app.activityresult;

public final class ConstructorMarker {}
