/*
 * Declares an empty marker interface with no methods for implementers to supply.
 */
package app.marker3;

public interface OnTimeSelectListener {
}
