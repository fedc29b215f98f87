/*
 * Static helpers convert dp to pixels, measure a child's natural height and judge whether the
 * content under a touch point can scroll, and the class doubles as an Interpolator on a normalized
 * decay curve. The two scroll checks descend recursively through the visible child under the
 * point, using hitTestChild to translate coordinates and isScrollable to stop at scrolling views.
 * They shift the caller's PointF for each step and restore it afterward.
 */
package app.refresh.scroll;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.kernel.R;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

public class RefreshScrollHelper implements Interpolator {
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public static final float decayOffset;
    public static final float decayScale;

    static {
        // decayScale stretches the curve so its value at input 1 becomes 1, and decayOffset keeps
        // whatever float rounding leaves over from that product.
        decayScale = 1 / calculateDecay(1);
        decayOffset = 1 - decayScale * calculateDecay(1);
    }

    public RefreshScrollHelper(int type) {
    }

    /**
     * dp转像素的算法，其实就是乘以屏幕密度（屏幕分辨率与 160 dpi 的比值）
     */
    public static int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: with density
        // 2.75, 10 dp gives 27.5 + 0.5 = 28.
        return (int) (dp * RefreshScrollHelper.density + 0.5f);
    }

    /**
     * Returns false as soon as the view is visible and can still scroll with direction 1.
     * Otherwise the hit child decides, and when no child is hit the result is ignoreParent or the
     * view's ability to scroll with direction -1.
     */
    public static boolean canScrollDownAt(@NonNull View view, PointF at, boolean ignoreParent) {
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Scrollable views answer through their own canScrollVertically, so only plain groups pass
        // the question to a child, and a null point skips the descent.
        if (view instanceof ViewGroup && at != null && !isScrollable(view)) {
            ViewGroup parent = (ViewGroup) view;
            int count = parent.getChildCount();
            PointF child = new PointF();
            // Counting down tests the last-added, top-drawn child first. The first child
            // containing the point decides the result, and a tag of fixed or fixed-top ends the
            // search with false.
            for (; count > 0; count--) {
                View it = parent.getChildAt(count - 1);
                if (hitTestChild(parent, it, at.x, at.y, child)) {
                    Object tag = it.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                        return false;
                    }
                    // The point moves into the child's coordinates for the recursive call and
                    // moves back afterward, so the caller's PointF is unchanged on return.
                    at.offset(child.x, child.y);
                    boolean result = canScrollDownAt(it, at, ignoreParent);
                    at.offset(-child.x, -child.y);
                    return result;
                }
            }
        }
        return ignoreParent || view.canScrollVertically(-1);
    }

    /**
     * Mirrors canScrollDownAt for direction -1, except that scrollable groups are still searched,
     * fixed-bottom replaces fixed-top, and a view with no hit child returns true.
     */
    public static boolean canScrollUpAt(@NonNull View view, PointF at) {
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && at != null) {
            ViewGroup parent = (ViewGroup) view;
            int count = parent.getChildCount();
            PointF child = new PointF();
            for (; count > 0; count--) {
                View it = parent.getChildAt(count - 1);
                if (hitTestChild(parent, it, at.x, at.y, child)) {
                    Object tag = it.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                        return false;
                    }
                    at.offset(child.x, child.y);
                    boolean result = canScrollUpAt(it, at);
                    at.offset(-child.x, -child.y);
                    return result;
                }
            }
        }
        return true;
    }

    public static boolean isScrollable(View view) {
        // A refresh header or footer opts a view out even if it also matches a scrollable type.
        if (view instanceof RefreshComponent) {
            return false;
        }
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild;
    }

    public static boolean isScrollContainer(View view) {
        if (view instanceof RefreshComponent) {
            return false;
        }
        return isScrollable(view) || view instanceof ViewPager || view instanceof NestedScrollingParent;
    }

    @Override
    public float getInterpolation(float v) {
        // Zero stays zero: calculateDecay(0) is 0 - (1 - e^0) = 0, and the offset is added only to
        // positive results.
        float r = decayScale * calculateDecay(v);
        return r > 0 ? r + decayOffset : r;
    }

    // 插值器使用的衰减曲线
    public static float calculateDecay(float factor) {
        // The input is scaled by 8. Below x = 1 the curve is x - (1 - e^-x), so factor 0.1 gives x
        // = 0.8 and about 0.8 - 0.551 = 0.249.
        float x = 8 * factor;
        if (x < 1) {
            return x - (1 - (float) Math.exp(-x));
        }
        return androidx.appcompat.graphics.drawable.FloatArithmetic.multiplyDifferenceAndAdd(1.0F, (float) Math.exp(1 - x), 0.63212055F,
                0.36787945F);
    }

    public static int measureChildHeight(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        lp = lp == null ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : lp;
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        // Only a positive fixed height is forced with EXACTLY. MATCH_PARENT, WRAP_CONTENT or 0 let
        // the child report its natural height under UNSPECIFIED, and measuring overwrites the
        // child's earlier measured size.
        if (lp.height > 0) {
            child.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY));
        } else {
            child.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        return child.getMeasuredHeight();
    }

    public static boolean hitTestChild(@NonNull View parent, @NonNull View view, float parentX, float parentY, PointF offset) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] point = new float[2];
        point[0] = parentX;
        point[1] = parentY;
        // Adding the parent's scroll and subtracting the child's left and top gives child-local
        // coordinates. For example, parent x 50 with scrollX 0 and left 30 gives 20, which is
        // inside a child 100 wide.
        point[0] += parent.getScrollX() - view.getLeft();
        point[1] += parent.getScrollY() - view.getTop();
        boolean touch = point[0] >= 0 && point[1] >= 0 && point[0] < view.getWidth() && point[1] < view.getHeight();
        if (touch) {
            // offset is written only on a hit and holds the shift from parent to child
            // coordinates, which is -30 in that example.
            offset.set(point[0] - parentX, point[1] - parentY);
        }
        return touch;
    }
}
