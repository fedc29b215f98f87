/*
 * Single-line, centred text title for a pager indicator that swaps between two colours and two
 * text sizes as its tab is selected or deselected. The four content getters report the box the
 * text itself occupies, centred in the view, so the indicator can size itself to the text rather
 * than to the padded view. Colours and sizes are plain fields that must be set before the first
 * selection callback; until then they stay 0.
 */
package com.jalvilia.page.discover;

import com.belsavan.ad.utils.ScreenUtils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 带文本的指示器标题
 */
public class PagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    public int selectedColor;
    public int normalColor;
    public int normalSize;
    public int selectedSize;

    /**
     * Horizontal padding is 10dp on each side, and long titles are cut to one line ending in an
     * ellipsis.
     */
    public PagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dip2px(context, 10.0f);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        // setTextSize with a single numeric argument treats the value as sp.
        setTextSize(selectedSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTextSize(normalSize);
    }

    /**
     * onLeave and onEnter are empty, so the title snaps between its two states instead of changing
     * gradually while the pager scrolls.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // Horizontal bounds are in the parent's coordinates (getLeft() is added) and centred on
        // the view's midpoint; e.g. left 100, width 200 and text 80 wide give 160 here and 240 in
        // getContentRight.
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        // Vertical bounds come from font metrics rather than the drawn glyphs and are relative to
        // this view's own top, not the parent's; a height of 100 with metrics spanning 30 gives 35
        // to 65.
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getNormalSize() {
        return normalSize;
    }

    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
    }

    public int getSelectedsize() {
        return selectedSize;
    }

    public void setSelectedsize(int selectedSize) {
        this.selectedSize = selectedSize;
    }
}
