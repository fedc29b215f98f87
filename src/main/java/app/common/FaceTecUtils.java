package app.common;

import android.os.SystemClock;

import com.google.common.collect.Ordering;
import com.google.common.collect.SortedMultiset;

import java.io.File;
import java.util.Comparator;
import java.util.Objects;
import java.util.SortedSet;

/**
 * Static helpers for directory cleanup, click throttling and comparator checks.
 */
public class FaceTecUtils {
    /**
     * Moves only when a click is accepted, so repeated fast taps stay rejected until 600 ms after
     * the last accepted one.
     */
    public static long lastClickTime;

    /**
     * True for two nulls or the same reference; a null obj with a non-null obj2 gives false, and
     * otherwise obj's equals decides.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Removes the entries under a directory, recursing into subdirectories; a missing path or a
     * plain file returns at once, and str itself is kept.
     */
    public static void deleteRecursively(String str) {
        String str2;
        File file = new File(str);
        if (!file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }
        String[] list = file.list();
        // list() gives null when the directory cannot be read, and the loop then does nothing.
        for (int i = 0; list != null && i < list.length; i++) {
            // Avoids a doubled separator, e.g. "/a/" with "b" gives "/a/b", not "/a//b".
            if (str.endsWith(File.separator)) {
                str2 = str + list[i];
            } else {
                str2 = str + File.separator + list[i];
            }
            File file2 = new File(str2);
            if (file2.isFile()) {
                file2.delete();
            }
            // A subdirectory is emptied before its own delete, because File.delete removes only
            // empty directories.
            if (file2.isDirectory()) {
                deleteRecursively(str + "/" + list[i]);
                String str3 = str + "/" + list[i];
                try {
                    deleteRecursively(str3);
                    new File(str3.toString()).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // true when called again within 600 ms of the last accepted call
    public static boolean isRecentClick() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: last accepted at 1000, a call at 1500 gives 500 < 600 and returns true without
        // moving the stamp; a call at 1700 is accepted and stores 1700.
        if (elapsedRealtime - lastClickTime < 600) {
            return true;
        }
        lastClickTime = elapsedRealtime;
        return false;
    }

    /**
     * True only for a SortedSet or SortedMultiset whose comparator equals the given one; any other
     * iterable gives false.
     */
    public static boolean hasSameOrdering(Comparator<?> comparator, Iterable<?> iterable) {
        Comparator<?> comparator2;
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(iterable);
        if (iterable instanceof SortedSet) {
            Comparator<?> comparator3 = ((SortedSet) iterable).comparator();
            comparator2 = comparator3;
            if (comparator3 == null) {
                // A SortedSet with a null comparator sorts by natural order, so it is compared as
                // Ordering.natural().
                comparator2 = Ordering.natural();
            }
        } else if (!(iterable instanceof SortedMultiset)) {
            return false;
        } else {
            comparator2 = ((SortedMultiset) iterable).comparator();
        }
        // Uses Comparator.equals, so two separate comparators with the same order compare unequal
        // unless their class overrides equals.
        return comparator.equals(comparator2);
    }
}
