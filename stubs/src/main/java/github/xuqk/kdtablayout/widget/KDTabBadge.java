// Stand-in for KDTabLayout (com.github.xuqk:KDTabLayout, not served by any registry): a mark drawn over a tab, shown
// or hidden.
package github.xuqk.kdtablayout.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class KDTabBadge {
    protected final KDTab tab;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Whether the badge draws; a subclass's fade clears it on its last frame. */
    public boolean visible = true;

    public KDTabBadge(KDTab tab) {
        this.tab = tab;
    }

    public KDTab getTab() {
        return tab;
    }

    public void show() {
        visible = true;
        tab.invalidate();
    }

    public void hide() {
        visible = false;
        tab.invalidate();
    }

    /** Draws the badge on the tab's canvas while it is shown. */
    public abstract void draw(Canvas canvas);
}
