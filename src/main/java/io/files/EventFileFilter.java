/*
 * Accepts any name starting with "event", native ones ending in "_" included; EventFileStore keeps
 * this instance as EVENT_FILTER.
 */
package io.files;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {

    public static final EventFileFilter INSTANCE = new EventFileFilter();

    @Override
    public final boolean accept(File dir, String filename) {
        Charset charset = EventFileStore.UTF_8;
        return filename.startsWith("event");
    }
}
