/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package refresh.listener;

public interface RefreshHook {
}
