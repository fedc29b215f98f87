/*
 * Starts the opening scroll of a SmartDragLayout. run measures the distance left to maxY, posts a
 * ScrollRunnable that scrolls by it, then marks the layout as Opening.
 */
package app.drag;

import com.lxj.xpopup.enums.LayoutStatus;
import com.lxj.xpopup.widget.SmartDragLayout;

/**
 * Description: 执行打开的Task
 */
public class OpenDrawerTask implements Runnable {
    public final SmartDragLayout drawerLayout;

    public OpenDrawerTask(SmartDragLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void run() {
        // The distance from the current scrollY to maxY.
        int dy = drawerLayout.maxY - drawerLayout.getScrollY();
        // With three-step drag after a user close, only a third is scrolled by integer division,
        // so 301 becomes 100.
        if (drawerLayout.isThreeDrag && drawerLayout.isUserClose) {
            dy = dy / 3;
        }
        drawerLayout.post(new ScrollRunnable(drawerLayout, dy, true));
        drawerLayout.status = LayoutStatus.Opening;
    }
}
