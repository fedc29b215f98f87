/*
 * Draws one reader page held in textPage: the first pageCount lines are centred header lines and
 * the rest are body lines drawn character by character, with per-character styles, optional zh_CN
 * justification and comment badges. While drawing, onDraw writes screen coordinates and a running
 * index into every ShowChar of textPage.rewards, and touch code later hands textPage to
 * ChapterLayoutManager to find the character and line under a finger. A press schedules
 * longPressTask after 500 ms; the task starts a selection and posts ChapterPositionEvent objects
 * through NamedRegistry. Taps hit badge boxes or thirds of the view and go to callBack or post
 * "Clear_High_Light". The view is its own LifecycleOwner, so the registry observers it adds on
 * attach follow its attach, visibility and detach state.
 */
package com.jalvilia.page.read.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.play.integrity.internal.ToastHelper;
import com.jalvilia.App;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.ChapterLayoutManager;
import com.jalvilia.page.read.ShowChar;
import com.jalvilia.page.read.ShowLine;
import com.jalvilia.page.read.TxtChapter;
import com.belsavan.ad.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.common.AppConfig;
import event.HighLightEvents.ChapterPositionEvent;
import app.registry.NamedRegistry;
import app.reader.ui.PageLine;
import app.reader.ui.PageRect;
import app.reader.ui.PageSpec;
import app.reader.ui.ReadEventObserver;
import app.reader.ui.ReaderActions;
import app.reader.ui.ReaderPaint;
import utils.ListUtils;

/**
 * Pages share the ReaderPaint paints, so typeface and colour changes made while drawing persist on
 * those shared objects until the next change.
 */
public class VerticalBookView extends View implements LifecycleOwner {

    /**
     * Used both as the index of a line's first character and as the lower bound of the backward
     * search for the last selected line.
     */
    public static final int START_INDEX = 0;
    public NovelBean novel;
    public TxtChapter chapter;
    /**
     * When true, onDraw stops after filling the background and onTouchEvent consumes every event
     * without acting on it.
     */
    public boolean locked;
    public TextPaint textPaint;
    /**
     * Left x of every body and indent draw; copied from ReaderPaint.leftPadding.
     */
    public int textOffsetX;
    /**
     * Holds ReaderPaint.rightPadding and serves as the right margin when the slack of a justified
     * line is computed.
     */
    public int indent;
    /**
     * Spacing added to the header paint's text size between header lines.
     */
    public float contentTopPadding;
    /**
     * Spacing added after a body line that ends with "\n", closing a paragraph.
     */
    public float paragraphSpacing;
    /**
     * Spacing added after the last header line, before the first body line.
     */
    public float lineSpacing;
    public TextPaint contentPaint;
    /**
     * Fixed 30 px pushed onto the first header line only.
     */
    public int firstLineOffset;
    /**
     * Screen width, used to centre header lines and to measure the slack of justified lines.
     */
    public int contentWidth;
    public int textColor;
    public String indentText;
    public String language;
    public TextPaint badgePaint;
    /**
     * Spacing added between body lines that do not end a paragraph.
     */
    public float topPadding;
    public TextPaint titlePaint;
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * StaticLayout wrap width; onDraw draws nothing while it is zero or negative, and
     * onSizeChanged refreshes it.
     */
    public int lineWidth;
    /**
     * One PageSpec per badge drawn in the latest onDraw, placed half an icon width past the line's
     * text end.
     */
    public List<PageSpec> markers = new ArrayList<>();
    /**
     * longPressTask does nothing while selectionStart is set; onDraw overwrites it with the first
     * selected character whenever the start marker is shown.
     */
    public ShowChar selectionStart = null;
    public ShowChar selectionEnd = null;

