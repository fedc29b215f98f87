/*
 * Strategy interface that maps a stack trace to a possibly shorter one.
 */
package app.stacktrace;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
