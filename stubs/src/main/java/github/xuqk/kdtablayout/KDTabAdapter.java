// Stand-in for KDTabLayout (com.github.xuqk:KDTabLayout, not served by any registry): the tabs and the indicator
// a KDTabLayout shows.
package github.xuqk.kdtablayout;

import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

public abstract class KDTabAdapter {
    /** The tab at [position], or null for none. */
    public KDTab createTab(int position) {
        return null;
    }

    /** The indicator drawn under the tabs, or null for none. */
    public KDTabIndicator createIndicator() {
        return null;
    }

    public int getTabCount() {
        return 0;
    }
}
