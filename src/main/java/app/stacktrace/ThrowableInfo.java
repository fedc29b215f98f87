/*
 * Value holder describing a throwable by class name, message and frames, with its cause chained as
 * another holder.
 */
package app.stacktrace;

import androidx.annotation.Nullable;

public class ThrowableInfo {
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;
    /**
     * Null ends the cause chain.
     */
    @Nullable
    public final ThrowableInfo cause;

    public ThrowableInfo(String className, String message, StackTraceElement[] stackTrace, @Nullable ThrowableInfo cause) {
        this.className = className;
        this.message = message;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }
}