    public VerticalBookView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
        loadReadConfig();
    }

    /**
     * Repaints only the bounding box of each selected line, from its first character's top-left to
     * its last character's bottom-right, using the coordinates written during the last onDraw.
     */
    public final void invalidateSelection(){
        if(lines==null){
            return;
        }
        for (ShowLine value : lines) {
            if (value.lines != null&& value.lines.size() > 0) {
                ShowChar start = value.lines.get(0);
                ShowChar end = value.lines.get(value.lines.size() - 1);
                Rect rect = new Rect(start.topLeftPosition.x, start.topLeftPosition.y, end.topRightPosition.x, end.bottomRightPosition.y);
                invalidate(rect);
            }
        }
    }

    /**
     * Returns early while isHighlighting is true, so a clear posted by longPressTask itself cannot
     * wipe the selection being built.
     */
    public final void clearSelection(){
        try {
            if (selectionPath == null) {
                return;
            }
            if (isHighlighting) {
                return;
            }
            isHighlighting = false;
            // Cancels a pending long press so it cannot rebuild a selection right after this
            // clear.
            removeCallbacks(longPressTask);
            selectionStart = null;
            selectionPath.reset();
            // Only a drawn selection is reported: the report posts "Clear_High_Light", whose
            // observer here calls this method again.
            if (selectionActive) callBack.onTouchClear();
            // lines still holds the old selection, so invalidateSelection next repaints exactly
            // the areas that carried the overlay, now drawn without it.
            selectionActive = false;
            invalidateSelection();
        }catch (Exception e){

        }
    }

    /**
     * Draws the characters held in highlights.get(lineNumber) rather than those of text, each with
     * the paint chosen by its own lineIndex, and stores each measured width in charWidth. onDraw
     * later adds those widths from the same start x to build touch boxes, so drawn and touchable
     * positions line up. When highlights is non-null, lineNumber must index into it.
     */
    public final void drawTextLine(Canvas canvas, String text, TextPaint paint,
                               float textY, int lineNumber, List<ShowLine> highlights) {
        float startX = textOffsetX;

        BookView.SelectMode mode = BookView.SelectMode.Normal;
        ShowLine highlight = null;
        if (highlights != null && lineNumber < highlights.size() && lineNumber > -1) {
            mode = highlights.get(lineNumber).selectMode;
            highlight = highlights.get(lineNumber);
        }

        // Draw indent prefix if paragraph starts new
        if (ChapterLayoutManager.startsWithIndent(text)) {
            String indent = this.indentText;
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            canvas.drawText(indent, startX, textY, textPaint);
            float indentWidth = StaticLayout.getDesiredWidth(this.indentText, paint);
            startX += indentWidth;
            // Only shortens text, and with it lastCharIdx; the drawn characters still come from
            // the highlight entry.
            text = text.substring(2);
        }

        int lastCharIdx = text.length() - 1;

        if (highlights != null) {
            highlight.lineIndex = highlights.get(lineNumber).lineIndex;
            highlight.pageIndex = highlights.get(lineNumber).pageIndex;

            if (highlight.lines != null && highlight.lines.size() > 0) {
                for (int i = 0; i < highlight.lines.size(); i++) {
                    String ch = String.valueOf(highlight.lines.get(i).chardata);
                    TextPaint stylePaint = getStylePaint(highlight.lines.get(i).lineIndex);
                    float charWidth = StaticLayout.getDesiredWidth(ch, stylePaint);

                    // Draw character with appropriate style paint
                    canvas.drawText(ch, startX, textY, stylePaint);

                    if (i == 0) {
                        highlight.lines.get(i).charWidth = 0 + charWidth;
                    }
                    if (i == lastCharIdx) {
                        highlight.lines.get(i).charWidth = 0 + charWidth;
                    }
                    // Whatever the two branches above stored, each character ends with its plain
                    // measured width, so characters sit edge to edge.
                    highlight.lines.get(i).charWidth = charWidth + 0;
                    startX += highlight.lines.get(i).charWidth;
                }
            }
            highlights.set(lineNumber, highlight);
        }
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB bitmap and records that size in
     * iconWidth and iconHeight; callers read those fields after this call to place the bitmap. A
     * new bitmap is created on each call.
     */
    public Bitmap drawableToBitmap(Context context, int id) {
        Drawable input = ContextCompat.getDrawable(context, id);
        int width = input.getIntrinsicWidth();
        int height = input.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        input.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        input.draw(canvas);
        iconHeight=height;
        iconWidth=width;
        return bitmap;
    }

    /**
     * Changes the typeface of the single shared textPaint and returns it, so the result holds only
     * until the next call. For example 2 gives italic, and any value outside 1 to 3, such as 0,
     * gives normal.
     */
    public final TextPaint getStylePaint(int lineIndex) {
        if (lineIndex == 1) {
            // Bold
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            return textPaint;
        }
        if (lineIndex == 2) {
            // Italic
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            return textPaint;
        }
        if (lineIndex == 3) {
            // Bold Italic
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            return textPaint;
        }
        // Normal
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        return textPaint;
    }

    /**
     * Overwritten by both drawCommentBadge, with the 75% size, and drawableToBitmap, with the
     * intrinsic size; they hold whichever ran last.
     */
    public int iconHeight, iconWidth;

    /**
     * Draws a badge icon one space past the line's text, with the comment count on it, and
     * registers its touch box under lineIndex in lineRects, highlightRegions, markers and
     * markerIndices. Example: a 40×40 drawable becomes 30×30; after the 5 dp shift the box starts
     * at the text end, its top is textY−20 (30*2/3 in integer maths) and it is 60 px wide and 60
     * px tall. The returned value is the shifted y.
     */
    public final float drawCommentBadge(Canvas canvas, float textY, String text, int commentCount, int lineIndex) {
        StaticLayout.getDesiredWidth(text + " ", textPaint);
        // Raises the badge 5 dp above the text baseline; every position below uses the raised
        // value.
        textY -= ScreenUtils.dip2px(App.instance,5);
        // Load the badge drawable and scale to 75%
        Drawable icon = ContextCompat.getDrawable(getContext(), ReaderPaint.getInstance().tagIconRes);
        int origW = icon.getIntrinsicWidth();
        int origH = icon.getIntrinsicHeight();
        int iconW = (int) (origW * 0.75f);
        int iconH = (int) (origH * 0.75f);
        Bitmap bmp = Bitmap.createBitmap(iconW, iconH, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        icon.setBounds(0, 0, c.getWidth(), c.getHeight());
        icon.draw(c);
        iconWidth = iconW;
        iconHeight = iconH;
        float iconX = textOffsetX + StaticLayout.getDesiredWidth(text + " ", textPaint) + ScreenUtils.dip2px(App.instance, 1);
        // The hit box starts at the text end without the space and spans twice the icon width and
        // height, so it is larger than the drawn icon.
        int hitBoxLeft = (int) (textOffsetX + StaticLayout.getDesiredWidth(text, textPaint));
        int hitBoxTop = (int) (textY - iconH * 2 / 3);
        int hitBoxRight = (int) (textOffsetX + StaticLayout.getDesiredWidth(text, textPaint) + iconW * 2);
        int hitBoxBottom = (int) (textY - iconH * 2 / 3 + iconH * 2);
        Rect hitBox = new Rect(hitBoxLeft, hitBoxTop, hitBoxRight, hitBoxBottom);
        markers.add(new PageSpec((int) (textOffsetX + StaticLayout.getDesiredWidth(text, textPaint) + iconW / 2), (int) (textY - iconH * 2 / 3 + iconH), lineIndex));
        lineRects.add(hitBox);
        markerIndices.add(lineIndex);
        highlightRegions.add(new PageRect(lineIndex, hitBox));
        canvas.drawBitmap(bmp, iconX, textY - iconH * 2 / 3, badgePaint);
        // Comment count, capped at "99+"
        String display = commentCount <= 99 ? String.valueOf(commentCount) : "99+";
        // Half the leftover icon width centres the count over the icon: a 30 px icon and a 10 px
        // count give a 10 px offset.
        float textOffset = (iconW - StaticLayout.getDesiredWidth(display, badgePaint)) * 2 / 4;
        canvas.drawText(display, iconX + textOffset, textY + ScreenUtils.dip2px(App.instance, 1), badgePaint);
        return textY;
    }

    /**
     * Set in onSizeChanged and used to build the three tap areas on the first ACTION_UP.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    public Path selectionPath = new Path();
    /**
     * Badge touch boxes keyed by line index; cleared at the start of the body loop in each onDraw
     * and searched by touchHitsHighlight.
     */
    public List<PageRect> highlightRegions = new ArrayList<>();
    public List<Rect> lineRects = new ArrayList<>();
    public List<Integer> markerIndices = new ArrayList<>();
    /**
     * Position of the latest ACTION_DOWN in view coordinates, read later by longPressTask and by
     * the ACTION_UP badge test.
     */
    public int downX = 0, downY = 0;
    /**
     * Screen y minus view y of the latest event, i.e. how far down the screen the view sits: raw
     * 400 and local 150 give 250. It is passed into each ChapterPositionEvent.
     */
    public int rawTouchOffset = 0;
    /**
     * Turns true once the finger leaves the touch slop around the down point and stays true until
     * the next ACTION_DOWN.
     */
    public boolean moved = false;
    public ReaderActions callBack;
    /**
     * True while a long press is building a selection; it blocks clearSelection and the
     * "Clear_High_Light" observer, and ACTION_DOWN and a move past the slop reset it.
     */
    public boolean isHighlighting = false;
    /**
     * Copied from callBack.isEnabled() on each ACTION_DOWN; while false, every later event except
     * ACTION_DOWN is consumed with no effect.
     */
    public boolean touchEnabled = true;
    /**
     * Posted 500 ms after ACTION_DOWN unless the press hit a badge; ACTION_UP, ACTION_CANCEL and
     * clearSelection remove it.
     */
    public Runnable longPressTask = new Runnable() {
        // Long press to select text
        public void run() {
            if (selectionStart != null) {
                return;
            }
            if (textPage == null) {
                return;
            }
            String badgeText = textPage.sortKey+":"+textPage.subIndex;
            if (AppConfig.isEnabled && badgeText != null) {
                Log.e("VerticalBookView", badgeText);
            }
            // A press on the very top row or left column of pixels (0) never starts a selection.
            if (downX <= 0 || downY <= 0) {
                return;
            }
            // Set before the lookups so that the clear posted below is ignored by this view's own
            // observer and by clearSelection.
            isHighlighting = true;

            ShowChar touchChar = ChapterLayoutManager.getInstance().findCharAt(textPage, downX, downY);
            ShowLine touchLine = ChapterLayoutManager.getInstance().findLineAt(textPage, downX, downY);

            // A touched line whose pageIndex is 0 ends the press without any selection.
            if (touchLine != null && touchLine.pageIndex == 0) {
                isHighlighting = false;
                return;
            } else {
                if (touchChar != null && touchLine != null) {
                    // Tells every listener of "Clear_High_Light" to drop its selection before this
                    // one is announced.
                    NamedRegistry.getOrCreateAny("Clear_High_Light").post("");
                    isHighlighting = true;
                    selectionStart = ChapterLayoutManager.getInstance().findPrecedingChar(textPage, touchChar);
                    selectionEnd = ChapterLayoutManager.getInstance().findFollowingChar(textPage, touchChar);

                    if (textPage.lines != null && !textPage.lines.isEmpty()) {
                        String lastLine = textPage.lines.get(textPage.lines.size() - 1);
                        String firstLine = textPage.lines.get(0);
                        if (selectionEnd != null && !TextUtils.isEmpty(textPage.extra) && !TextUtils.isEmpty(lastLine) && lastLine.charAt(lastLine.length() - 1) == selectionEnd.chardata) {
                            lastLine = textPage.extra;
                        } else if (selectionStart != null && !TextUtils.isEmpty(textPage.suffix) && !TextUtils.isEmpty(firstLine) && firstLine.charAt(0) == selectionStart.chardata && selectionStart.chardata != '\u3000') {
                            firstLine = textPage.suffix;
                        }
                    }

                    // Collects every chapter page whose rewards contain a line with the touched
                    // line's pageIndex; the break adds each page at most once.
                    List<PageLine> hlPages = new ArrayList<>();
                    if (chapter.pages != null) {
                        for (PageLine pg : chapter.pages) {
                            if (pg.rewards != null) {
                                for (ShowLine sl : pg.rewards) {
                                    if (sl.pageIndex == touchLine.pageIndex) {
                                        hlPages.add(pg);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Posts one event per collected page, flagged as first or last in the run,
                    // with the run size and whether the page is this view's textPage. Example:
                    // with two pages, the first event is first but not last and the second is last
                    // but not first.
                    for (int i = 0; i < hlPages.size(); i++) {
                        boolean onlyOnePage = false;
                        if (hlPages.get(i).sortKey == textPage.sortKey && hlPages.get(i).subIndex == textPage.subIndex) {
                            onlyOnePage = true;
                        } else {
                            onlyOnePage = false;
                        }

                        ChapterPositionEvent event = new ChapterPositionEvent(touchLine.pageIndex, hlPages.get(i).subIndex, hlPages.get(i).sortKey, i == 0, i == hlPages.size() - 1, rawTouchOffset, hlPages.size(), onlyOnePage);

                        NamedRegistry.getOrCreateAny("High_Light_Event").post(event);
                    }
                }
            }
        }
    };

    /**
     * Index of the region last hit by touchHitsHighlight; it starts at −1 and a miss leaves it
     * unchanged.
     */
    public int highlightedRegionIndex = -1;
    /**
     * The first region containing the point wins, in the order the badges were drawn.
     */
    public final boolean touchHitsHighlight(int x, int y) {
        for (PageRect item : highlightRegions) {
            if (item != null && item.rect != null && item.rect.contains(x, y)) {
                highlightedRegionIndex = item.index;
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Copies metrics and paint references from the ReaderPaint singleton; the paints are the same
     * objects held there, not copies. It runs only from the constructor, so later ReaderPaint
     * changes reach this view only if it is called again.
     */
    public final void loadReadConfig() {
        textPaint = ReaderPaint.getInstance().textPaint;
        int contentWidth = ReaderPaint.getInstance().screenWidth;
        int contentHeight = ReaderPaint.getInstance().screenHeight;
        textOffsetX = ReaderPaint.getInstance().leftPadding;
        this.indent = ReaderPaint.getInstance().rightPadding;
        this.topPadding = ReaderPaint.getInstance().lineSpace;
        this.contentTopPadding = ReaderPaint.getInstance().lineSpaceScaled;
        this.paragraphSpacing = ReaderPaint.getInstance().paragraphSpace;
        this.lineSpacing = ReaderPaint.getInstance().paragraphSpaceScaled;
        contentPaint = ReaderPaint.getInstance().boldPaint;
        ReaderPaint.getInstance();
        this.firstLineOffset = 30;
        this.contentWidth = ReaderPaint.getInstance().screenWidth;
        this.textColor = ReaderPaint.getInstance().textColor;
        this.indentText = ReaderPaint.getInstance().indent;
        this.badgePaint = ReaderPaint.getInstance().hintPaint;
        int spaceHeight = ReaderPaint.getInstance().screenHeight;
        titlePaint = ReaderPaint.getInstance().tipPaint;
        Paint paint = ReaderPaint.getInstance().numberPaint;
        lineWidth = ReaderPaint.getInstance().textWidth;
        // The explicit null initialisers of selectionPaint and markerPaint run before the
        // constructor body, so these assignments stick.
        selectionPaint = ReaderPaint.getInstance().markPaint;
        markerPaint = ReaderPaint.getInstance().accentPaint;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        try {
            if (textPage != null) {
                // Only the first page (subIndex 0) of a page with itemType 0 can show the pay tip.
                if (textPage.itemType == 0 && textPage.subIndex == 0) {
                    List<ChapterBean> chapters = ChapterLayoutManager.getInstance().chapterBeans;
                    if (!ListUtils.isEmpty(chapters) && textPage.sortKey > -1 && textPage.sortKey < chapters.size()) {
                        if (chapters.get(textPage.sortKey) != null && !TextUtils.isEmpty(chapters.get(textPage.sortKey).getFullContent()) && chapters.get(textPage.sortKey).getFullContent().equals("true") && !TextUtils.isEmpty(chapters.get(textPage.sortKey).getContent()) && !chapters.get(textPage.sortKey).getParagraphList().isEmpty() && chapters.get(textPage.sortKey).getShowAutoPay() == 1 && !TextUtils.isEmpty(chapters.get(textPage.sortKey).getShowTipByVipPay())) {
                            // The tip has the form flag|message, and a toast appears only when the
                            // flag is "1": "1|text" shows "text".
                            String[] split = chapters.get(textPage.sortKey).getShowTipByVipPay().split("\\|");
                            if (split.length > 1 && "1".equals(split[0])) {
                                if (getContext() != null) {
                                    ToastHelper.showLong(getContext(), split[1] + "");
                                } else {
                                    ToastHelper.showLong(App.instance, split[1] + "");
                                }
                            }
                            // Cleared whether or not a toast appeared, so the tip is used up on
                            // the first attach that reaches here.
                            chapters.get(textPage.sortKey).setShowAutoPay(0);
                            chapters.get(textPage.sortKey).setShowTipByVipPay("");
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Observers below are bound to this view as owner; onWindowVisibilityChanged moves it to
        // started and resumed, and onDetachedFromWindow to destroyed.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Listen for highlight clear event
        NamedRegistry.getOrCreateAny("Clear_High_Light").observe(this, o -> {
            // Ignored while this view is building its own selection.
            if (isHighlighting) {
                return;
            }
            removeCallbacks(longPressTask);
            clearSelection();
        });

        // Listen for highlight navigation event
        NamedRegistry.getOrCreate("Go_High_Light_Event", Integer.class).observe(this, highlightIndex -> {
            for (int i = 0; i < highlightRegions.size(); i++) {
                if (Integer.valueOf(highlightRegions.get(i).index).equals(highlightIndex)) {
                    ReaderActions callback = callBack;
                    if (callback != null) {
                        callback.onIconClick(highlightIndex, textPage.sortKey);
                    }
                    return;
                }
            }
        });

        // Listen for chapter position events
        NamedRegistry.getOrCreate("High_Light_Event", ChapterPositionEvent.class).observe(this, new ReadEventObserver(this, 3));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the lifecycle of the observers added on attach.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * Page to draw. lines, wordIndexes, lineBreaks and rewards are read with the same line index,
     * and the first pageCount entries of lines are header lines.
     */
    public PageLine textPage;
    /**
     * When null, a badge is drawn for any line with a positive count; otherwise only while
     * commentSwitch is 1.
     */
    public ChapterBean bean;

    /**
     * Draws the page content on the canvas.
     * Handles text line drawing, indentation, comment badges, text styles (bold, italic) and the selection.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textPage == null || novel == null || chapter == null) {
            return;
        }
        if (lineWidth <= 0) {
            return;
        }
        synchronized (this) {
            // The background is filled even when locked, because the locked check comes after this
            // block.
            canvas.drawColor(ReaderPaint.getInstance().bgColor);
            ScreenUtils.dip2px(App.instance, 10);

            if (novel.getChapterTotalNum() > 0) {
                float top = titlePaint.getFontMetrics().top;
                com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
                titlePaint.measureText("0");
            }
        }
        if (locked) {
            return;
        }

        // Draw header lines centered
        float lineY = -textPaint.getFontMetrics().top;
        Paint.FontMetrics pageHeaderMetrics = contentPaint.getFontMetrics();
        Paint.FontMetrics bodyTextMetrics = textPaint.getFontMetrics();
        // Each gap is its spacing plus the text size: topPadding 10 with text size 40 gives 50 px
        // between body lines.
        float titleGap = topPadding + textPaint.getTextSize();
        float paragraphGap = paragraphSpacing + textPaint.getTextSize();
        float lineGap = contentTopPadding + contentPaint.getTextSize();
        float titleSafeGap = lineSpacing + textPaint.getTextSize();
        // Running character index across all lines of the page
        int headerCharIndex = 0;
        int headerLineLoopIndex = 0;
        for (int i = 0; i < textPage.pageCount; i++, headerLineLoopIndex++) {
            String headerLine = textPage.lines.get(headerLineLoopIndex);
            Objects.requireNonNull(headerLine);
            contentPaint.setColor(textColor);

            if (headerLineLoopIndex == 0) {
                lineY += firstLineOffset;
            }

            // Draw header line centered
            float headerX = (int) (contentWidth - contentPaint.measureText(headerLine)) / 2;
            canvas.drawText(headerLine, headerX, lineY, contentPaint);

            // Character boxes run from the descent line up by ascent plus descent of the header
            // paint, using metrics read before the loop.
            float headerLineBottom = contentPaint.getFontMetrics().descent + lineY;
            float headerCharWidth = headerX;

            float headerCharHeight = (Math.abs(pageHeaderMetrics.ascent) + Math.abs(pageHeaderMetrics.descent));
            if (textPage.rewards != null) {
                // Header characters keep the charWidth already stored in them; nothing in this
                // loop measures them.
                for (ShowChar commentCharData : textPage.rewards.get(headerLineLoopIndex).lines) {
                    float newCharX = headerCharWidth + commentCharData.charWidth;
                    commentCharData.topLeftPosition = new Point((int) headerCharWidth, (int) (headerLineBottom - headerCharHeight));
                    commentCharData.bottomLeftPosition = new Point((int) headerCharWidth, (int) (headerLineBottom));
                    commentCharData.topRightPosition = new Point((int) newCharX, (int) (headerLineBottom - headerCharHeight));
                    commentCharData.bottomRightPosition = new Point((int) newCharX, (int) (headerLineBottom));
                    commentCharData.index = ++headerCharIndex;
                    Rect charRect = new Rect(commentCharData.topLeftPosition.x, commentCharData.topRightPosition.x, commentCharData.bottomLeftPosition.x, commentCharData.bottomRightPosition.y);
                    headerCharWidth = newCharX;
                }
            }

            // The last header line is followed by titleSafeGap instead of lineGap.
            if (i == textPage.pageCount - 1) {
                lineY += titleSafeGap;

            } else {
                lineY += lineGap;
            }

        }

        // Draw body text lines with optional comment badges
        markers.clear();
        lineRects.clear();
        markerIndices.clear();
        highlightRegions.clear();
        // Body lines follow the header lines in the same list.
        int bodyLineIndex = textPage.pageCount;
        BookView.SelectMode selectedMode = BookView.SelectMode.Normal;
        for (; bodyLineIndex < textPage.lines.size(); bodyLineIndex++) {
            String bodyLine = textPage.lines.get(bodyLineIndex);
            if (textPage.rewards != null && bodyLineIndex < textPage.rewards.size() && textPage.rewards.get(bodyLineIndex) != null) {
                Objects.requireNonNull(textPage.rewards.get(bodyLineIndex));
            }
            // wordIndexes gives the badge count for the line and lineBreaks the index the badge is
            // registered under; both need an entry for every body line.
            int rewardCount = textPage.wordIndexes.get(bodyLineIndex);
            int rewardLineIndex = textPage.lineBreaks.get(bodyLineIndex);
            Objects.requireNonNull(bodyLine);

            textPaint.setColor(textColor);

            // Measure the width of the first laid-out line
            StaticLayout layout = new StaticLayout(bodyLine, textPaint, lineWidth, Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.0f, false);
            int textStart = layout.getLineStart(0);
            int textEnd = layout.getLineEnd(0);
            String lineTextStr = bodyLine;
            float textWidth = StaticLayout.getDesiredWidth(lineTextStr, textStart, textEnd, textPaint);
            float textX = textOffsetX;
            // Justify continued lines when the language is zh_CN
            if (ChapterLayoutManager.isLineContinued(bodyLine)) {
                if (!TextUtils.isEmpty(language) && "zh_CN".equals(language)) {
                    TextPaint charPaint = textPaint;
                    float letterSpacing = (contentWidth - textOffsetX - this.indent) - textWidth;
                    List<ShowLine> letterSpacings = textPage.rewards;
                    BookView.SelectMode selectMode = BookView.SelectMode.Normal;
                    ShowLine showLine = null;
                    if (letterSpacings != null && bodyLineIndex < letterSpacings.size() && bodyLineIndex > -1) {
                        selectMode = letterSpacings.get(bodyLineIndex).selectMode;
                        showLine = letterSpacings.get(bodyLineIndex);
                    }
                    float charX = textX;
                    String lineText = bodyLine;
                    if (ChapterLayoutManager.startsWithIndent(bodyLine)) {
                        String indent = this.indentText;
                        // Style 0 is Typeface.NORMAL.
                        textPaint.setTypeface(Typeface.defaultFromStyle(0));
                        canvas.drawText(indent, charX, lineY, textPaint);
                        charX += StaticLayout.getDesiredWidth(this.indentText, charPaint);
                        lineText = bodyLine.substring(2);
                    }
                    int textLastIdx = lineText.length() - 1;
                    if (letterSpacings != null) {
                        showLine.lineIndex = letterSpacings.get(bodyLineIndex).lineIndex;
                        showLine.pageIndex = letterSpacings.get(bodyLineIndex).pageIndex;
                        float charIdx = letterSpacing / textLastIdx;
                        if (showLine.lines != null && showLine.lines.size() > 0) {
                            for (int j = 0; j < showLine.lines.size(); j++) {
                                String ch2 = String.valueOf(showLine.lines.get(j).chardata);
                                TextPaint paint = getStylePaint(showLine.lines.get(j).lineIndex);
                                float desiredWidth2 = StaticLayout.getDesiredWidth(ch2, paint);
                                canvas.drawText(ch2, charX, lineY, paint);
                                if (j == 0) {
                                    showLine.lines.get(j).charWidth = (charIdx / 2) + desiredWidth2;
                                }
                                if (j == textLastIdx) {
                                    showLine.lines.get(j).charWidth = (charIdx / 2) + desiredWidth2;
                                }
                                // The stored width includes the extra spacing, so the touch boxes
                                // built below also cover the gaps.
                                showLine.lines.get(j).charWidth = desiredWidth2 + charIdx;
                                charX += showLine.lines.get(j).charWidth;
                            }
                        }
                        letterSpacings.set(bodyLineIndex, showLine);
                    }
                } else {
                    // Other languages draw continued lines without extra spacing.
                    drawTextLine(canvas, bodyLine, textPaint, lineY, bodyLineIndex, textPage.rewards);
                }

            } else {
                drawTextLine(canvas, bodyLine, textPaint, lineY, bodyLineIndex, textPage.rewards);

                // Badges appear only on lines that are not continued.
                if(rewardCount>0){
                    if(this.bean!=null){
                        if(this.bean.commentSwitch==1){
                            drawCommentBadge(canvas, lineY, bodyLine, rewardCount, rewardLineIndex);
                        }else{
                            // Removes at most one region with the same index that an earlier line
                            // of this draw added.
                            for(PageRect region: highlightRegions){
                                if(region.index==rewardLineIndex){
                                    highlightRegions.remove(region);
                                    break;
                                }
                            }
                        }
                    }else{
                        drawCommentBadge(canvas, lineY, bodyLine, rewardCount, rewardLineIndex);
                    }
                }else{
                    for(PageRect region: highlightRegions){
                        if(region.index==rewardLineIndex){
                            highlightRegions.remove(region);
                            break;
                        }
                    }
                }
            }

            // Rebuilds the same start x used while drawing, indent included, so boxes line up with
            // the glyphs.
            float bodyStart = textOffsetX;
            if (ChapterLayoutManager.startsWithIndent(bodyLine)) {
                bodyStart += StaticLayout.getDesiredWidth(this.indentText, textPaint);
            }

            // Record character positions for touch detection
            float bodyBase = lineY;
            float yOffset = 0 - bodyBase;

            // yOffset is −lineY, so this is the descent line below the baseline.
            float bodyLineBottom = textPaint.getFontMetrics().descent - yOffset;
            float bodyCharHeight = (Math.abs(bodyTextMetrics.ascent) + Math.abs(bodyTextMetrics.descent));
            if (textPage.rewards != null) {
                // Needs a rewards entry for every body line; each character's box spans its stored
                // charWidth.
                for (ShowChar posChar : textPage.rewards.get(bodyLineIndex).lines) {
                    float newCharX2 = bodyStart + posChar.charWidth;
                    posChar.topLeftPosition = new Point((int) bodyStart, (int) ((bodyLineBottom - bodyCharHeight)));
                    posChar.bottomLeftPosition = new Point((int) bodyStart, (int) (bodyLineBottom));
                    posChar.topRightPosition = new Point((int) newCharX2, (int) (bodyLineBottom - bodyCharHeight));
                    posChar.bottomRightPosition = new Point((int) newCharX2, (int) (bodyLineBottom));
                    int charIndex = ++headerCharIndex;
                    posChar.index = charIndex;
                    bodyStart = newCharX2;
                }
            }
            // A line ending in "\n" closes a paragraph and gets the paragraph gap.
            if (bodyLine.endsWith("\n")) {
                lineY += paragraphGap;
            } else {
                lineY += titleGap;
            }
        }
        // Draw text selection and markers
        if (selectionActive) {
            if (showStartMarker) {
                int startLineIndex = START_INDEX;

                // Finds the first selected line that has characters; if none has any, the index
                // stays 0 and the check below skips the marker.
                for (int i = 0; i < lines.size(); i++) {
                    if (lines.get(i).lines != null && lines.get(i).lines.size() > 0) {
                        startLineIndex = i;
                        break;
                    }
                }

                if (lines.get(startLineIndex).lines != null && !lines.get(startLineIndex).lines.isEmpty()) {
                    ShowChar startImageChar = lines.get(startLineIndex).lines.get(START_INDEX);
                    // Reset on every draw to the first selected character.
                    selectionStart = startImageChar;
                    // Display the start marker icon
                    Bitmap bitmap = drawableToBitmap(getContext(),startMarkerId);
                    // The start marker sits 7 dp left of the first character, with its bottom on
                    // that character's bottom edge.
                    float offset_x = startImageChar.topLeftPosition.x - ScreenUtils.dip2px(App.instance, 7);
                    int text_y1 = lines.get(startLineIndex).lines.get(lines.get(startLineIndex).lines.size() - 1).bottomRightPosition.y;
                    int text_y2 = lines.get(startLineIndex).lines.get(START_INDEX).topLeftPosition.y;
                    int text_y = startImageChar.bottomRightPosition.y;
                    canvas.drawBitmap(bitmap, offset_x, text_y - iconHeight, markerPaint);
                }
            }

            // Draw the background selection rectangles
            for (ShowLine line : lines) {
                if (line.lines != null && line.lines.size() > 0) {
                    ShowChar firstChar = line.lines.get(START_INDEX);
                    ShowChar lastChar = line.lines.get(line.lines.size() - 1);
                    RectF selectionRect = new RectF(firstChar.topLeftPosition.x, firstChar.topLeftPosition.y, lastChar.topRightPosition.x, lastChar.bottomRightPosition.y);
                    canvas.drawRect(selectionRect, selectionPaint);
                }
            }


            if (showEndMarker && !lines.isEmpty()) {
                ShowChar endImageChar;
                int index = lines.size();
                int endLineIndex = START_INDEX;

                // Searches backwards for the last selected line that has characters.
                while (--index >= START_INDEX) {
                    if (lines.get(index).lines != null && lines.get(index).lines.size() > 0) {
                        endLineIndex = index;
                        break;
                    }
                }

                if (lines.get(endLineIndex).lines != null && !lines.get(endLineIndex).lines.isEmpty()) {
                    endImageChar = lines.get(endLineIndex).lines.get(lines.get(endLineIndex).lines.size() - 1);
                    selectionEnd = endImageChar;
                    // Display the end marker icon
                    Bitmap bitmap = drawableToBitmap(getContext(),endMarkerId);
                    // The end marker overlaps the last character by 3/5 of its width: a 50 px icon
                    // starts 30 px left of the character's right edge, with its top on the
                    // character's top.
                    int offset_x = endImageChar.bottomRightPosition.x - 3 * iconWidth / 5;
                    int text_y1 = lines.get(endLineIndex).lines.get(lines.get(endLineIndex).lines.size() - 1).bottomRightPosition.y;
                    int text_y2 = lines.get(endLineIndex).lines.get(START_INDEX).topLeftPosition.y;
                    int text_y = endImageChar.topRightPosition.y;
                    canvas.drawBitmap(bitmap, offset_x, text_y, markerPaint);
                }
            }

        }

    }

    public Paint selectionPaint = null;
    public Paint markerPaint = null;
    public int startMarkerId = R.drawable.icon_check_start;

    public int endMarkerId = R.drawable.icon_check_end;

    /**
     * Gates the overlay in onDraw and whether clearSelection reports to callBack; this class only
     * ever sets it to false.
     */
    public boolean selectionActive = false;
    public boolean showStartMarker = false, showEndMarker = false;


    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Tap areas already built on an earlier ACTION_UP keep the size they had then.
        viewWidth = w;
        viewHeight = h;
        // Screen metrics and lineWidth are refreshed only when the context is an Activity.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            ReaderPaint.getInstance().updateScreenSize(activity);
            lineWidth = ReaderPaint.getInstance().textWidth;
        }

    }

    /**
     * Thirds of the view, full height and built lazily: width 1080 gives left 0–360, centre
     * 360–720 and right 720–1080.
     */
    public RectF centerTapArea = null;
    public RectF leftTapArea = null;
    public RectF rightTapArea = null;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, including while locked.
        if (locked) {
            return true;
        }
        // ACTION_DOWN always passes so it can refresh touchEnabled.
        if (!touchEnabled && event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        rawTouchOffset = (int) event.getRawY() - touchY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = touchX;
                downY = touchY;
                moved = false;

                // A press on a badge box does not schedule a long press; the badge is handled on
                // ACTION_UP.
                if (touchHitsHighlight(touchX, touchY)) {

                } else if (callBack != null && callBack.isEnabled()) {
                    // Long-press only starts selection if callback says we're enabled
                    postDelayed(longPressTask, 500);
                }

                isHighlighting = false;

                if (callBack != null) {
                    touchEnabled = callBack.isEnabled();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!moved) {
                    // Measured against the down point; once true it is not rechecked until the
                    // next ACTION_DOWN.
                    moved = (Math.abs(downX - event.getX()) > slop) || (Math.abs(downY - event.getY()) > slop);
                }
                if (moved) {
                    isHighlighting = false;
                    if (AppConfig.isEnabled) {
                        Log.e("VerticalBookView", "move clear select");
                    }
                    clearSelection();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressTask);
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    if (centerTapArea == null) {
                        centerTapArea = new RectF(viewWidth / 3, 0, viewWidth * 2 / 3, viewHeight);
                    }
                    if (leftTapArea == null) {
                        leftTapArea = new RectF(0, 0, viewWidth / 3, viewHeight);
                    }
                    if (rightTapArea == null) {
                        rightTapArea = new RectF( viewWidth * 2 / 3,0, viewWidth, viewHeight);
                    }

                    removeCallbacks(longPressTask);
                    // The badge test uses the down point; it returns only when callBack exists,
                    // otherwise the tap falls through to the thirds.
                    if (touchHitsHighlight(downX, downY)) {

                        ReaderActions callback = callBack;
                        if (callback != null) {
                            callback.onIconClick(highlightedRegionIndex, textPage.sortKey);
                            return true;
                        }
                    }
                    // A centre tap opens the reader's centre action when nothing is selected, and
                    // otherwise clears the selection unless one is being built.
                    if (centerTapArea.contains(touchX, touchY)) {

                        if (!selectionActive) {
                            if (callBack != null) {
                                callBack.onCenter();
                            }
                        } else if (!isHighlighting) {
                            NamedRegistry.getOrCreateAny("Clear_High_Light").post("");
                        }
                        return true;
                    }
                    if (leftTapArea != null && leftTapArea.contains(touchX, touchY)) {

                        if (!isHighlighting) {
                            NamedRegistry.getOrCreateAny("Clear_High_Light").post("");
                        }
                        return true;
                    }
                    if (rightTapArea != null && rightTapArea.contains(touchX, touchY)) {

                        if (!isHighlighting) {
                            NamedRegistry.getOrCreateAny("Clear_High_Light").post("");
                        }
                        return true;
                    }
                } else {
                    // A drag ends any selection.
                    clearSelection();
                }
                // Only taps outside all three areas reach here without moving.
                if (selectionStart != null || selectionEnd != null) {
                    if (!moved && !isHighlighting) {
                        removeCallbacks(longPressTask);
                        clearSelection();
                    }
                }
                break;

        }

        return true;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Visible moves the lifecycle to resumed; GONE and INVISIBLE take it back to stopped.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        } else if (visibility == View.GONE || visibility == View.INVISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);


        }
    }

    /**
     * Selected lines whose characters carry onDraw's coordinates; onDraw paints them and
     * invalidateSelection repaints them. This class reads the list but never adds to it.
     */
    public List<ShowLine> lines = new ArrayList<>();

    /**
     * With no callback, no long press is scheduled, touchEnabled stays as it was, and centre and
     * badge taps reach no handler.
     */
    public void setCallBack(ReaderActions callBack) {
        this.callBack = callBack;
    }
}
