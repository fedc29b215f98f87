/*
 * Draws one page of a reader: the background, a status row, centered title lines, body lines drawn
 * one character at a time, comment-count icons, and an overlay for selected text. bindPage or
 * bindPageWithChapter store the page data and reload all sizes and paints from the ReaderPaint
 * singleton; until both binding and a positive contentWidth exist, onDraw draws nothing. While
 * drawing, onDraw writes each character's width, four corner points and a running index back into
 * the page's ShowLine records. The long-press runnable and getSelectData then use those values to
 * pick and highlight a selection, so a page must be drawn before a long press on it can select
 * anything. Touch handling turns taps into comment-icon, center, previous-page and next-page calls
 * on the ReaderActions callback. The view is its own LifecycleOwner, which drives the observers it
 * registers when attached.
 */
package com.jalvilia.page.read

import app.registry.NamedRegistry

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.BarUtils
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.belsavan.ad.utils.ScreenUtils
import com.tencent.mmkv.MMKV
import com.google.android.gms.common.util.CollectionUtils
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import app.reader.ui.PageLine
import app.reader.ui.PageRect
import app.reader.ui.PageSpec
import app.reader.ui.ReadEventObserver
import app.reader.ui.ReadEventObserver2
import app.reader.ui.ReaderActions
import app.reader.ui.ReaderPaint
import app.reader.ui.TimeConstants
import app.reader.ui.UiEventObserver

/**
 * The view's lifecycle follows attach, window visibility and detach rather than the hosting
 * activity, because it is the owner passed to the NamedRegistry observers in onAttachedToWindow.
 */
class BookView(context: Context, attrs: AttributeSet?) : View(context, attrs), LifecycleOwner {
    companion object {
        val defaultValue = 0

        /**
         * This is a static entry point into the private getSelectData. It rebuilds selectedLines
         * from selectStart and selectEnd, and the long-press runnable calls it just before
         * invalidating the selected area.
         */
        @JvmStatic
        fun refreshSelection(view: BookView) {
            view.getSelectData()
        }
    }

    /**
     * State sequence: CREATED on attach, STARTED then RESUMED when the window becomes visible,
     * back through PAUSE and STOP when it is hidden, and DESTROYED on detach.
     */
    var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() {
        return lifecycleRegistry
    }

    /**
     * This is ReaderPaint.topPadding in pixels. It forms the base of the first title baseline
     * together with the status bar height.
     */
    var startY = 0
    var marginLeft = 0
    var marginRight = 0
    /**
     * This holds ReaderPaint.screenWidth, not a text width. It is used to center title lines and
     * the clock, to set the right edge of the status box, and as the full width in zh_CN
     * justification.
     */
    var textWidth = 0
    /**
     * This is ReaderPaint.textWidth, the wrap width given to StaticLayout when measuring a body
     * line; onDraw returns early while it is 0 or less.
     */
    var contentWidth = 0
    /**
     * This holds ReaderPaint.paragraphSpace. It is added to the text size to advance past a body
     * line that ends with a newline.
     */
    var paragraphSpacing = 0f
    /**
     * Despite the name, this holds ReaderPaint.lineSpace, which is added to the text size after
     * each body line that does not end a paragraph.
     */
    var topPadding = 0f
    /**
     * This holds ReaderPaint.paragraphSpaceScaled. It is used only for the gap after the last
     * title line.
     */
    var lineExtra = 0f
    /**
     * This holds ReaderPaint.lineSpaceScaled, the gap between consecutive title lines.
     */
    var paragraphGap = 0f
    /**
     * This holds ReaderPaint.screenHeight. It is the bottom reference for the page counter, the
     * clock and the status box.
     */
    var pageHeight = 0
    var textColor = 0
    /**
     * A fixed 30 raw pixels, not dp. initConfig sets it, and onDraw adds it once, before the first
     * title line only.
     */
    var titleOffset = 0
    /**
     * This is the shared body paint. getStylePaint changes its typeface in place for every
     * character drawn, so the last style used stays on it until something resets it.
     */
    lateinit var textPaint: TextPaint
    lateinit var numberPaint: TextPaint
    lateinit var handlePaint: Paint
    /**
     * This holds ReaderPaint.tipPaint. It is used for the status-row text: the page content at the
     * top, the page counter, and the clock.
     */
    lateinit var titlePaint: TextPaint
    /**
     * This holds ReaderPaint.boldPaint. Title lines are drawn and measured with it.
     */
    lateinit var contentPaint: TextPaint
    /**
     * This string is drawn in front of lines that ChapterLayoutManager.startsWithIndent accepts.
     * Its width shifts the rest of the line and the computed character positions.
     */
    lateinit var indent: String

    /**
     * This holds ReaderPaint.numberPaint. It draws the filled nub, the outlined box and the
     * lineCount number in the status row.
     */
    lateinit var batteryPaint: Paint

