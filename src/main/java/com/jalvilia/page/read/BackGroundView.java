/*
 * Draws the overlay around a reader page: an ellipsized line at the top, a page counter at bottom
 * left, a small framed box at bottom right showing ReaderPaint's lineCount, and the current HH:mm
 * time centred at the bottom. All paints, paddings and sizes come from the shared ReaderPaint
 * singleton. setChapterData must supply the novel, chapter and page before onDraw draws anything,
 * and it also switches the size from screen to page dimensions. Calling invalidate re-reads the
 * tip paint, so a paint change shows on the next redraw.
 */
package com.jalvilia.page.read;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.jalvilia.App;
import com.jalvilia.net.response.NovelBean;
import com.belsavan.ad.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.reader.ui.PageLine;
import app.reader.ui.ReaderPaint;
import app.reader.ui.TimeConstants;

public class BackGroundView extends View {
    public int width, height;
    public NovelBean novelBean;
    public Paint paint;
    public PageLine page;
    public TxtChapter chapter;
    public TextPaint textPaint;
    public int paddingLeft, paddingRight;

    public BackGroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();
        // Paints are set up here only when the context is an Activity. Otherwise this view uses
        // whatever ReaderPaint already holds.
        if (getContext() instanceof Activity) {
            ReaderPaint.getInstance().setupPaints((Activity) getContext());
        }
        TextPaint contentPaint = ReaderPaint.getInstance().textPaint;
        int paddingTop = ReaderPaint.getInstance().topPadding;
        int paddingBottom = ReaderPaint.getInstance().bottomPadding;
        paddingLeft = ReaderPaint.getInstance().leftPadding;
        paddingRight = ReaderPaint.getInstance().rightPadding;
        float lineSpace = ReaderPaint.getInstance().lineSpace;
        float lineSpaceScaled = ReaderPaint.getInstance().lineSpaceScaled;
        float paragraphSpace = ReaderPaint.getInstance().paragraphSpace;
        float paragraphSpaceScaled = ReaderPaint.getInstance().paragraphSpaceScaled;
        TextPaint boldPaint = ReaderPaint.getInstance().boldPaint;
        ReaderPaint.getInstance();
        // Until setChapterData runs, width and height hold the screen size.
        width = ReaderPaint.getInstance().screenWidth;
        int textColor = ReaderPaint.getInstance().textColor;
        String indentText = ReaderPaint.getInstance().indent;
        TextPaint hintPaint = ReaderPaint.getInstance().hintPaint;
        height = ReaderPaint.getInstance().screenHeight;
        textPaint = ReaderPaint.getInstance().tipPaint;
        paint = ReaderPaint.getInstance().numberPaint;
        int textWidth = ReaderPaint.getInstance().textWidth;

    }

    public void setChapterData(NovelBean novelBean, TxtChapter chapter, PageLine page) {
        this.novelBean = novelBean;
        this.chapter = chapter;
        this.page = page;
        // From here on, drawing uses the page size instead of the screen size.
        width = ReaderPaint.getInstance().pageWidth;
        height = ReaderPaint.getInstance().pageHeight;
        invalidate();
    }


    @Override
    public void invalidate() {
        // Picks up a tip paint that ReaderPaint may have replaced since the last draw.
        textPaint = ReaderPaint.getInstance().tipPaint;
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (page == null) {
            return;
        }
        if (novelBean == null) {
            return;
        }
        if (chapter == null) {
            return;
        }
        // Nothing is drawn until ReaderPaint reports that its paints and sizes are ready.
        if (!ReaderPaint.getInstance().initialized) {
            return;
        }
        if (canvas == null) {
            return;
        }
        int chapterTotalNum = novelBean.getChapterTotalNum();
        // The top line and page counter need at least one chapter. The box and time below are
        // drawn whenever the earlier checks pass.
        if (chapterTotalNum > 0) {
            float baseTop = 0;
            // fontMetrics.top is negative, so subtracting it puts the text's top edge at baseTop,
            // just below the status bar.
            float titleBaseline = baseTop - textPaint.getFontMetrics().top + BarUtils.getStatusBarHeight();

            String tempContent = page.content;

            if (!TextUtils.isEmpty(tempContent)) {
                // One width of "0" is kept as extra margin. Example: width 1080, paddings 40 and
                // 40, "0" measuring 20 gives 980 px.
                float availableWidth = width - paddingLeft - paddingRight - textPaint.measureText("0");

                // 获取省略处理后的文本
                CharSequence truncatedText = TextUtils.ellipsize(tempContent, textPaint, availableWidth, TextUtils.TruncateAt.END);

                canvas.drawText(
                        truncatedText.toString(),
                        paddingLeft,
                        titleBaseline,
                        textPaint
                );
            }
            // Places the baseline so the lowest glyph part touches the bottom edge of the view.
            float pageLineBaseline = height - textPaint.getFontMetrics().bottom - baseTop;
            //章节页码 ex:50/200
            int pageIndex = page.subIndex + 1;
            canvas.drawText(pageIndex + "/" + chapter.countUnloadedPages(), paddingLeft, pageLineBaseline, textPaint);
        }

        int right = width - paddingRight;
        int bottom = height - 0;
        // The framed box is as wide as "xxx" and as tall as the text size.
        int iW = (int) textPaint.measureText("xxx");
        int iH = (int) textPaint.getTextSize();
        int padding = ScreenUtils.dip2px(App.instance, 6);

        int right1 = right - ScreenUtils.dip2px(App.instance, 2);
        // A small filled tab 2dp wide sits on the box's right side, vertically centred on it.
        // Example at 3x density: iH 30 and padding 18 give top1 = bottom - 24 and a tab 18 - 6 =
        // 12 px tall.
        int top1 = bottom - (iH + padding) / 2;
        Rect rect1 = new Rect(right1, top1, right, top1 + padding - ScreenUtils.dip2px(App.instance, 2));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect1, paint);
        int right2 = right1 - iW;
        int bottom2 = bottom - ScreenUtils.dip2px(App.instance, 2);

        // The outline runs from iH above the bottom down to 2dp above it, ending where the tab
        // begins.
        Rect rect2 = new Rect(right2, bottom - iH, right1, bottom2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        canvas.drawRect(rect2, paint);

        paint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        String txt2 = ReaderPaint.getInstance().lineCount + "";
        // Centres the number horizontally in the box, nudged half a dp left.
        float lineCountXAxis = right2 + (iW - paint.measureText(txt2)) / 2f - ScreenUtils.dip2px(App.instance, 1) / 2f;
        canvas.drawText(txt2, lineCountXAxis,
                bottom - iH / 2f - fontMetrics.top / 2f - fontMetrics.bottom / 2f - ScreenUtils.dip2px(App.instance, 1), paint);

        // Same baseline rule as the page counter, so the time lines up with it.
        float pageLineBaseline2 = height - textPaint.getFontMetrics().bottom - 0;
        long currentTimeMillis = System.currentTimeMillis();
        int timeStyle = TimeConstants.style;
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

        String time = format.format(new Date(currentTimeMillis));
        float textWidth = textPaint.measureText(time);
        // Centres the time text horizontally across the full width.
        float timeXAxis = (width - textWidth) / 2;
        canvas.drawText(time, timeXAxis, pageLineBaseline2, textPaint);
    }
}
