/*
 * Orders cues in one of two ways, chosen by the mode passed at construction. Mode 0 compares
 * ILil_2.I1I_2 entries, and any other mode compares OrderedItem entries ascending by their order
 * field.
 */
package app.render;

import com.google.android.exoplayer2.ui.ILil_2;

import java.util.Comparator;

import ordering.OrderedItem;

public final class CueModeComparator implements Comparator {

    public static final CueModeComparator BY_INDEX = new CueModeComparator(0);
    public static final CueModeComparator BY_LAYER = new CueModeComparator(1);

    public final int mode;

    public CueModeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Elements that don't match the mode's expected type fail with ClassCastException.
        switch (mode) {
            case 0: {
                ILil_2.I1I_2 lhs = (ILil_2.I1I_2) o1;
                ILil_2.I1I_2 rhs = (ILil_2.I1I_2) o2;

                // The swapped arguments sort the ILil key in descending order, so keys 3 and 5 put
                // 5 first. Ties fall to ascending order on I1I, then on I丨L.
                int result = Integer.compare(rhs.ILil, lhs.ILil);
                if (result == 0) {
                    result = lhs.I1I.compareTo(rhs.I1I);
                    if (result == 0) {
                        result = lhs.I丨L.compareTo(rhs.I丨L);
                    }
                }
                return result;
            }

            default: {
                OrderedItem lhs = (OrderedItem) o1;
                OrderedItem rhs = (OrderedItem) o2;
                return lhs.order - rhs.order;
            }
        }
    }
}
