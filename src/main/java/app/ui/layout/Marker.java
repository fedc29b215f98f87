/*
 * Declares an empty marker interface with no methods; FloatDefault implements it.
 */
package app.ui.layout;

public interface Marker {

}
