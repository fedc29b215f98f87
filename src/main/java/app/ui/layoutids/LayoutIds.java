/*
 * Static, shared holder for an optional layout list and for the default, header and footer layout
 * resource ids.
 */
package app.ui.layoutids;

import androidx.annotation.LayoutRes;

import org.jetbrains.annotations.Nullable;

public final class LayoutIds {
    @Nullable
    public static int[] layoutList;
    @LayoutRes
    public static int defaultLayout;
    @LayoutRes
    public static int footerLayout;
    @LayoutRes
    public static int headerLayout;

    public LayoutIds() {
    }

    static {
        // -1 is not a valid resource id, so each layout reads as unset until it is assigned.
        defaultLayout = -1;
        footerLayout = -1;
        headerLayout = -1;
    }

}
