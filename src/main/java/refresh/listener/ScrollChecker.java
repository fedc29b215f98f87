package refresh.listener;

import android.view.View;

/**
 * 滚动检查
 */
public interface ScrollChecker {
    /**
     * 判断内容视图是否可以向上滚动
     */
    boolean canScrollUp(View contentView);

    /**
     * 判断内容视图是否可以向下滚动
     */
    boolean canScrollDown(View contentView);
}
