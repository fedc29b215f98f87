// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, not served by any registry): a line under the selected
// title that slides between titles as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** As wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** As wide as the title's content. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** As wide as the line width. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float yOffset;
    private float lineHeight;
    private float lineWidth;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** In px. */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** In px; the width in MODE_EXACTLY. */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        // This takes the current position's colour with no blending; the library fades from the
        // current colour to the next as positionOffset grows.
        if (!colors.isEmpty()) paint.setColor(colors.get(position % colors.size()));
        float fromLeft = left(current);
        float fromRight = right(current);
        lineRect.left = fromLeft + (left(next) - fromLeft) * positionOffset;
        lineRect.right = fromRight + (right(next) - fromRight) * positionOffset;
        lineRect.bottom = getHeight() - yOffset;
        lineRect.top = lineRect.bottom - lineHeight;
        invalidate();
    }

    private float left(PositionData data) {
        // MODE_WRAP_CONTENT falls through to the title edges here, like MODE_MATCH_EDGE; the
        // library spans the title's content bounds in that mode.
        return mode == MODE_EXACTLY ? data.horizontalCenter() - lineWidth / 2 : data.mLeft;
    }

    private float right(PositionData data) {
        return mode == MODE_EXACTLY ? data.horizontalCenter() + lineWidth / 2 : data.mRight;
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(lineRect, paint);
    }
}
