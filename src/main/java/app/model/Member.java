/*
 * Declares a ModuleContainer member that can report its TypeElement2 type.
 */
package app.model;

public interface Member extends ModuleContainer {
    TypeElement2 getType();
}
