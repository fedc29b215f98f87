/*
 * Tracks per-page selection and scroll offsets for a title indicator and forwards each change to
 * the same-index child of the host navigator's title container when that child implements
 * ScrollViewListener. Callers update the public position and state fields, then call the select,
 * deselect, close or scroll methods; deselect and close filter events unless forced, and
 * scrollToPage also moves the navigator's scroll view.
 */
package app.ui.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import model.PositionData;

import navigator.CommonTitleNavigator;

import widget.ScrollViewListener;

public class PageIndicatorState {

    /**
     * Must be a CommonTitleNavigator when non-null, because every method casts it to reach the
     * title container.
     */
    public @Nullable Host host;

    public SparseBooleanArray pageSelected = new SparseBooleanArray();

    /**
     * Last offset per page index; deselectPage stores the raw offset, closePage its complement,
     * and a missing entry reads as 0.
     */
    public SparseArray<Float> pageOffsets = new SparseArray<>();

    public boolean touchMode;

    public int currentPosition;

    public int lastPosition;

    public int scrollPosition;

    public int scrollState;

    @SuppressWarnings("unused")
    public float positionOffset;

    public PageIndicatorState() {
        //empty constructor
    }

    /**
     * Leaves currentPosition, lastPosition and scrollState unchanged.
     */
    public void reset(int position) {
        scrollPosition = position;
        pageSelected.clear();
        pageOffsets.clear();
    }

    /**
     * Outside touch mode and dragging, a page other than lastPosition is dropped unless forced or
     * adjacent to currentPosition with a stored offset other than 1; with currentPosition 3, page
     * 5 is dropped while page 4 passes if its offset is 0.4.
     */
    public final void deselectPage(int position, float positionOffset, boolean forward, boolean force) {
        if (!touchMode && position != lastPosition && scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
            boolean adjacent = position == currentPosition - 1 || position == currentPosition + 1;
            if ((!adjacent || pageOffsets.get(position, 0F) == 1F) && !force)
                return;
        }

        if (null != host) {
            LinearLayout titleContainer = ((CommonTitleNavigator) host).titleContainer;
            if (null != titleContainer) {
                View childView = titleContainer.getChildAt(position);
                if (childView instanceof ScrollViewListener) {
                    ((ScrollViewListener) childView).setViewScroll(position, scrollPosition, positionOffset, forward);
                }
            }
        }
        pageOffsets.put(position, positionOffset);
    }

    public final void selectPage(int position) {
        if (null != host) {
            LinearLayout titleContainer = ((CommonTitleNavigator) host).titleContainer;
            if (null != titleContainer) {
                View childView = titleContainer.getChildAt(position);
                if (childView instanceof ScrollViewListener) {
                    ((ScrollViewListener) childView).setViewAttached(position, scrollPosition);
                }
            }
        }
        pageSelected.put(position, true);
    }

    public final void closePage(int position, float positionOffset, boolean forward, boolean force) {
        // Runs only in touch mode, while dragging, when forced, or for currentPosition; an offset
        // of 0.3 is stored as 0.7.
        if (touchMode || position == currentPosition || scrollState == ViewPager.SCROLL_STATE_DRAGGING || force) {
            if (null != host) {
                LinearLayout titleContainer = ((CommonTitleNavigator) host).titleContainer;
                if (null != titleContainer) {
                    View childView = titleContainer.getChildAt(position);
                    if (childView instanceof ScrollViewListener) {
                        ((ScrollViewListener) childView).setViewScrolled(position, scrollPosition, positionOffset, forward);
                    }
                }
            }
            pageOffsets.put(position, 1F - positionOffset);
        }
    }

    public final void scrollToPage(int position) {
        if (null != host) {
            CommonTitleNavigator navigator = (CommonTitleNavigator) host;
            LinearLayout titleContainer = navigator.titleContainer;
            if (null != titleContainer) {
                View childView = titleContainer.getChildAt(position);
                if (childView instanceof ScrollViewListener) {
                    ((ScrollViewListener) childView).setViewDetached(position, scrollPosition);
                }
                // bring the title of the page into view
                if (!navigator.adjustMode && !navigator.followTouch && navigator.scrollView != null
                        && navigator.positionDataList.size() > 0) {
                    // Clamps to the last measured title, so a larger page index scrolls to the
                    // final title.
                    int index = Math.min(navigator.positionDataList.size() - 1, position);
                    PositionData data = navigator.positionDataList.get(index);
                    if (navigator.pivotScroll) {
                        // Puts the title centre at the pivot fraction of the view width: centre
                        // 500, width 400, pivot 0.5 gives 300.
                        float scrollTo = data.getCenterX() - navigator.scrollView.getWidth() * navigator.scrollPivotX;
                        if (navigator.smoothScroll) {
                            navigator.scrollView.smoothScrollTo((int) scrollTo, 0);
                        } else {
                            navigator.scrollView.scrollTo((int) scrollTo, 0);
                        }
                    } else if (navigator.scrollView.getScrollX() > data.left) {
                        if (navigator.smoothScroll) {
                            navigator.scrollView.smoothScrollTo(data.left, 0);
                        } else {
                            navigator.scrollView.scrollTo(data.left, 0);
                        }
                    } else if (navigator.scrollView.getScrollX() + navigator.getWidth() < data.right) {
                        if (navigator.smoothScroll) {
                            navigator.scrollView.smoothScrollTo(data.right - navigator.getWidth(), 0);
                        } else {
                            navigator.scrollView.scrollTo(data.right - navigator.getWidth(), 0);
                        }
                    }
                }
            }
        }
        pageSelected.put(position, false);
    }

    public interface Host {
    }

}
