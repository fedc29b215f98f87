/*
 * Declares no members; implementers gain only this type.
 */
package event3;

public interface Marker {
}
