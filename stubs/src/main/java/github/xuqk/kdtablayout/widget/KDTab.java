// Stand-in for KDTabLayout (com.github.xuqk:KDTabLayout, not served by any registry): one tab, a View that draws its
// content and its badge and follows the selection as a fraction from 0 (not selected) to 1 (selected).
package github.xuqk.kdtablayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class KDTab extends View {
    private KDTabBadge badge;
    private int weight = 1;
    private float horizontalPadding;

    public KDTab(Context context) {
        super(context);
    }

    public KDTabBadge getBadge() {
        return badge;
    }

    public void setBadge(KDTabBadge badge) {
        this.badge = badge;
        invalidate();
    }

    public int getWeight() {
        return weight;
    }

    /** In dp. */
    public float getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(float horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        requestLayout();
    }

    /** [selectedFraction] is 1 when this tab is fully selected, 0 when not at all. */
    public abstract void onScrolling(float selectedFraction, boolean selectedInLeft);

    public abstract void reset();

    public abstract void selectTab();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
        if (badge != null) badge.draw(canvas);
    }

    protected void drawContent(Canvas canvas) {
    }
}
