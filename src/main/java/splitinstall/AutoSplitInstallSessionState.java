/*
 * Holds one snapshot of a split-install session as an immutable value. The constructor stores nine
 * values once into final fields, and each getter returns its field unchanged. equals compares
 * against any SplitInstallSessionState through its getters, so it can match a different
 * implementation that holds the same values. hashCode mixes the same nine values, so equal
 * snapshots hash alike. toString prints every field, using String.valueOf so a null list or intent
 * shows as the text null.
 */
package splitinstall;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

import java.util.List;

public final class AutoSplitInstallSessionState extends SplitInstallSessionState
{
    public final int sessionId;
    
    public final int status;
    
    public final int errorCode;
    
    public final long bytesDownloaded;
    
    public final long totalBytesToDownload;
    
    /**
     * The three list fields and resolutionIntent may be null; equals, hashCode and toString each
     * handle null explicitly.
     */
    public final List moduleNames;
    
    public final List languages;
    
    public final PendingIntent resolutionIntent;
    
    public final List splitFileIntents;

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // Accepts any implementation of the abstract state, not only this class, and reads the
        // other side only through its getters.
        if (o instanceof SplitInstallSessionState)
        {
            SplitInstallSessionState sessionState = (SplitInstallSessionState) o;
            // The five numeric fields are compared first with ==, and the object fields are
            // checked only when all five match.
            if (sessionId == sessionState.getSessionId() && status == sessionState.getStatus() && errorCode == sessionState.getErrorCode() && bytesDownloaded == sessionState.getBytesDownloaded() && totalBytesToDownload == sessionState.getTotalBytesToDownload())
            {
                List moduleNames = this.moduleNames;
                // Null-safe comparison: two nulls are equal, otherwise List.equals decides, which
                // compares element by element in order. The same pattern repeats below for
                // languages, the intent and the file intents.
                if (moduleNames == null ? sessionState.getModuleNames() == null : moduleNames.equals(sessionState.getModuleNames()))
                {
                    List languages = this.languages;
                    if (languages == null ? sessionState.getLanguages() == null : languages.equals(sessionState.getLanguages()))
                    {
                        PendingIntent pendingIntent;
                        if ((pendingIntent = resolutionIntent) == null ? sessionState.getResolutionIntent() == null : pendingIntent.equals(sessionState.getResolutionIntent()))
                        {
                            List splitFileIntents;
                            if ((splitFileIntents = this.splitFileIntents) == null ? sessionState.getSplitFileIntents() == null : splitFileIntents.equals(sessionState.getSplitFileIntents()))
                            {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Each step multiplies by 1000003 and XORs in one field, in the same field order that
        // equals uses, so equal snapshots give equal hashes.
        int i = ((sessionId ^ 1000003) * 1000003 ^ status) * 1000003 ^ errorCode;
        long l = bytesDownloaded;
        long l2 = totalBytesToDownload;
        // Each long is folded to an int by XORing its high and low halves. For example,
        // bytesDownloaded 0x100000005 gives 0x5 ^ 0x1 = 4. A null list contributes 0.
        int i2 = (((i * 1000003 ^ (int) (l ^ l >>> 32)) * 1000003 ^ (int) (l2 >>> 32 ^ l2)) * 1000003 ^ (this.moduleNames == null ? 0 : this.moduleNames.hashCode())) * 1000003;
        List list;
        int i3 = ((list = this.languages) == null ? 0 : list.hashCode());
        PendingIntent pendingIntent = this.resolutionIntent;
        int i4 = ((i2 ^ i3) * 1000003 ^ (pendingIntent == null ? 0 : pendingIntent.hashCode())) * 1000003;
        List list2 = this.splitFileIntents;
        return i4 ^ (list2 == null ? 0 : list2.hashCode());
    }

    @Override
    public final String toString()
    {
        int sessionId = this.sessionId;
        int status = this.status;
        int errorCode = this.errorCode;
        long bytesDownloaded = this.bytesDownloaded;
        long totalBytesToDownload = this.totalBytesToDownload;
        String moduleNames = String.valueOf(this.moduleNames);
        String languages = String.valueOf(this.languages);
        String resolutionIntent = String.valueOf(this.resolutionIntent);
        String splitFileIntents = String.valueOf(this.splitFileIntents);
        StringBuilder builder = new StringBuilder();
        builder.append("SplitInstallSessionState{sessionId=");
        builder.append(sessionId);
        builder.append(", status=");
        builder.append(status);
        builder.append(", errorCode=");
        builder.append(errorCode);
        builder.append(", bytesDownloaded=");
        builder.append(bytesDownloaded);
        builder.append(", totalBytesToDownload=");
        builder.append(totalBytesToDownload);
        // The labels for the two lists read moduleNamesNullable and languagesNullable, which
        // differ from the field names.
        builder.append(", moduleNamesNullable=");
        builder.append(moduleNames);
        builder.append(", languagesNullable=");
        builder.append(languages);
        builder.append(", resolutionIntent=");
        builder.append(resolutionIntent);
        builder.append(", splitFileIntents=");
        builder.append(splitFileIntents);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Stores the given references directly without copying them. If a caller later changes a list
     * it passed in, that change shows up in this snapshot and in its equals and hashCode results.
     */
    public AutoSplitInstallSessionState(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, @Nullable List moduleNames, @Nullable List languages, @Nullable PendingIntent resolutionIntent, @Nullable List splitFileIntents)
    {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNames = moduleNames;
        this.languages = languages;
        this.resolutionIntent = resolutionIntent;
        this.splitFileIntents = splitFileIntents;
    }

    /**
     * A plain field read; the deprecation matches the abstract declaration it overrides.
     */
    @Override
    @Deprecated
    @Nullable
    public final PendingIntent getResolutionIntent()
    {
        return resolutionIntent;
    }

    @Override
    public final long getBytesDownloaded()
    {
        return bytesDownloaded;
    }

    @Override
    public final int getErrorCode()
    {
        return errorCode;
    }

    @Override
    public final int getStatus()
    {
        return status;
    }

    @Override
    public final int getSessionId()
    {
        return sessionId;
    }

    @Override
    @Nullable
    public final List getModuleNames()
    {
        return moduleNames;
    }

    @Override
    @Nullable
    public final List getSplitFileIntents()
    {
        return splitFileIntents;
    }

    @Override
    @Nullable
    public final List getLanguages()
    {
        return languages;
    }

    @Override
    public final long getTotalBytesToDownload()
    {
        return totalBytesToDownload;
    }
}
