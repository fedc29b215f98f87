/*
 * Shared comparator for ILil_2.I1I_2 entries. Unlike mode 0 of CueModeComparator, it keys on
 * IL1Iii and breaks ties with the strings in descending order.
 */
package app.render;

import com.google.android.exoplayer2.ui.ILil_2;

import java.util.Comparator;

public final class CueOrderComparator implements Comparator {

    public static final CueOrderComparator INSTANCE = new CueOrderComparator();

    // Descending by the int key, then by both strings in reverse order.
    @Override
    public int compare(Object o1, Object o2) {
        ILil_2.I1I_2 lhs = (ILil_2.I1I_2) o1;
        ILil_2.I1I_2 rhs = (ILil_2.I1I_2) o2;

        // For example, IL1Iii values 2 and 7 put 7 first.
        int result = Integer.compare(rhs.IL1Iii, lhs.IL1Iii);
        if (result == 0) {
            result = rhs.I1I.compareTo(lhs.I1I);
            if (result == 0) {
                result = rhs.I丨L.compareTo(lhs.I丨L);
            }
        }
        return result;
    }
}
