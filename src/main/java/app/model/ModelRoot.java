/*
 * Holds one shared, mutable static reference to a ModelRoot.
 */
package app.model;

public abstract class ModelRoot {
    public static ModelRoot instance;
}
