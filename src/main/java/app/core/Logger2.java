/*
 * Collects log entries in a queue that keeps only the ten most recent. Error and fatal calls also
 * build an ErrorEvent that carries that queue and hand it to JsonHelper.sendErrorEvent. Whether
 * anything is recorded depends on the levelConfig string: isEnabled needs it non-empty, and
 * isLevelEnabled also needs the level's text inside it. Every category is normalised the same way
 * before an entry is created. ContextualLogger wraps an instance to add context data to the same
 * queue.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.privonor.core.net.LogLevel;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class Logger2 implements TelemetryLogger {

    @NonNull
    public final String tag;
    public final String levelConfig;
    public final ConfigSource context;
    @NonNull
    public final ConcurrentLinkedQueue<LogEntry> logQueue =
            new ConcurrentLinkedQueue<>();

    public Logger2(
            @NonNull final ConfigSource context,
            final String levelConfig
    ) {
        this.context = context;
        // Fixed tag, used as the category by setTag and logUnimplemented.
        this.tag = "Acme";
        this.levelConfig = levelConfig;
    }

    @Override
    public final void info(
            @NonNull final String category,
            @NonNull final String message
    ) {
        if (!isLevelEnabled(LogLevel.INFO)) {
            return;
        }
        final LogEntry entry =
                new InfoLogEntry(category
                        .trim().toLowerCase(Locale.ROOT)
                        .replaceAll("\\s", "."));
        entry.message = message;
        enqueue(entry);
    }

    @NonNull
    @Override
    public final TelemetryLogger withContext(
            final KeyValueMap map
    ) {
        // The wrapper keeps a reference to this logger, so its entries land in this queue.
        return new ContextualLogger(this, map);
    }

    @Override
    public final void critical(
            final String category,
            final String message,
            final Throwable throwable
    ) {
        log(
                category,
                message,
                throwable,
                LogLevel.ERROR,
                null
        );
    }

    public final void log(
            final String category,
            final String message,
            final Throwable err,
            @NonNull LogLevel level,
            @Nullable final Map<String, String> data
    ) {
        // Only checks that some level configuration exists; the requested level is not matched
        // against levelConfig on this path.
        if (!isEnabled()) {
            return;
        }

        // message must be non-null, because StringBuilder throws NullPointerException for a null
        // String argument.
        final StringBuilder formatted =
                new StringBuilder(message);
        if (err != null) {
            formatted.append(" - ");
            formatted.append(err.toString());
        }

        // The queued entry is always an ErrorLogEntry whatever level is passed; level is used only
        // by the ErrorEvent.
        final LogEntry entry = new ErrorLogEntry(
                category.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", ".")
        );
        entry.message = formatted.toString();
        entry.addData(data);

        // The entry is enqueued before the event is built, so the queue handed to ErrorEvent
        // already holds it.
        enqueue(entry);

        // The event gets the plain message, without the throwable text appended above.
        final ErrorEvent errEvent = new ErrorEvent(
                context,
                level,
                logQueue,
                new MessageJson(message),
                err
        );
        // Data is copied into the event tags only when both the data and the tags exist.
        if (data != null && errEvent.tags != null) {
            errEvent.tags.putAll(data);
        }

        JsonHelper.sendErrorEvent(errEvent);
    }

    @Override
    public final void putExtra(
            @NonNull final String category,
            @NonNull final String value
    ) {
        // Logs category and value as an ERROR with no throwable, which also sends an error event.
        log(category, value, null, LogLevel.ERROR, null);
    }

    @Override
    public final void reportThrowable(
            final String category,
            final Throwable throwable
    ) {
        if (!isLevelEnabled(LogLevel.WARN)) {
            return;
        }

        final LogEntry entry = new LogEntry(
                category.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", "."),
                LogLevel.WARN
        );
        // throwable must be non-null, because its toString() becomes the message.
        entry.message = throwable.toString();
        enqueue(entry);
    }

    public final boolean isEnabled() {
        return !JsonHelper.isStringEmpty(levelConfig);
    }

    @Override
    public final void log(
            final String category,
            final String message,
            final Throwable err,
            final LogLevel level
    ) {
        log(category, message, err, level, null);
    }

    /**
     * Substring test: with levelConfig "INFO WARN", a level whose string is "WARN" is enabled and
     * one whose string is "DEBUG" is not; any partial match also counts.
     */
    public final boolean isLevelEnabled(final LogLevel level) {
        return !JsonHelper.isStringEmpty(levelConfig) &&
                levelConfig.contains(level.toString());
    }

    @Override
    public final void setTag(final String value) {
        if (!isEnabled()) {
            return;
        }

        // The category comes from the fixed tag and the argument becomes the message.
        final LogEntry entry = new InfoLogEntry(
                tag.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", ".")
        );
        entry.message = value;
        enqueue(entry);
    }

    @Override
    public final void flush() {
        logUnimplemented(null);
    }

    public final void logUnimplemented(
            final Map<String, String> data
    ) {
        if (!isEnabled()) {
            return;
        }

        // Fixed fatal message; no throwable is attached to this event.
        final String FATAL_MSG =
                "Method DatabaseContentProvider.insert is not implemented";
        final Throwable throwable = null;

        LogLevel level = LogLevel.FATAL;
        final LogEntry entry = new LogEntry(
                tag.toLowerCase(Locale.ROOT).replaceAll("\\s", "."),
                level
        );

        entry.message = FATAL_MSG;
        entry.addData(data);
        enqueue(entry);

        // Same event path as log, but at FATAL level.
        final ErrorEvent event = new ErrorEvent(
                context,
                level,
                logQueue,
                new MessageJson(FATAL_MSG),
                throwable
        );
        if (data != null && event.tags != null) {
            event.tags.putAll(data);
        }

        JsonHelper.sendErrorEvent(event);
    }

    @Override
    public final void warn(
            @NonNull final String category,
            @NonNull final String message
    ) {
        if (!isLevelEnabled(LogLevel.DEBUG)) {
            return;
        }
        // Messages starting with "JSONObject" are skipped; a null message is still logged.
        if (message != null && message.startsWith("JSONObject")) {
            return;
        }

        final LogEntry entry = new DebugLogEntry(
                category.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", ".")
        );
        entry.message = message;
        enqueue(entry);
    }

    @Override
    public final void addTag(
            @NonNull final String category,
            @NonNull final String message
    ) {
        if (!isLevelEnabled(LogLevel.WARN)) {
            return;
        }

        final LogEntry entry = new LogEntry(
                category.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", "."),
                LogLevel.WARN
        );
        entry.message = message;
        enqueue(entry);
    }

    @Override
    public final void debugThrowable(
            final String category,
            final String message,
            final Throwable throwable
    ) {
        if (!isLevelEnabled(LogLevel.DEBUG)) {
            return;
        }
        if (message != null && message.startsWith("JSONObject")) {
            return;
        }

        final LogEntry entry = new DebugLogEntry(
                category.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", ".")
        );
        // A null message appears as "null"; throwable must be non-null.
        entry.message = new StringBuilder()
                .append(message)
                .append(" - ")
                .append(throwable.toString())
                .toString();
        enqueue(entry);
    }

    @NonNull
    @Override
    public final Logger2 getConfig() {
        return this;
    }

    @Override
    public final void warnThrowable(
            final String category,
            final String message,
            final Throwable throwable
    ) {
        if (!isLevelEnabled(LogLevel.WARN)) {
            return;
        }

        final LogEntry entry = new LogEntry(
                category.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", "."),
                LogLevel.WARN
        );
        entry.message = new StringBuilder()
                .append(message)
                .append(" - ")
                .append(throwable.toString())
                .toString();
        enqueue(entry);
    }

    /**
     * Keeps at most the 10 most recent entries.
     */
    public final void enqueue(@NonNull final LogEntry entry) {
        // With ten entries queued, an eleventh evicts the oldest, so the size stays at ten.
        if (logQueue.size() >= 10) {
            logQueue.poll();
        }
        logQueue.add(entry);
    }
}
