/*
 * Builds one error-report event from a config source, an optional level, breadcrumb entries, a
 * message and a throwable. It wraps each input in its own JSON-convertible type and fills fixed
 * logger, release, server and environment values. A random id and a seconds timestamp are fixed at
 * construction, while the other public fields stay mutable until toJson assembles the event.
 * toJson delegates each nested section to that section's own toJson.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.privonor.core.net.z;
import io.privonor.sdk.u4e28IillIi_2$IL1Iii;
import io.privonor.sdk.u4e28lL_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public final class ErrorEvent implements JsonConvertible  {

    @Nullable public final LibraryInfo sdkInfo;
    @Nullable public MessageJson message;
    @Nullable public z level;
    @Nullable public HashMap tags;
    @Nullable public LogBatch breadcrumbs;
    @Nullable public ExceptionChain exception;
    @Nullable public String logger;
    @Nullable public String release;
    @Nullable public String environment;
    @Nullable public String serverName;
    @Nullable public UserInfoJson user;
    @Nullable public EnvironmentJson contexts;
    @NonNull public final UUID eventId;
    public final long timestamp;

    public ErrorEvent(@NonNull ConfigSource configSource, @Nullable z level, @Nullable Collection<LogEntry> breadcrumbs, @Nullable MessageJson message, @Nullable Throwable throwable) {

        sdkInfo = new LibraryInfo();

        // Whole seconds since the epoch, truncated; for example 1,234,567 ms becomes 1234.
        timestamp = System.currentTimeMillis() / 1000;

        eventId = UUID.randomUUID();

        this.level = level;

        // A ConfigSource of another type fails here with ClassCastException and a null one with
        // NullPointerException, before the user and contexts sections are built from it.
        Objects.requireNonNull((u4e28IillIi_2$IL1Iii) configSource);

        logger = u4e28lL_2.class.getCanonicalName();

        release = "2.2.0";

        tags = new HashMap<>();

        serverName = "https://prod.privonor.zone";

        environment = "production";

        // With no breadcrumbs the field stays null; toJson also omits a batch whose entries are
        // empty.
        if(breadcrumbs != null) {
            this.breadcrumbs = new LogBatch(breadcrumbs);
        }

        this.user = new UserInfoJson(configSource);

        this.contexts = new EnvironmentJson(configSource);

        if(throwable != null) {
            this.exception = new ExceptionChain(throwable);
        }

        this.message = message;
    }

    @Override
    @NonNull
    public JSONObject toJson() throws JSONException {

        JSONObject root = new JSONObject();

        // Dashes are stripped, so the id is sent as 32 hex characters, for example
        // "123e4567-e89b-..." becomes "123e4567e89b...".
        root.put("event_id", eventId.toString().replace("-", ""))
            .put("timestamp", timestamp)
            .put("platform", "java");

        if(level != null) {
            root.put("level", level.toString());
        }

        // String fields are written only when JsonHelper.isStringEmpty reports them non-empty, so
        // the fixed constructor values appear unless replaced with empty values later.
        if(!JsonHelper.isStringEmpty(logger)) {
            root.put("logger", logger);
        }

        if(!JsonHelper.isStringEmpty(null)) {
            root.put("transaction", null);
        }

        if(!JsonHelper.isStringEmpty(serverName)) {
            root.put("server_name", serverName);
        }

        if(!JsonHelper.isStringEmpty(release)) {
            root.put("release", release);
        }

        if(!JsonHelper.isStringEmpty(null)) {
            root.put("dist", null);
        }

        // The constructor always creates an empty map, so tags appear only if entries are added
        // before toJson runs.
        if(tags != null && !tags.isEmpty()) {
            root.put("tags", JsonHelper.toJsonObject(tags));
        }

        if(!JsonHelper.isStringEmpty(environment)) {
            root.put("environment", environment);
        }

        if(!JsonHelper.isEmpty(null)) {
            root.put("modules", JsonHelper.toJsonObject(null));
        }

        if(!JsonHelper.isEmpty(null)) {
            root.put("extra", JsonHelper.toJsonObject(null));
        }

        if(sdkInfo != null) {
            root.put("sdk", sdkInfo.toJson());
        }

        if(exception != null) {
            root.put("exception", exception.toJson());
        }

        if(breadcrumbs != null && !breadcrumbs.entries.isEmpty()) {
            root.put("breadcrumbs", breadcrumbs.toJson());
        }

        if(this.message != null) {
            root.put("message", this.message.toJson());
        }

        if(user != null) {
            root.put("user", user.toJson());
        }

        if(contexts != null) {
            root.put("contexts", contexts.toJson());
        }
        return root;
    }
}
