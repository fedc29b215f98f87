/*
 * Read-only status checks: pending work for a given int, busy, and ready.
 */
package app.module2;

public interface StatusQuery {
    boolean hasPending(int i);

    boolean isBusy();

    boolean isReady();
}
