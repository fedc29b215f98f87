package app.core;

/**
 * Marker for a component that acts as a source of configuration.
 */
public interface ConfigSource {
}
