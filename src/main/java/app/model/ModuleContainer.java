/*
 * ModularElement subtype that declares no members of its own.
 */
package app.model;

public interface ModuleContainer extends ModularElement
{
}
