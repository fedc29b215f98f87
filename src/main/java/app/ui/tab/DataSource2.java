/*
 * Abstract source of tabs: subclasses report the tab count, return the tab at an index, and supply
 * the current indicator, either of which may be null.
 */
package app.ui.tab;

import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

import org.jetbrains.annotations.Nullable;

public abstract class DataSource2 {
    public abstract int getCount();
    public abstract @Nullable KDTab getItemAt(int index);
    public abstract @Nullable KDTabIndicator getCurrentItem();
}
