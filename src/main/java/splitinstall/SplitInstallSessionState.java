/*
 * Declares a read-only view of a split-install session: its id, status and error code, byte
 * progress, nullable lists of modules, languages and split file intents, and a deprecated nullable
 * resolution intent.
 */
package splitinstall;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class SplitInstallSessionState
{
    @Deprecated
    @Nullable
    public abstract PendingIntent getResolutionIntent();

    public abstract long getBytesDownloaded();

    public abstract int getErrorCode();

    public abstract int getSessionId();

    public abstract int getStatus();

    @Nullable
    public abstract List getModuleNames();

    @Nullable
    public abstract List getSplitFileIntents();

    @Nullable
    public abstract List getLanguages();

    public abstract long getTotalBytesToDownload();
}
