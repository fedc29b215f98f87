/*
 * Marker interface with no methods; ContinuationState implements it.
 */
package app.coroutine;

public interface Handle {



}
