/*
 * Two-method sink for plain and throwable-bearing messages, each with a Level.
 */
package util.logging;

import java.util.logging.Level;

/**
 * Simple logger sink
 *
 */
public interface LogSink {
    void log(Level level, String msg);
    void logThrowable(Level level, String msg, Throwable thrown);
}
