/*
 * Wraps a Logger2 with a fixed set of key-value context and attaches that context, as a string
 * map, to everything it logs. Some methods build an entry themselves and push it onto the wrapped
 * logger's queue, using the wrapped logger's level checks. Others hand off to the wrapped logger's
 * five-argument log, so the context also reaches the error event. Loggers made by withContext wrap
 * the same Logger2, so they all feed one bounded queue.
 */
package app.core;

import androidx.annotation.NonNull;

import io.privonor.core.net.LogLevel;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Logger that attaches a fixed set of context values to every entry
 * and delegates to a {@link Logger2}.
 */
public final class ContextualLogger implements TelemetryLogger {

    @NonNull
    public final KeyValueMap params;
    @NonNull
    public final Logger2 logger;

    public ContextualLogger(
            @NonNull final TelemetryLogger logger,
            final KeyValueMap params
    ) {
        // The given logger must be a Logger2; any other TelemetryLogger implementation throws
        // ClassCastException here.
        this.logger = Objects.requireNonNull(
                (Logger2) logger
        );
        this.params = new KeyValueMap(params);
    }

    @Override
    public final void info(
            @NonNull final String category,
            @NonNull final String message
    ) {
        final Map<String, String> map = params.toMap();
        if (logger.isLevelEnabled(LogLevel.INFO)) {
            // Each category is trimmed, lower-cased and has every whitespace character turned into
            // a dot, so " Net Sync " becomes "net.sync".
            final LogEntry entry = new InfoLogEntry(
                    category.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", ".")
            );
            entry.message = message;
            entry.addData(map);
            logger.enqueue(entry);
        }
    }

    @NonNull
    @Override
    public final TelemetryLogger withContext(
            final KeyValueMap context
    ) {
        // This logger's params go in first and the new context second, so the context is layered
        // on top; the result wraps the same Logger2, not this wrapper.
        final KeyValueMap merged = new KeyValueMap();
        merged.putAll(this.params);
        merged.putAll(context);
        return new ContextualLogger(logger, merged);
    }

    @Override
    public final void critical(
            final String category,
            final String message,
            final Throwable throwable
    ) {
        // Routed through Logger2.log, so the context map is copied into the error event's tags as
        // well as onto the queued entry.
        logger.log(
                category,
                message,
                throwable,
                LogLevel.ERROR,
                params.toMap()
        );
    }

    @Override
    public final void putExtra(
            @NonNull final String key,
            @NonNull final String value
    ) {
        // Whatever the parameter names, key is logged as the category and value as the message at
        // ERROR level, which also sends an error event.
        logger.log(
                key,
                value,
                null,
                LogLevel.ERROR,
                params.toMap()
        );
    }

    @Override
    public final void reportThrowable(
            final String tag,
            final Throwable throwable
    ) {
        final Map<String, String> map = params.toMap();
        if (logger.isLevelEnabled(LogLevel.WARN)) {
            // throwable must be non-null, because its toString() becomes the message.
            final LogEntry entry = new LogEntry(
                    tag.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", "."),
                    LogLevel.WARN
            );
            entry.message = throwable.toString();
            entry.addData(map);
            logger.enqueue(entry);
        }
    }

    @Override
    public final void flush() {
        // Delegates to the wrapped logger's fixed fatal entry and error event, carrying this
        // wrapper's context.
        logger.logUnimplemented(params.toMap());
    }

    @Override
    public final void addTag(
            @NonNull final String key,
            @NonNull final String value
    ) {
        final Map<String, String> map = params.toMap();
        if (logger.isLevelEnabled(LogLevel.WARN)) {
            final LogEntry entry = new LogEntry(
                    key.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", "."),
                    LogLevel.WARN
            );
            entry.message = value;
            entry.addData(map);
            logger.enqueue(entry);
        }
    }

    @Override
    public final void log(
            final String category,
            final String message,
            final Throwable throwable,
            final LogLevel level
    ) {
        logger.log(
                category,
                message,
                throwable,
                level,
                params.toMap()
        );
    }

    @Override
    public final void warnThrowable(
            final String tag,
            final String message,
            final Throwable throwable
    ) {
        final Map<String, String> map = params.toMap();
        if (logger.isLevelEnabled(LogLevel.WARN)) {
            final LogEntry entry = new LogEntry(
                    tag.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", "."),
                    LogLevel.WARN
            );
            // A null message is appended as the text "null", giving for example "null -
            // java.io.IOException: x".
            entry.message = new StringBuilder()
                    .append(message)
                    .append(" - ")
                    .append(throwable.toString())
                    .toString();
            entry.addData(map);
            logger.enqueue(entry);
        }
    }

    @Override
    public final void setTag(final String category) {
        final Map<String, String> map = params.toMap();
        // Gated only on some level configuration existing, not on a particular level; the category
        // is the wrapped logger's tag and the argument becomes the message.
        if (logger.isEnabled()) {
            final LogEntry entry = new InfoLogEntry(
                    logger.tag.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", ".")
            );
            entry.message = category;
            entry.addData(map);
            logger.enqueue(entry);
        }
    }

    @Override
    public final void warn(
            @NonNull final String category,
            @NonNull final String message
    ) {
        final Map<String, String> map = params.toMap();
        // Writes a DEBUG entry; messages starting with "JSONObject" are dropped, while a null
        // message passes the filter.
        if (logger.isLevelEnabled(LogLevel.DEBUG)
                && (message == null || !message.startsWith("JSONObject"))) {
            final LogEntry entry = new DebugLogEntry(
                    category.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", ".")
            );
            entry.message = message;
            entry.addData(map);
            logger.enqueue(entry);
        }
    }

    @Override
    public final void debugThrowable(
            final String tag,
            final String message,
            final Throwable throwable
    ) {
        final Map<String, String> map = params.toMap();
        // Same DEBUG gate and "JSONObject" filter as warn; throwable must be non-null.
        if (logger.isLevelEnabled(LogLevel.DEBUG)
                && (message == null || !message.startsWith("JSONObject"))) {
            final LogEntry entry = new DebugLogEntry(
                    tag.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", ".")
            );
            entry.message = new StringBuilder()
                    .append(message)
                    .append(" - ")
                    .append(throwable.toString())
                    .toString();
            entry.addData(map);
            logger.enqueue(entry);
        }
    }

    @NonNull
    @Override
    public final Logger2 getConfig() {
        // Returns the wrapped logger, not this wrapper.
        return logger;
    }
}
