/*
 * Accepts names starting with "event" but not ending in "_". This leaves out the native event
 * files that EventFileStore names with a trailing underscore.
 */
package io.files;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class CompleteEventFilter implements FilenameFilter {

    public static final CompleteEventFilter INSTANCE = new CompleteEventFilter();

    @Override
    public final boolean accept(File dir, String filename) {
        Charset charset = EventFileStore.UTF_8;
        return filename.startsWith("event") && !filename.endsWith("_");
    }
}