    /**
     * commentAreas, highlightRects and commentIds are parallel lists. Each drawComment call
     * appends one entry to each, and every onDraw clears them before drawing.
     */
    var commentAreas = mutableListOf<PageSpec>()
    var highlightRects = mutableListOf<Rect>()
    var commentIds = mutableListOf<Int>()
    var page: PageLine? = null
    var txtChapter: TxtChapter? = null
    var novel: NovelBean? = null
    var chapter: ChapterBean? = null
    /**
     * This holds the TxtChapter title, copied on bind. onDraw compares it with "zh_CN" to decide
     * whether continued body lines are justified.
     */
    var language: String? = null
    /**
     * A non-null selectStart marks an active selection. While it is set, taps on the three screen
     * zones clear the selection instead of navigating, and the long-press runnable exits early.
     */
    var selectStart: ShowChar? = null
    var selectEnd: ShowChar? = null
    /**
     * This is the bottom 50dp band across the full view width, rebuilt on every drawStatusBar. It
     * stays empty-sized until onSizeChanged has stored the view size.
     */
    var batteryRect: Rect? = null
    /**
     * Requires novel and, when chapterTotalNum is positive, page and txtChapter to be non-null;
     * onDraw checks all three first. The filled nub, outlined box with lineCount, and HH:mm clock
     * are drawn whatever the chapter count.
     */
    fun drawStatusBar(canvas: Canvas) {
        val statusMargin = ScreenUtils.dip2px(App.instance, 10f)
        // The top text line and the page counter appear only when the novel reports at least one
        // chapter.
        if (novel!!.chapterTotalNum > 0) {
            // fontMetrics.top is negative, so glyph tops land statusMargin below the top, plus the
            // offset from BarUtils.getStatusBarHeight().
            var mTop = (statusMargin - titlePaint.fontMetrics.top) + BarUtils.getStatusBarHeight()
            val content = page!!.content
            if (!TextUtils.isEmpty(content)) {
                // The available width is the screen width minus both margins minus the width of
                // one "0" in titlePaint; longer content is cut with an ellipsis at the end.
                val text = TextUtils.ellipsize(
                    content, titlePaint,
                    (textWidth - marginLeft - marginRight - titlePaint.measureText("0")), TextUtils.TruncateAt.END
                ).toString()
                canvas.drawText(text, marginLeft.toFloat(), mTop, titlePaint)
            }
            // The bottom baseline sits so the glyphs' lowest extent ends statusMargin above
            // pageHeight. The clock later reuses this same baseline.
            mTop = pageHeight - titlePaint.fontMetrics.bottom - statusMargin
            // The counter shows a 1-based page number over txtChapter.countUnloadedPages(), so
            // subIndex 0 shows as "1/…".
            canvas.drawText(
                (page!!.subIndex + 1).toString() + "/" + txtChapter!!.countUnloadedPages(),
                marginLeft.toFloat(),
                mTop,
                titlePaint
            )
            titlePaint.measureText("0")
        }
        val right = textWidth - marginRight
        val bottom = pageHeight - statusMargin
        val width = titlePaint.measureText("xxx").toInt()
        val textHeight = titlePaint.textSize.toInt()
        val headHeight = ScreenUtils.dip2px(App.instance, 6f)

        // Worked example at density 3 with pageHeight 2000, textSize 36 and right 1000: bottom is
        // 1970 and headHeight is 18. The nub spans x 994..1000 and y 1943..1955, while the box
        // spans y 1934..1964 and ends at x 994.
        val l = right - ScreenUtils.dip2px(App.instance, 2f)
        val t = bottom - (textHeight + headHeight) / 2
        val r = right
        val b = headHeight + t - ScreenUtils.dip2px(App.instance, 2f)
        // The rect named headerHeight is the small filled nub, 2dp wide, at the far right of the
        // status box.
        val headerHeight = Rect(l, t, r, b)
        batteryPaint.style = Paint.Style.FILL
        canvas.drawRect(headerHeight, batteryPaint)
        val bodyLeft = l - width
        val regin = bottom - ScreenUtils.dip2px(App.instance, 2f)
        // The rect named headerRect is the outlined body: as wide as "xxx" in titlePaint, from
        // bottom minus the text size up to 2dp above bottom, ending where the nub starts.
        val headerRect = Rect(bodyLeft, bottom - textHeight, l, regin)

        batteryPaint.style = Paint.Style.STROKE
        batteryPaint.strokeWidth = 1.0f
        canvas.drawRect(headerRect, batteryPaint)

        batteryPaint.style = Paint.Style.FILL
        val fontMetrics = batteryPaint.fontMetrics
        // The number shown in the box is ReaderPaint.lineCount, formatted as plain decimal text.
        val number = ReaderPaint.getInstance().lineCount.toString()
        // The x value centers the number inside the box and nudges it half a dp left. The y value
        // subtracts the average of the font's top and bottom so the glyphs center on the box's
        // middle, then lifts them 1dp.
        canvas.drawText(
            number,
            (width - batteryPaint.measureText(number)) / 2.0f + bodyLeft - ScreenUtils.dip2px(App.instance, 1f) / 2.0f,
            bottom - textHeight / 2.0f - fontMetrics.top / 2.0f - fontMetrics.bottom / 2.0f - ScreenUtils.dip2px(
                App.instance, 1f
            ),
            batteryPaint
        )
        val top = pageHeight - titlePaint.fontMetrics.bottom - statusMargin
        val currentTime = System.currentTimeMillis()
        val timeUnit = TimeConstants.style
        val date = Date(currentTime)
        // The pattern gives 24-hour time in the default locale and is read fresh on each draw, so
        // the clock only changes when the view is redrawn.
        val instance = SimpleDateFormat("HH:mm").format(date)
        canvas.drawText(instance, (textWidth - titlePaint.measureText(instance)) / 2.0f, top, titlePaint)
        // This rect depends on viewWidth and viewHeight, which only onSizeChanged sets.
        batteryRect = Rect(0, viewHeight - ScreenUtils.dip2px(App.instance, 50f), viewWidth, viewHeight)
    }

    /**
     * Leaves the chapter field untouched, so a ChapterBean stored by an earlier
     * bindPageWithChapter still gates comment icons. The view is not invalidated here.
     */
    fun bindPage(novel: NovelBean?, chapter: TxtChapter?, page: PageLine?) {
        this.novel = novel
        txtChapter = chapter
        this.page = page
        if (chapter != null) {
            language = chapter.title
        }
        contentWidth = ReaderPaint.getInstance().textWidth
        initConfig()
    }

