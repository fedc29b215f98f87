/*
 * A thread-local value that starts as Boolean.FALSE in each thread.
 */
package app.apiclient;

public final class ThreadLocalFlag extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
