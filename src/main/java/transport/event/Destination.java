/*
 * Declares a generic destination type for T payloads, without any methods.
 */
package transport.event;

public interface Destination<T> {
}
