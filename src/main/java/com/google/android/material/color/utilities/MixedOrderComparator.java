/*
 * Packs three unrelated orderings into one Comparator, chosen by the selector fixed at
 * construction: natural Double order, report entries ordered by a key they expose, and versioned
 * items newest first. The two shared instances cover selectors 0 and 1, so the version ordering
 * needs a new instance with any other selector.
 */
package com.google.android.material.color.utilities;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import order.OrderKey;
import version.VersionedItem;

import java.util.Comparator;

public final class MixedOrderComparator implements Comparator {
    public static final MixedOrderComparator DOUBLE_ORDER = new MixedOrderComparator(0);

    public static final MixedOrderComparator REPORT_ORDER = new MixedOrderComparator(1);

    public final int selector;

    public MixedOrderComparator(int selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (selector) {
            case 0:
                return ((Double)a).compareTo((Double)b);
            case 1:
                return ((CrashlyticsReport.I1I_2)a).IL1Iii().compareTo(((CrashlyticsReport.I1I_2)b).IL1Iii());
            default:
                {
                    // For example, if a has version 3 and b has version 5, the call compares 5 to
                    // 3 and gets a positive result, so a sorts after b.
                    VersionedItem first = (VersionedItem)a;
                    VersionedItem second = (VersionedItem)b;
                    // read only for its class initialization
                    OrderKey orderKey = OrderKey.INSTANCE;
                    // descending by version
                    return second.getVersion().compareTo(first.getVersion());
                }
        }
    }
}
