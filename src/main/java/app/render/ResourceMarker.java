/*
 * Empty marker interface; ResourcesHolder implements it.
 */
package app.render;

public interface ResourceMarker {
}