    /**
     * All work is inside the path check, and exceptions thrown while clearing are caught and
     * dropped.
     */
    fun clearSelection() {
        try {
            if (path != null) {
                // Right after the long-press runnable selects text, longPressHandled is true, so
                // this returns and the new selection survives. ACTION_DOWN and ACTION_MOVE reset
                // the flag first.
                if (longPressHandled) return
                longPressHandled = false
                removeCallbacks(longPressRunnable)
                selectStart = null
                path!!.reset()
                callback!!.onTouchClear()
                //页面全选标志
                hasSelection = false
                //刷新页面
                invalidateSelection()
                // Clearing must come after invalidateSelection, which reads selectedLines to know
                // which screen areas to redraw. selectEnd is left as it was.
                selectedLines.clear()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Created non-null and only ever reset, never redrawn here. clearSelection does nothing at all
     * if this is set to null.
     */
    var path: Path? = Path()
    /**
     * The three tap zones are built lazily on the first ACTION_UP from viewWidth and viewHeight,
     * then kept. A later size change does not rebuild them.
     */
    var leftArea: RectF? = null
    var centerArea: RectF? = null
    var rightArea: RectF? = null

    /**
     * Each non-empty selected line is invalidated from its first character's top-left corner to
     * its last character's top-right x and bottom-right y. Those corner points are the ones onDraw
     * last wrote.
     */
    fun invalidateSelection() {
        for (start in selectedLines) {
            if (start.lines != null && start.lines.size > 0) {
                val top = start.lines[0]
                val end = start.lines[start.lines.size - 1]
                invalidate(
                    Rect(
                        top.topLeftPosition.x, top.topLeftPosition.y,
                        end.topRightPosition.x, end.bottomRightPosition.y
                    )
                )
            }
        }
    }

    /**
     * These index-and-rect pairs mark the tappable comment icons. They are rebuilt during each
     * onDraw and read by hitTestComment.
     */
    var clickRegions = mutableListOf<PageRect>()

    /**
     * The glyphs come from the ShowLine record at pageLines[lineIndex], not from the line string.
     * The string is only used for the indent check and the character count. Each drawn width is
     * written back into the record as charWidth, and onDraw uses it right after to place corner
     * points. When pageLines is given, lineIndex must index a record.
     */
    fun drawLine(
        canvas: Canvas,
        line: String,
        textPaint: TextPaint,
        currentY: Float,
        lineIndex: Int,
        pageLines: MutableList<ShowLine>?
    ) {
        var startX = marginLeft.toFloat()
        var selectMode: SelectMode? = SelectMode.Normal
        var record: ShowLine? = null
        if (pageLines != null) {
            if (lineIndex < pageLines.size) {
                if (lineIndex > -1) {
                    selectMode = pageLines[lineIndex].selectMode
                    record = pageLines[lineIndex]
                }
            }
        }
        var showline = line
        // An indented line gets the indent string drawn in the normal typeface, and startX moves
        // past its width before the characters are drawn.
        if (ChapterLayoutManager.startsWithIndent(line)) {
            val indent = indent
            this.textPaint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            canvas.drawText(indent, startX, currentY, this.textPaint)
            startX += StaticLayout.getDesiredWidth(indent, textPaint)
            // The first two characters of the line are treated as the indent marker and skipped.
            showline = line.substring(2)
        }
        // This is the index of the last character of the line without its indent.
        val charCount = showline.length - 1
        if (pageLines != null) {
            record!!.lineIndex = pageLines[lineIndex].lineIndex
            record.pageIndex = pageLines[lineIndex].pageIndex
            if (record.lines != null) {
                if (record.lines.size > 0) {
                    for (i in 0 until record.lines.size) {
                        val showchar = record.lines[i].chardata.toString()
                        // Each character's lineIndex field selects its style through
                        // getStylePaint: 1 bold, 2 italic, 3 bold italic, anything else normal.
                        val paint = getStylePaint(record.lines[i].lineIndex)
                        val charWidth = StaticLayout.getDesiredWidth(showchar, paint)
                        canvas.drawText(showchar, startX, currentY, paint)
                        if (i == 0) record.lines[i].charWidth = charWidth
                        if (i == charCount) record.lines[i].charWidth = charWidth
                        // This last assignment wins over the two before it, so every charWidth
                        // ends up as the plain measured width, and characters advance with no
                        // extra spacing.
                        record.lines[i].charWidth = charWidth
                        startX += record.lines[i].charWidth
                    }
                }
            }
            // The updated record is written back into the same list slot, which is page.rewards
            // when onDraw calls this method.
            pageLines[lineIndex] = record
        }
    }

    /**
     * Returns the same shared textPaint every time, with only its typeface changed. Callers that
     * need the normal face afterwards must set it back themselves, as the indent drawing does.
     */
    fun getStylePaint(fontStyle: Int): TextPaint {
        when (fontStyle) {
            1 -> {
                textPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                return textPaint
            }

            2 -> {
                textPaint.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
                return textPaint
            }

            3 -> {
                textPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
                return textPaint
            }

            else -> {
                textPaint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                return textPaint
            }

        }
    }

    /**
     * Same as bindPage, but also stores the ChapterBean. onDraw reads its commentSwitch: 1 draws
     * comment icons, and any other value removes their click areas. With no ChapterBean, icons are
     * always drawn.
     */
    fun bindPageWithChapter(
        novel: NovelBean?,
        chapter: TxtChapter?,
        page: PageLine?,
        currentChapter: ChapterBean?
    ) {
        this.chapter = currentChapter
        this.novel = novel
        txtChapter = chapter
        this.page = page
        if (chapter != null) {
            language = chapter.title
        }
        contentWidth = ReaderPaint.getInstance().textWidth
        initConfig()
    }

    /**
     * Every size and paint is copied from the ReaderPaint singleton. The init block calls this so
     * the lateinit paints exist before any draw, and each bind calls it again so later ReaderPaint
     * changes reach this view.
     */
    fun initConfig() {
        val paint = ReaderPaint.getInstance()
        textPaint = paint.textPaint
        startY = paint.topPadding
        val bottomPadding = paint.bottomPadding
        marginLeft = paint.leftPadding
        marginRight = paint.rightPadding
        topPadding = paint.lineSpace.toFloat()
        paragraphGap = paint.lineSpaceScaled
        paragraphSpacing = paint.paragraphSpace
        lineExtra = paint.paragraphSpaceScaled
        contentPaint = paint.boldPaint
        ReaderPaint.getInstance()
        // The title offset is a fixed raw-pixel constant, not a value from ReaderPaint.
        titleOffset = 30
        textWidth = paint.screenWidth
        textColor = paint.textColor
        indent = paint.indent
        numberPaint = paint.hintPaint
        pageHeight = paint.screenHeight
        titlePaint = paint.tipPaint
        batteryPaint = paint.numberPaint
        contentWidth = paint.textWidth
        selectPaint = paint.markPaint
        handlePaint = paint.accentPaint
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap. As a side effect it
     * sets iconWidth and iconHeight, which onDraw reads right after each call to place the
     * selection handles.
     */
    fun loadBitmap(context: Context, resId: Int): Bitmap {
        val drawable: Drawable = ContextCompat.getDrawable(context, resId)!!
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0 or less,
        // so the resource must have a positive intrinsic size.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        // These assignments replace any sizes that drawComment left in the shared fields.
        iconHeight = height
        iconWidth = width
        return bitmap
    }

    override fun invalidate() {
        super.invalidate()
    }

    /**
     * Draws the tag icon after the line's text with the count on top, and registers an enlarged
     * click area for it. It returns currentY minus 5dp. countNum is the number shown; index is the
     * id stored with the click area and later passed to onIconClick.
     */
    fun drawComment(
        canvas: Canvas,
        currentY: Float,
        content: String,
        countNum: Int,
        index: Int
    ): Float {
        var sY = currentY
        val width = StaticLayout.getDesiredWidth(content + " ", textPaint)
        sY = currentY - ScreenUtils.dip2px(App.instance, 5f)
        val drawable: Drawable = ContextCompat.getDrawable(context, ReaderPaint.getInstance().tagIconRes)!!
        val rawIconWidth = drawable.intrinsicWidth
        val rawIconHight = drawable.intrinsicHeight
        // The icon is rasterized at 75% of its intrinsic size; for example, 48x40 becomes 36x30.
        // Those scaled sizes then replace iconWidth and iconHeight.
        val originalWidth = (rawIconWidth * 0.75f).toInt()
        val originalHeight = (rawIconHight * 0.75f).toInt()
        val bitmap = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888)
        val canvas1 = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas1.width, canvas1.height)
        drawable.draw(canvas1)
        iconWidth = originalWidth
        iconHeight = originalHeight
        // The icon starts 1dp after the text plus one trailing space, measured with textPaint from
        // the left margin.
        val commentIconLeft =
            marginLeft.toFloat() + StaticLayout.getDesiredWidth(
                content + " ",
                textPaint
            ) + ScreenUtils.dip2px(App.instance, 1f)
        val iconQuarter = iconWidth / 4
        // The click rect starts at the end of the text without the space and is twice the icon's
        // size. With a 36x30 icon and sY of 500, it spans 72px wide and y 480..540, since 30*2/3
        // is 20 in integer math.
        val commentClickLeft = (marginLeft.toFloat() + StaticLayout.getDesiredWidth(
            content,
            textPaint
        )).toInt()
        // Integer math applies here: iconHeight * 2 / 3 rounds down before the subtraction from
        // sY.
        val commentClickTop = (sY - iconHeight * 2 / 3).toInt()
        val commentClickRight = (marginLeft.toFloat() + StaticLayout.getDesiredWidth(
            content,
            textPaint
        ) + iconWidth * 2).toInt()
        val commentClickBottom =
            (sY - iconHeight * 2 / 3 + iconHeight * 2).toInt()
        val rect = Rect(commentClickLeft, commentClickTop, commentClickRight, commentClickBottom)
        // The stored point is half an icon width past the text end and one icon height below the
        // icon's top, paired with the index.
        commentAreas.add(
            PageSpec(
                (marginLeft.toFloat() + StaticLayout.getDesiredWidth(
                    content,
                    textPaint
                ) + iconWidth / 2).toInt(), (sY - iconHeight * 2 / 3 + iconHeight).toInt(), index
            )
        )
        highlightRects.add(rect)
        commentIds.add(index)
        clickRegions.add(PageRect(index, rect))
        canvas.drawBitmap(
            bitmap,
            commentIconLeft,
            sY - iconHeight * 2 / 3,
            numberPaint
        )
        var countContent: String? = null
        // Counts above 99 show as the text "99+", so the label never grows past three characters.
        if (countNum <= 99) {
            countContent = countNum.toString()
        } else {
            countContent = "99+"
        }
        // The factor 2/4 halves the spare width, centering the number in the icon. A 36px icon
        // with a 10px label puts the label 13px in from the icon's left.
        val numberX =
            (commentIconLeft + (iconWidth - StaticLayout.getDesiredWidth(
                countContent,
                numberPaint
            )) * 2.0f / 4)
        // The count's baseline sits 1dp below sY, which is 4dp above the line's own baseline.
        val numberY = sY + ScreenUtils.dip2px(App.instance, 1f)
        canvas.drawText(countContent, numberX, numberY, numberPaint)
        return sY
    }


    /**
     * The tip logic runs only for text pages (itemType 0) on their first subpage, and looks up the
     * ChapterBean at page.sortKey in ChapterLayoutManager's list. Any exception is printed and
     * does not stop the lifecycle change or the observer registration below.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //显示一次提示后清除
        try {
            if (page != null) {
                // Every condition must hold: fullContent equals "true", content and paragraphList
                // are non-empty, showAutoPay is 1, and showTipByVipPay is non-empty.
                if (page!!.itemType == 0) {
                    var beanList: List<ChapterBean>? =
                        ChapterLayoutManager.getInstance().chapterBeans
                    if (!CollectionUtils.isEmpty(beanList)) {
                        if (page!!.subIndex == 0) {
                            val realPosition: Int = page!!.sortKey
                            if (realPosition > -1 && realPosition < beanList!!.size && beanList[realPosition] != null) {
                                if (!TextUtils.isEmpty(beanList!![realPosition].fullContent) && beanList[realPosition].fullContent == "true" &&
                                    !TextUtils.isEmpty(beanList[realPosition].content) && !beanList[realPosition].paragraphList.isEmpty() &&
                                    beanList[realPosition].showAutoPay == 1 && !TextUtils.isEmpty(beanList[realPosition].showTipByVipPay)
                                ) {
                                    // The tip is split on a literal "|" with trailing empty pieces
                                    // dropped. For example, "1|Some text" shows "Some text" as a
                                    // long toast, while "0|Some text" shows nothing.
                                    val tipsText: Array<String> =
                                        beanList[realPosition].showTipByVipPay.split("\\|".toRegex())
                                            .dropLastWhile { it.isEmpty() }
                                            .toTypedArray<String>()
                                    if (tipsText.size > 1) {
                                        if ("1" == tipsText[0]) {
                                            if(context != null) {
                                                ToastHelper.showLong(
                                                    context,
                                                    "" + tipsText[1]
                                                )
                                            } else {
                                                ToastHelper.showLong(
                                                    App.instance,
                                                    ""+ tipsText[1]
                                                )
                                            }

                                        }
                                    }
                                    // Both fields are cleared even when no toast was shown, so the
                                    // same ChapterBean does not trigger again on a later attach.
                                    beanList[realPosition].setShowAutoPay(0)
                                    beanList[realPosition].setShowTipByVipPay("")
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // CREATED is set before the observers are added, so they are attached to an owner that has
        // at least left the initial state.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // Each observer is registered with this view as its LifecycleOwner and is built around
        // this view with 0 as its second argument. The registration happens on every attach.
        NamedRegistry.getOrCreateAny<Any>("Clear_High_Light").observe(this@BookView, ReadEventObserver2(this@BookView, 0))
        NamedRegistry.getOrCreate("Go_High_Light_Event", Int::class.javaObjectType).observe(this@BookView, ReadEventObserver(this@BookView, 0))
        NamedRegistry.getOrCreateAny<Any>("Invalid_System_UI").observe(this@BookView, UiEventObserver(this@BookView, 0))
    }

    /**
     * Moves the view's lifecycle to DESTROYED when it leaves the window.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Draw order: background and status row, then title lines, then body lines with comment icons,
     * then the selection overlay. Title and body passes both renumber each character's index and
     * corner points, which selection and hit-testing depend on.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn, not even the background, until the page is bound and contentWidth is
        // positive.
        if (page == null || novel == null || txtChapter == null || contentWidth <= 0) return
        // These per-frame lists are cleared before drawing so that only icons drawn in this frame
        // can be tapped.
        commentAreas.clear()
        highlightRects.clear()
        commentIds.clear()
        clickRegions.clear()
        // The background and status row are drawn while holding this view's monitor, which
        // excludes any other code that synchronizes on the same view.
        synchronized(this@BookView) {
            canvas.drawColor(ReaderPaint.getInstance().bgColor)
            drawStatusBar(canvas)
        }
        if (page != null) {
            // Pages whose itemType is not 0 show only the background and status row; there is no
            // title, body or selection.
            if (page!!.itemType != 0) {
                return
            }
        }
        // fontMetrics.top is negative, so subtracting it puts glyph tops at startY; the offset
        // from BarUtils.getStatusBarHeight() is added on top.
        var currentY = (startY - textPaint.fontMetrics.top) + BarUtils.getStatusBarHeight()
        val titlePaintFm = contentPaint.fontMetrics
        val textPaintFm = textPaint.fontMetrics
        // These are the four line advances. A body line advances by textSize plus lineSpace, or
        // plus paragraphSpace when it ends with "\n". A title line advances by the bold size plus
        // lineSpaceScaled, and the last title line by textSize plus paragraphSpaceScaled. For
        // example, textSize 48 with lineSpace 20 gives 68px per body line.
        val totalFontHeight: Float = textPaint.textSize + topPadding
        val paragraphExtra: Float = textPaint.textSize + paragraphSpacing
        var currentLineIndex = 0
        val fontSizePlusPadding = contentPaint.textSize + paragraphGap
        val imageHeight = textPaint.textSize + lineExtra
        // The first pageCount entries of page.lines are drawn as centered title lines in
        // contentPaint.
        for (i in 0 until page!!.pageCount) {
            val line = page!!.lines[i]
            // The measured width is truncated to an integer and halved with integer division, so
            // the centered x is always a whole pixel.
            var startX = ((textWidth - contentPaint.measureText(line)).toInt() / 2).toFloat()
            contentPaint.color = textColor
            // Only the first title line gets the extra titleOffset, which shifts every later line
            // down as well.
            if (i == 0) {
                currentY += titleOffset.toFloat()
            }
            canvas.drawText(line, startX, currentY, contentPaint)
            // Character boxes reach from baseline plus descent up by the ascent and descent
            // magnitudes of contentPaint's metrics.
            val fontBottom = (currentY + contentPaint.fontMetrics.descent)
            //行高
            val lineTop = abs(titlePaintFm.ascent)
            val lineBottom = abs(titlePaintFm.descent)
            // Title characters reuse the charWidth already stored in their records; this pass does
            // not measure them. It only positions their corner points from the centered startX.
            if (page!!.rewards != null) {
                // 记录每个字的四角坐标
                for (start in page!!.rewards[i].lines) {
                    val lines = start
                    val letterWidth = lines.charWidth
                    val topx = Point()
                    lines.topLeftPosition = topx
                    topx.x = startX.toInt()
                    val bottomx = lines.topLeftPosition.x
                    topx.y = (fontBottom - (lineTop + lineBottom)).toInt()
                    val left_bottom = Point()
                    lines.bottomLeftPosition = left_bottom
                    left_bottom.x = bottomx
                    left_bottom.y = fontBottom.toInt()
                    val left_bottomy = lines.bottomLeftPosition.y
                    val topxR = Point()
                    lines.topRightPosition = topxR
                    topxR.x = (startX + letterWidth).toInt()
                    topxR.y = (fontBottom - (lineTop + lineBottom)).toInt()
                    val right_bottom = Point()
                    lines.bottomRightPosition = right_bottom
                    right_bottom.x = topxR.x
                    right_bottom.y = left_bottomy
                    // The counter is pre-incremented, so indexes start at 1 and run through title
                    // and then body characters in draw order. For example, three title characters
                    // get 1 to 3 and the first body character gets 4. getSelectData matches
                    // selections by these numbers.
                    currentLineIndex++
                    lines.index = currentLineIndex
                    val rect =
                        Rect(topx.x, topxR.x, left_bottom.x, right_bottom.y)
                    startX += letterWidth
                }
            }
            //标题
            if (i == page!!.pageCount - 1) {
                //最后一行附加间距
                currentY = currentY + imageHeight
            } else {
                //每行附加间距
                currentY = currentY + fontSizePlusPadding
            }
        }
        var selectMode = SelectMode.Normal
        // Body lines run from index pageCount to the end of page.lines. Each uses the ShowLine
        // record at the same index in page.rewards.
        for (lineIndex in page!!.pageCount until page!!.lines.size) {

            val line = page!!.lines[lineIndex]
            var pageLines = page!!.rewards
            if (lineIndex < pageLines.size) {
                if (pageLines[lineIndex] != null) {
                    selectMode = pageLines[lineIndex]!!.selectMode
                }
            }
            // wordIndexes gives the comment count for this line, and lineBreaks gives the id for
            // its click area. A count of 0 or less means no icon.
            val index = page!!.wordIndexes[lineIndex]
            val key = page!!.lineBreaks[lineIndex]
            textPaint.color = textColor
            // The StaticLayout only finds where the first wrapped line ends at contentWidth. The
            // local textWidth is the width of that part, and it shadows the field; this.textWidth
            // below means the screen width.
            val staticLayout: Layout =
                StaticLayout(
                    line,
                    textPaint,
                    contentWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    0f,
                    0f,
                    false
                )
            val textWidth = StaticLayout.getDesiredWidth(
                line,
                staticLayout.getLineStart(0), staticLayout.getLineEnd(0),
                textPaint
            )
            // Lines for which isLineContinued holds are justified when the title-derived language
            // is "zh_CN". Lines that fail it end a paragraph and are drawn plainly, with a
            // possible comment icon.
            if (ChapterLayoutManager.isLineContinued(line)) {
                if (!TextUtils.isEmpty(language) && "zh_CN" == language) {
                    // 中文行两端对齐,把剩余宽度平均分给每个字
                    val showline: String
                    val paint = textPaint
                    pageLines = page!!.rewards
                    var startX = marginLeft.toFloat()
                    var selectMode = SelectMode.Normal
                    var record: ShowLine? = null
                    if (pageLines != null) {
                        if (lineIndex < pageLines.size) {
                            if (lineIndex > -1) {
                                selectMode = pageLines[lineIndex].selectMode
                                record = pageLines[lineIndex]
                            }
                        }
                    }
                    // As in drawLine, an indent is drawn in the normal typeface and the first two
                    // characters are skipped for the count.
                    if (ChapterLayoutManager.startsWithIndent(line)) {
                        val indent = indent
                        textPaint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        canvas.drawText(indent, startX, currentY, textPaint)
                        startX += StaticLayout.getDesiredWidth(indent, paint)
                        showline = line.substring(2)
                    } else {
                        showline = line
                    }
                    val charCount = showline.length - 1
                    if (pageLines != null) {
                        record!!.lineIndex = pageLines[lineIndex].lineIndex
                        record.pageIndex = pageLines[lineIndex].pageIndex
                        // The leftover width is spread evenly between characters. Example: a
                        // screen width of 1080, margins of 40 and 40, and a measured width of 950
                        // leave 50; with 26 characters, charCount is 25 and each character gets
                        // 2px extra.
                        val averageWidth =
                            (this.textWidth - (marginLeft + marginRight) - textWidth) / charCount
                        if (record.lines != null) {
                            if (record.lines.size > 0) {
                                for (i in 0 until record.lines.size) {
                                    val showchar = record.lines[i].chardata.toString()
                                    val paint = getStylePaint(record.lines[i].lineIndex)
                                    val charWidth = StaticLayout.getDesiredWidth(showchar, paint)
                                    canvas.drawText(showchar, startX, currentY, paint)
                                    if (i == 0) record.lines[i].charWidth = charWidth + averageWidth / 2
                                    if (i == charCount) record.lines[i].charWidth = charWidth + averageWidth / 2
                                    // This assignment overrides the half-spacing set for the first
                                    // and last characters, so every character, including the last,
                                    // advances by its width plus averageWidth.
                                    record.lines[i].charWidth = charWidth + averageWidth
                                    startX += record.lines[i].charWidth
                                }
                            }
                        }
                        pageLines[lineIndex] = record
                    }
                } else {
                    drawLine(canvas, line, textPaint, currentY, lineIndex, page!!.rewards)
                }
            } else {
                // Only lines that end a paragraph can carry a comment icon. Whether it appears
                // depends on the count from wordIndexes and, when a ChapterBean is bound, on
                // commentSwitch being 1.
                drawLine(canvas, line, textPaint, currentY, lineIndex, page!!.rewards)
                //展示尾评
                if (index > 0) {
                    if (chapter != null) {
                        if (chapter!!.commentSwitch == 1) {
                            drawComment(canvas, currentY, line, index, key)
                        } else {
                            //移除该区域点击事件
                            for (clickRegion in clickRegions) {
                                // The loop breaks right after removing an entry, because
                                // continuing a for-each over a MutableList after removal would
                                // throw ConcurrentModificationException.
                                if (clickRegion.index == key) {
                                    clickRegions.remove(clickRegion)
                                    break
                                }
                            }
                        }
                    } else {
                        drawComment(canvas, currentY, line, index, key)
                    }
                } else {
                    //移除该区域点击事件
                    for (clickRegion in clickRegions) {
                        if (clickRegion.index == key) {
                            clickRegions.remove(clickRegion)
                            break
                        }
                    }
                }
            }
            // Corner points are rebuilt from the left margin plus the indent width, so they follow
            // the charWidth values just written while drawing the line.
            var lastX = marginLeft.toFloat()
            if (ChapterLayoutManager.startsWithIndent(line)) {
                lastX += StaticLayout.getDesiredWidth(indent, textPaint)
            }
            // Boxes use textPaint's baseline-plus-descent as the bottom, and the ascent and
            // descent magnitudes captured before the loop for the height.
            val fontBottom = (currentY + 0f + textPaint.fontMetrics.descent)
            //行高
            val lineTop = abs(textPaintFm.ascent)
            val lineBottom = abs(textPaintFm.descent)
            var letterWidth: Float
            if (page!!.rewards != null) {
                // 记录每个字的四角坐标
                for (start in page!!.rewards[lineIndex].lines) {
                    val lines = start
                    letterWidth = lines.charWidth
                    val leftx = lastX
                    lastX = leftx + letterWidth
                    val top = Point()
                    lines.topLeftPosition = top
                    top.x = leftx.toInt()
                    top.y = (fontBottom - (lineTop + lineBottom)).toInt()
                    val left_topy = lines.topLeftPosition.y
                    val left_bottom = Point()
                    lines.bottomLeftPosition = left_bottom
                    left_bottom.x = leftx.toInt()
                    left_bottom.y = fontBottom.toInt()
                    val left_bottomy = lines.bottomLeftPosition.y
                    val topR = Point()
                    lines.topRightPosition = topR
                    topR.x = (leftx + letterWidth).toInt()
                    topR.y = left_topy
                    val bottomR = Point()
                    lines.bottomRightPosition = bottomR
                    bottomR.x = topR.x
                    bottomR.y = left_bottomy
                    currentLineIndex++
                    lines.index = currentLineIndex
                }
            }
            // Only a line ending in "\n" gets paragraph spacing; all other body lines advance by
            // text size plus lineSpace.
            if (line.endsWith("\n")) {
                currentY += paragraphExtra
            } else {
                currentY += totalFontHeight
            }
        }
        // getSelectData can leave empty entries for lines before the selection, so the first and
        // last non-empty entries are searched for; the index falls back to 0 when none is found.
        if (hasSelection){
            var indexs = 0
            for (i in selectedLines.indices) {
                if (selectedLines[i].lines != null) {
                    if (selectedLines[i].lines.size > 0) {
                        indexs = i
                        break
                    }
                }
            }

            if (selectedLines[indexs].lines != null) {
                if (!selectedLines[indexs].lines.isEmpty()) {
                    val startChar = selectedLines[indexs].lines[0]
                    // loadBitmap is called right before iconHeight is read, so the start handle's
                    // top is its own height above the first selected character's bottom.
                    val startBitmap = loadBitmap(context, startHandleRes)

                    val startHandleLeft: Float
                    // The start handle is drawn 7dp left of the first selected character.
                    startHandleLeft = (startChar.topLeftPosition.x - ScreenUtils.dip2px(App.instance, 7f)).toFloat()
                    val startLines = selectedLines[indexs].lines
                    val endChar = startLines[startLines.size - 1]
                    val endHandleTop = endChar.bottomRightPosition.y
                    val startHandleTop = selectedLines[indexs].lines[0].topLeftPosition.y
                    canvas.drawBitmap(
                        startBitmap,
                        startHandleLeft,
                        startChar.bottomRightPosition.y - iconHeight.toFloat(),
                        handlePaint
                    )
                }
            }
            // Each selected line gets one rectangle from its first character's top-left corner to
            // its last character's bottom-right corner, painted with selectPaint.
            for (start in selectedLines){
                if (start.lines != null) {
                    if (start.lines.size > 0) {
                        val startChar = start.lines[0]
                        val endChar = start.lines[start.lines.size - 1]
                        canvas.drawRect(
                            RectF(
                                startChar.topLeftPosition.x.toFloat(), startChar.topLeftPosition.y.toFloat(),
                                endChar.topRightPosition.x.toFloat(), endChar.bottomRightPosition.y.toFloat()
                            ), selectPaint
                        )
                    }
                }
            }

            // The end handle is placed on the last non-empty selected line.
            for (i in selectedLines.indices.reversed()) {
                if (selectedLines[i].lines != null) {
                    if (selectedLines[i].lines.size > 0) {
                        indexs = i
                        break
                    }
                }
            }
            if (selectedLines[indexs].lines != null) {
                if (!selectedLines[indexs].lines.isEmpty()) {
                    val endLines = selectedLines[indexs].lines
                    val endChar = endLines[endLines.size - 1]
                    val bitmap = loadBitmap(context, endHandleRes)
                    // The end handle overlaps the last character by three fifths of its width, so
                    // a 40px icon starts 24px left of the character's right edge, with its top at
                    // the character's top.
                    val erigtdisx: Int = endChar.bottomRightPosition.x - iconWidth * 3 / 5
                    val endHandleTop1 = selectedLines[indexs].lines[0].topLeftPosition.y.toFloat()
                    canvas.drawBitmap(
                        bitmap, erigtdisx.toFloat(), endChar.topRightPosition.y.toFloat(), handlePaint
                    )
                }
            }
        }
    }

    /**
     * The size is stored for the tap zones and batteryRect. ReaderPaint's screen size and
     * contentWidth are refreshed only when the context is an Activity itself, not when it is
     * wrapped.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = w
        viewHeight = h
        if (context is Activity) {
            ReaderPaint.getInstance().updateScreenSize(context as Activity)
            contentWidth = ReaderPaint.getInstance().textWidth
        }
    }

    var viewWidth = 0
    var viewHeight = 0
    var downX = 0
    var downY = 0
    var isMoved = false
    var longPressHandled = false
    var touchEnabled = true
    var selectedLines: MutableList<ShowLine> = mutableListOf()
    var pageLines: List<ShowLine>? = null
    /**
     * The first region whose rect contains the point wins. Its index is left in selectedRegionId
     * for ACTION_UP to report.
     */
    fun hitTestComment(x: Int, y: Int): Boolean {
        for (region in clickRegions) {
            if (region != null) {
                val rect = region.rect
                if (rect != null && rect.contains(x, y)) {
                    selectedRegionId = region.index
                    return true
                }
            }
        }
        return false
    }

    lateinit var selectPaint: Paint
    /**
     * Every event is consumed because this always returns true. Pages with an itemType other than
     * 0 ignore touches entirely.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (page != null) {
            if (page!!.itemType != 0) {
                return true
            }
        }
        // Once touchEnabled is false, only ACTION_DOWN is handled. ACTION_DOWN reloads the flag
        // from callback.isEnabled, so whether a gesture is handled is fixed when the finger goes
        // down.
        if (!touchEnabled && event.action != MotionEvent.ACTION_DOWN) {
            return true
        }
        val x = event.x.toInt()
        val rawX = event.rawX
        val y = event.y.toInt()
        val rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                isMoved = false
                // A press on a comment icon never schedules the long-press runnable; any other
                // press schedules it 500 ms later.
                if (!hitTestComment(x, y)) {
                    postDelayed(longPressRunnable, 500)
                }
                // This reset lets a later clearSelection in the same gesture go ahead.
                longPressHandled = false
                if (callback != null) {
                    touchEnabled = callback!!.isEnabled
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Once the finger travels past the system touch slop on either axis, the gesture
                // counts as moved until the next ACTION_DOWN, and every further move clears the
                // selection.
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                if (!isMoved) {
                    val dx = Math.abs(downX - event.x)
                    val dy = Math.abs(downY - event.y)
                    isMoved = dx > touchSlop || dy > touchSlop
                }
                if (isMoved) {
                    longPressHandled = false
                    clearSelection()
                }
            }

            // Order of checks on a tap: comment icon, then center, left and right thirds. For
            // example, with a viewWidth of 1080 the zones split at 360 and 720; x=360 falls in the
            // center zone because RectF.contains excludes the right edge.
            MotionEvent.ACTION_UP -> {
                if (!isMoved) {
                    if (centerArea == null) {
                        centerArea =
                            RectF(
                                (viewWidth / 3).toFloat(),
                                0f,
                                (viewWidth * 2 / 3).toFloat(),
                                viewHeight.toFloat()
                            )
                    }
                    if (leftArea == null) {
                        leftArea =
                            RectF(0f, 0f, (viewWidth / 3).toFloat(), viewHeight.toFloat())
                    }
                    if (rightArea == null) {
                        rightArea =
                            RectF(
                                (viewWidth * 2 / 3).toFloat(),
                                0f,
                                viewWidth.toFloat(),
                                viewHeight.toFloat()
                            )
                    }
                    removeCallbacks(longPressRunnable)
                    // The icon test uses the press-down point, not the release point, matching the
                    // check that skipped scheduling the long press.
                    if (hitTestComment(downX, downY) && callback != null) {
                        callback!!.onIconClick(selectedRegionId, page!!.sortKey)
                        return true
                    }
                    // While a selection exists, any zone tap clears it instead of calling
                    // onCenter, onPrePage or onNextPage.
                    if (centerArea!!.contains(x.toFloat(), y.toFloat())) {
                        if (selectStart == null) {
                            if (callback != null) {
                                callback!!.onCenter()
                            }
                        } else {
                            clearSelection()
                        }
                        return true
                    }
                    if (leftArea != null && leftArea!!.contains(x.toFloat(), y.toFloat())) {
                        if (selectStart == null) {
                            if (callback != null) {
                                callback!!.onPrePage()
                            }
                        } else {
                            clearSelection()
                        }
                        return true
                    }
                    if (rightArea != null && rightArea!!.contains(x.toFloat(), y.toFloat())) {
                        if (selectStart == null) {
                            if (callback != null) {
                                callback!!.onNextPage()
                            }
                        } else {
                            clearSelection()
                        }
                        return true
                    }
                } else {
                    clearSelection()
                }
                // This runs only when no zone handled the tap, for example a release outside the
                // view's bounds; it then drops a selection that no long press made.
                if (selectStart != null) {
                    if (!isMoved && !longPressHandled) {
                        removeCallbacks(longPressRunnable)
                        clearSelection()
                    }
                }
            }

            // A cancel only stops the pending long press; any current selection stays.
            MotionEvent.ACTION_CANCEL -> removeCallbacks(longPressRunnable)
        }
        return true
    }

    /**
     * The events are sent in lifecycle order, START before RESUME and PAUSE before STOP, so
     * observers move through each state in turn.
     */
    public override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            INVISIBLE, GONE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }

        }
    }

    var callback: ReaderActions? = null

    /**
     * The long-press path and clearSelection call the callback with !!, so it has to be set before
     * the user can long-press.
     */
    fun setCallBack(reader: ReaderActions?) {
        callback = reader
    }

    // 长按选中文字
    val longPressRunnable: Runnable = object : Runnable {
        // Only the page currently on screen may select: the runnable exits if a selection exists,
        // the page is missing, its sortKey differs from ReadActivity.currentChapterIndex2, or the
        // ReadActivity's current item has another subIndex.
        override fun run() {
            if (selectStart != null) {
                return
            }
            if (page == null) {
                return
            }
            if (page!!.sortKey != ReadActivity.currentChapterIndex2) return
            if (context is ReadActivity) {
                if (context.pageList[context.currentPosition2].subIndex != page!!.subIndex) return
            }
            // A press on x 0 or y 0 is ignored, and longPressHandled is set only once the press
            // point is accepted.
            if (downX > 0 && downY > 0) {
                longPressHandled = true
                // Both a character and a line must be found at the press point; otherwise nothing
                // is selected and longPressHandled stays true until the next ACTION_DOWN.
                val currentChar: ShowChar? = ChapterLayoutManager.getInstance()
                    .findCharAt(page!!, downX.toFloat(), downY.toFloat())
                val showLine: ShowLine? = ChapterLayoutManager.getInstance()
                    .findLineAt(page!!, downX.toFloat(), downY.toFloat())
                if (currentChar != null && showLine != null) {
                    val lineStr = showLine.lineText
                    // The selection starts at the character findPrecedingChar returns for the
                    // pressed one and ends at the one findFollowingChar returns.
                    selectStart = ChapterLayoutManager.getInstance()
                        .findPrecedingChar(page!!, currentChar)
                    selectEnd =
                        ChapterLayoutManager.getInstance().findFollowingChar(page!!, currentChar)
                    val firstLineChar = page!!.lines[0]
                    // In chapter number 0, a selection whose first character matches the page's
                    // first character is dropped when page.content starts or ends with the pressed
                    // line. longPressHandled is reset so taps work normally.
                    if (txtChapter!!.chapterNum == 0) {
                        if (firstLineChar[0] == selectStart!!.chardata) {
                            if (page!!.content.startsWith(lineStr) || page!!.content.endsWith(
                                    lineStr
                                )
                            ) {
                                longPressHandled = false
                                return
                            }
                        }
                    }
                    val startAdjustX = selectStart!!.topLeftPosition.x
                    val endAdjustX = selectEnd!!.topLeftPosition.x
                    val startAdjustY = selectStart!!.bottomLeftPosition.y
                    val endAdjustY = selectEnd!!.bottomLeftPosition.y
                    val startBitmap = loadBitmap(context, startHandleRes)
                    val horizontalInterval: Int
                    val iconXOffset: Int
                    // Both branches give the midpoint between the two x positions plus 12dp. For
                    // example, x values of 300 and 360 at density 3 give 330 + 36 = 366.
                    if (startAdjustX - endAdjustX > 0) {
                        horizontalInterval = (startAdjustX - endAdjustX) / 2 + endAdjustX
                        iconXOffset = ScreenUtils.dip2px(App.instance, 12f)
                    } else {
                        horizontalInterval = (endAdjustX - startAdjustX) / 2 + startAdjustX
                        iconXOffset = ScreenUtils.dip2px(App.instance, 12f)
                    }
                    val startX = (iconXOffset + horizontalInterval).toFloat()
                    var fontSize = 20
                    try {
                        // The font size is read from the "font_size" key of this MMKV store,
                        // defaults to 20, and is treated as dp; read errors keep 20.
                        val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                        fontSize = mmkv.decodeInt("font_size", 20)
                    } catch (e: Exception) {
                    }
                    val endY: Float
                    // Near the top of the page, where the start y minus the font size and 60dp is
                    // negative, the popup y goes below the start by three fifths of the handle
                    // bitmap's height; otherwise it goes font size plus 5dp above. At density 3
                    // with size 20, that limit is 240px.
                    if (startAdjustY - ScreenUtils.dip2px(App.instance, fontSize.toFloat())
                        - ScreenUtils.dip2px(App.instance, 60f) < 0
                    ) {
                        endY = (startBitmap.height * 3 / 5 + startAdjustY).toFloat()
                    } else {
                        var currentFontSize = 20
                        try {
                            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                            currentFontSize = mmkv.decodeInt("font_size", 20)
                        } catch (e: Exception) {
                        }
                        endY = (startAdjustY - ScreenUtils.dip2px(App.instance, currentFontSize.toFloat())
                                - ScreenUtils.dip2px(App.instance, 5f)).toFloat()
                    }
                    // onLongPress gets true, and the selection end's bottom as y, only on pages
                    // with more than one line whose first character the selection starts on.
                    if (page!!.lines.size > 1) {
                        if (firstLineChar[0] == selectStart!!.chardata) {
                            //该行为一段映射开始
                            callback!!.onLongPress(
                                true, startX, endAdjustY.toFloat(), showLine.lineIndex,
                                page!!.sortKey
                            )
                        } else {
                            callback!!.onLongPress(
                                false, startX, endY, showLine.lineIndex,
                                page!!.sortKey
                            )
                        }
                    } else {
                        callback!!.onLongPress(
                            false, startX, endY, showLine.lineIndex,
                            page!!.sortKey
                        )
                    }
                    var lastLine = ""
                    var firstLine = ""
                    val lineList = page!!.lines
                    if (lineList != null && lineList.isNotEmpty()) {
                        lastLine = page!!.lines[page!!.lines.size - 1]
                        firstLine = page!!.lines[0]
                        if (selectEnd != null && !TextUtils.isEmpty(page!!.extra) && !TextUtils.isEmpty(lastLine)
                            && lastLine[lastLine.length - 1] == selectEnd!!.chardata
                        ) {
                            val text = page!!.extra
                        } else if (selectStart != null && !TextUtils.isEmpty(page!!.suffix) && !TextUtils.isEmpty(firstLine)) {
                            if (firstLine[0] == selectStart!!.chardata && selectStart!!.chardata != '\u3000') {
                                val text = page!!.suffix
                            }
                        }
                    }
                    // The flag makes onDraw paint the overlay. getSelectData then marks the chosen
                    // characters, and invalidateSelection redraws their area.
                    hasSelection = true
                    refreshSelection(this@BookView)
                    invalidateSelection()
                }
            }
        }
    }

    // 绘制两端的选择控制图标
    var startHandleRes = R.drawable.icon_check_start
    /**
     * These are the drawable resources loadBitmap rasterizes for the start and end selection
     * handles.
     */
    var endHandleRes = R.drawable.icon_check_end
    /**
     * drawComment and loadBitmap both write these shared sizes, so a reader must use them right
     * after the call that set them, as onDraw does for each handle.
     */
    var iconHeight = 0
    var iconWidth = 0
    var hasSelection = false
    /**
     * Assumes selectStart and selectEnd are set and that onDraw has numbered the characters.
     */
    private fun getSelectData() {
        if (page != null) {
            pageLines = page!!.rewards
            var startExists = false
            var endExists = false
            selectedLines.clear()
            // Lines are walked in order and each visited line adds one entry, empty when it holds
            // no selected character. Example: start 5, end 9, with line one holding 1 to 4 and
            // line two holding 5 to 12, gives an empty entry, then 5 to 9.
            for (line in pageLines!!) {
                val lines = ShowLine()
                lines.lines = mutableListOf()
                for (item in line.lines) {
                    // Before the start is found, only the character whose index equals
                    // selectStart's is taken. If it is also the end, the selection is that single
                    // character.
                    if (!startExists) {
                        if (item.index == selectStart!!.index) {
                            startExists = true
                            item.selectMode = SelectMode.PressSelectText
                            lines.lines.add(item)
                            if (item.index == selectEnd!!.index) {
                                endExists = true
                                break
                            }
                        }
                    } else if (item.index != selectEnd!!.index) {
                        item.selectMode = SelectMode.PressSelectText
                        lines.lines.add(item)
                    } else {
                        endExists = true
                        if (!lines.lines.contains(item)) {
                            item.selectMode = SelectMode.PressSelectText
                            lines.lines.add(item)
                        }
                        break
                    }
                }
                // The walk stops after the line holding the end, so lines after the selection get
                // no entries.
                selectedLines.add(lines)
                if (startExists && endExists) break
            }
        }
    }

    /**
     * Holds the index of the last comment region hit, starting at -1. It is not reset after being
     * passed to onIconClick.
     */
    var selectedRegionId = -1
    //选择类型
    enum class SelectMode {
        //默认
        Normal,

        //长按选中文字
        PressSelectText,

        //前移
        SelectMoveForward,

        //后退
        SelectMoveBack
    }


    /**
     * This block sits after every property initializer in the class, so the values initConfig sets
     * are not overwritten by the defaults; moved above those declarations, they would be reset to
     * 0.
     */
    init {
        initConfig()
    }
}
