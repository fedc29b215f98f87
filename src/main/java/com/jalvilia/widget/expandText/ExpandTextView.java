/*
 * Draws text as a block of lines that collapses to a line limit and expands on click, with
 * optional fold and unfold icons. The first measure pass splits the text into per-line records
 * with a StaticLayout and computes the collapsed and expanded heights. It also prepares a
 * shortened last line ending in an ellipsis. The height change is animated through the viewHeight
 * property, whose setter requests layout. Later measure passes then size the view exactly to
 * viewHeight, and onDraw paints the first visibleLineCount records.
 */
package com.jalvilia.widget.expandText;

import app.model2.DataRecord;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.jalvilia.storyon.R;

import java.util.ArrayList;
import java.util.List;

public class ExpandTextView extends View implements View.OnClickListener {

    public Drawable foldIcon;
    public Drawable unfoldIcon;

    public int iconWidth;
    public int iconHeight;

    public int iconOffsetX;
    public int iconOffsetY;

    public int textSize;
    public int textColor;

    public int maxLines;

    /**
     * Both heights include top and bottom padding; expandedHeight also adds iconHeight when an
     * icon is shown.
     */
    public int collapsedHeight;
    public int expandedHeight;

    public int animDuration;

    public String text = null;

    /**
     * One record per laid-out line, replaced as a whole at the end of the first measure pass.
     */
    public List<DataRecord> lines;

    public TextPaint textPaint;
    public int lineSpacing;

    public float ellipsisWidth;
    public String ellipsis = "...";

    public boolean ellipsized;
    public String ellipsizedText;
    public int viewHeight;

    /**
     * Equals maxLines when collapsed and lines.size() when expanded; onClick switches between
     * these two values.
     */
    public int visibleLineCount;
    public StaticLayout layout;

    public boolean showIcon;

