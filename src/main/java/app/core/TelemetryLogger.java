/*
 * Declares the logging contract: messages by tag at several levels, throwable reporting, tags and
 * extras, flushing, access to its Logger2 config, and withContext, which returns a TelemetryLogger
 * for a given HttpLogger2.
 */
package app.core;

import androidx.annotation.NonNull;

import io.privonor.core.net.z;

public interface TelemetryLogger {
    void addTag(@NonNull String key, @NonNull String value);

    void critical(String tag, String msg, Throwable throwable);

    void error(String tag, String msg, Throwable throwable);

    void flush();

    @NonNull
    Logger2 getConfig();

    void info(@NonNull String tag, @NonNull String msg);

    void log(String tag, String msg, Throwable throwable, z level);

    void putExtra(@NonNull String key, @NonNull String value);

    void reportThrowable(String msg, Throwable throwable);

    void setTag(String tag);

    void warn(@NonNull String tag, @NonNull String msg);

    void warnThrowable(String tag, String msg, Throwable throwable);

    @NonNull
    TelemetryLogger withContext(HttpLogger2 httpLogger2);
}
