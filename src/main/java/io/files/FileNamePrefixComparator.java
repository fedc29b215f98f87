/*
 * Orders files by the first PREFIX_LENGTH (15) characters of their names, which is "event" plus
 * the counter, ignoring any trailing "_". A name shorter than 15 characters makes substring throw
 * StringIndexOutOfBoundsException.
 */
package io.files;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class FileNamePrefixComparator implements Comparator {

    public static final FileNamePrefixComparator INSTANCE = new FileNamePrefixComparator();

    @Override
    public final int compare(Object left, Object right) {
        File f1 = (File) left;
        File f2 = (File) right;
        Charset charset = EventFileStore.UTF_8;
        String left2; {
            String t = f1.getName();
            int prefix = EventFileStore.PREFIX_LENGTH;
            left2 = t.substring(0, prefix);
        }
        String right2; {
            String t = f2.getName();
            int prefix = EventFileStore.PREFIX_LENGTH;
            right2 = t.substring(0, prefix);
        }
        // Equal-width counters make string order match numeric order, so event0000000009 sorts
        // before event0000000010.
        return left2.compareTo(right2);
    }
}
