/*
 * Forwards both log calls to a delegate LogSink only while the public enabled flag, which starts
 * true, is set. Otherwise it drops them without calling the delegate.
 */
package util.logging;

import java.util.logging.Level;

/**
 * Wrapper around Logger that may be enabled/disabled
 *
 */
public class GatedLogger implements LogSink {
    public LogSink delegate;

    public boolean enabled = true;

    public GatedLogger(LogSink logger) {
        delegate = logger;
    }

    @Override
    public void log(Level level, String msg) {
        if(!enabled)
            return;

        delegate.log(level, msg);
    }

    @Override
    public void logThrowable(Level level, String msg, Throwable thrown) {
        if(!enabled)
            return;

        delegate.logThrowable(level, msg, thrown);
    }
}
