package app.drarator

import app.signing.zip.CrashReporter

public class ExceptionReporter() {
    /**
     * Every call reaches CrashReporter.onException once, regardless of the exception passed.
     */
    public fun report(exception: Exception) {
        CrashReporter.onException()
    }
}