    /**
     * True until the first measure pass with non-empty text; after that, measuring only reuses
     * viewHeight.
     */
    public boolean needsMeasure;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        lines = new ArrayList<>();
        lineSpacing = 24;
        ellipsized = false;
        showIcon = false;
        needsMeasure = true;

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);

        // -1 means no limit; onMeasure replaces it with the real line count.
        maxLines = typedArray.getInt(6, -1);
        animDuration = typedArray.getInt(0, 300);
        textSize = typedArray.getDimensionPixelSize(8, 14);
        textColor = typedArray.getColor(7, Color.BLACK);
        iconWidth = typedArray.getDimensionPixelSize(4, 14);
        iconHeight = typedArray.getDimensionPixelSize(1, 14);
        iconOffsetY = typedArray.getDimensionPixelSize(2, 5);
        iconOffsetX = typedArray.getDimensionPixelSize(3, 2);

        foldIcon = typedArray.getDrawable(5);
        unfoldIcon = typedArray.getDrawable(9);
        typedArray.recycle();

        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);
    }

    // Renders the drawable at its intrinsic size and scales the result to the requested size.
    public static Bitmap drawableToScaledBitmap(Drawable drawable, int newWidth, int newHeight) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        // A bitmap format with alpha is used unless the drawable reports itself fully opaque.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        Matrix matrix = new Matrix();
        // For example, a 48-pixel intrinsic width scaled to iconWidth 14 gives a factor of 14/48,
        // about 0.29.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public final void animateHeight(int from, int to) {
        // The animator drives the property by name, calling setViewHeight on each frame.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "viewHeight", from, to);
        animator.setDuration(animDuration);
        animator.start();
    }

    public String getText() {
        return text;
    }

    /**
     * Only stores the text; it is split into lines during a measure pass while needsMeasure is
     * still true.
     */
    public void setText(String text) {
        this.text = text;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int height) {
        viewHeight = height;
        // Triggers onMeasure, which sizes the view to the new height.
        requestLayout();
    }

    @Override
    public void onClick(final View v) {
        // Nothing is hidden when the limit equals the number of lines, so a click does nothing.
        if (maxLines == lines.size()) return;
        if (visibleLineCount == maxLines) {
            visibleLineCount = lines.size();
            animateHeight(collapsedHeight, expandedHeight);
        } else if (visibleLineCount == lines.size()) {
            visibleLineCount = maxLines;
            animateHeight(expandedHeight, collapsedHeight);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing to draw before the first measure pass has filled the line records.
        if (lines.size() == 0) return;

        DataRecord line;

        for (int i = 0; i < visibleLineCount; i++) {
            line = lines.get(i);
            // Every line but the last visible one is drawn unchanged at its stored baseline plus i
            // times lineSpacing.
            if (i < visibleLineCount - 1) {
                canvas.drawText(line.label, getPaddingLeft(), line.flags + i * lineSpacing, textPaint);
            } else if (visibleLineCount == maxLines && maxLines < lines.size()) {
                if (ellipsizedText != null) {
                    canvas.drawText(ellipsizedText, getPaddingLeft(), line.flags + i * lineSpacing, textPaint);
                }
                if (showIcon) {
                    // The icon sits in the bottom-right corner inside the padding. It is shifted
                    // right by iconOffsetX and up by iconOffsetY.
                    final int iconLeft = getWidth() - iconWidth - getPaddingRight() + iconOffsetX;
                    final int iconTop = getHeight() - iconHeight - getPaddingBottom() - iconOffsetY;
                    canvas.drawBitmap(drawableToScaledBitmap(unfoldIcon, iconWidth, iconHeight), iconLeft, iconTop, null);
                }
            } else if (visibleLineCount == lines.size()) {
                canvas.drawText(line.label, getPaddingLeft(), line.flags + i * lineSpacing, textPaint);
                if (showIcon) {
                    final int iconLeft = getWidth() - iconWidth - getPaddingRight() + iconOffsetX;
                    final int iconTop = getHeight() - iconHeight - getPaddingBottom() - iconOffsetY;
                    canvas.drawBitmap(drawableToScaledBitmap(foldIcon, iconWidth, iconHeight), iconLeft, iconTop, null);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        DataRecord record;

        // After the first pass, or with empty text, the height is forced to viewHeight.
        if (!needsMeasure || TextUtils.isEmpty(text)) {
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
            return;
        }
        needsMeasure = false;
        final String txt = text;
        synchronized (this) {
            collapsedHeight = 0;
            expandedHeight = 0;
            // The wrap width excludes horizontal padding. The spacing multiplier is 1.0 with no
            // extra spacing.
            layout = new StaticLayout(txt, textPaint, width - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            int lineCount = layout.getLineCount();
            // For example, with 5 laid-out lines, -1 or 8 becomes 5, while 3 stays 3.
            maxLines = (maxLines == -1 || maxLines > lineCount) ? lineCount : maxLines;
            List<DataRecord> new_lines = new ArrayList<>();
            int totalLinesHeight = 0;
            for (int i = 0; i < lineCount; i++) {
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);
                record = new DataRecord();
                record.label = txt.substring(lineStart, lineEnd);
                record.width = layout.getLineTop(i);
                record.code = layout.getLineBottom(i);
                record.flags = layout.getLineBaseline(i) + getPaddingTop();
                record.scale = layout.getLineWidth(i);
                // Top, bottom and baseline are stored in width, code and flags; height is
                // bottom - top + lineSpacing.
                record.height = record.code - record.width + lineSpacing;
                new_lines.add(record);
                // Only the first maxLines lines count towards the collapsed height.
                if (i < maxLines) {
                    collapsedHeight += record.height;
                }
                totalLinesHeight += record.height;
            }
            collapsedHeight += getPaddingTop() + getPaddingBottom();
            expandedHeight += getPaddingTop() + getPaddingBottom();
            ellipsisWidth = textPaint.measureText(ellipsis);
            // Lines are hidden, so the last visible line must leave room for the ellipsis and, if
            // both icons exist, the icon.
            if (maxLines < lineCount) {
                showIcon = unfoldIcon != null && foldIcon != null;
                final float textWidth = new_lines.get(maxLines - 1).scale;
                final float viewWidth = width - getPaddingLeft() - getPaddingRight();
                // For example, with a 300-pixel text width and a 280-pixel last line, 20 pixels
                // are available. An ellipsis of 15 plus an icon of 14 needs 29, so the line gets
                // shortened.
                final float availableWidth = viewWidth - textWidth;
                final float requiredWidth = ellipsisWidth + (showIcon ? iconWidth : 0);
                final String lastLine = new_lines.get(maxLines - 1).label;
                if (availableWidth < requiredWidth) {
                    ellipsized = true;
                    // Shorten the last visible line until the ellipsis (and icon) fit
                    for (int i = lastLine.length() - 1; i > 0; i--) {
                        String substr = lastLine.substring(0, i);
                        float width_substr = viewWidth - textPaint.measureText(substr);
                        if (width_substr >= requiredWidth) {
                            ellipsizedText = substr + ellipsis;
                            break;
                        }
                    }
                } else {
                    // The line already leaves enough room, so it is drawn as is, without an
                    // ellipsis.
                    ellipsizedText = lastLine;
                    ellipsized = false;
                }
            } else {
                showIcon = false;
                ellipsized = false;
            }
            expandedHeight += totalLinesHeight + ((foldIcon != null && showIcon) ? iconHeight : 0);
            // The view starts collapsed unless every line fits within the limit.
            viewHeight = (maxLines == lineCount) ? expandedHeight : collapsedHeight;
            // The view starts in the collapsed state, so onClick first expands it.
            visibleLineCount = maxLines;
            lines = new_lines;
            // The view only reacts to clicks when it has a shorter collapsed form.
            if (viewHeight < expandedHeight) {
                this.setClickable(true);
                this.setOnClickListener(this);
            } else {
                this.setClickable(false);
            }
        }
        // The view grows from zero to its starting height when the text is first measured.
        animateHeight(0, viewHeight);
    }
}
