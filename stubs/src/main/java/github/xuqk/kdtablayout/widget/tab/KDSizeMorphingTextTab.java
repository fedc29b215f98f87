// Stand-in for KDTabLayout (com.github.xuqk:KDTabLayout, not served by any registry): a text tab whose text size
// (and, where asked, weight) moves between its normal and selected values as it is selected.
package github.xuqk.kdtablayout.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import github.xuqk.kdtablayout.widget.KDTab;

public class KDSizeMorphingTextTab extends KDTab {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private float selectedTextSize = 16f;
    private float normalTextSize = 16f;
    private boolean selectedBold;
    private int selectedTextColor = 0xFFFFFFFF;
    private int normalTextColor = 0x4CFFFFFF;
    private float textSize = normalTextSize;
    private int textColor = normalTextColor;
    private boolean bold;

    public KDSizeMorphingTextTab(Context context, String text) {
        super(context);
        this.text = text;
    }

    /** In dp. */
    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setSelectedBold(boolean selectedBold) {
        this.selectedBold = selectedBold;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    protected void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    @Override
    public void onScrolling(float selectedFraction, boolean selectedInLeft) {
        if (selectedBold) bold = selectedFraction > 0.5f;
        textSize = normalTextSize + (selectedTextSize - normalTextSize) * selectedFraction;
        if (selectedTextSize != normalTextSize) requestLayout();
        invalidate();
    }

    @Override
    public void selectTab() {
        bold = selectedBold;
        textSize = selectedTextSize;
        setTextColor(selectedTextColor);
    }

    @Override
    public void reset() {
        bold = false;
        textSize = normalTextSize;
        setTextColor(normalTextColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        applyPaint();
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (paint.measureText(text) + getHorizontalPadding() * density * 2);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int height = metrics.descent - metrics.ascent;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void drawContent(Canvas canvas) {
        applyPaint();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, paint);
    }

    private void applyPaint() {
        paint.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(textColor);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        paint.setTextAlign(Paint.Align.CENTER);
    }
}
