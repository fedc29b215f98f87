// Stand-in for KDTabLayout (com.github.xuqk:KDTabLayout, not served by any registry): the mark under the selected
// tab, drawn by the KDTabLayout and moved as the selection scrolls.
package github.xuqk.kdtablayout.widget;

import android.graphics.Canvas;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class KDTabIndicator {
    protected final KDTabLayout tabLayout;

    public KDTabIndicator(KDTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /** Called after the layout or the adapter changed. */
    public abstract void init();

    /** The selection is moving from [startItem] to [endItem] and is [scrolledFraction] of the way. */
    public abstract void onTabScrolled(int startItem, int endItem, float scrolledFraction);

    public abstract void draw(Canvas canvas);

    public int getHeight() {
        return 0;
    }

    public void postInvalidate() {
        tabLayout.postInvalidate();
    }
}
