/*
 * Empty marker interface that declares no methods.
 */
package app.storage;

public interface Selectable {

}
