/*
 * Thread-local whose per-thread value starts as a boxed long zero on first get.
 */
package app.threads;

public final class LongThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return 0L;
    }
}
