/*
 * Draws one prepared cue onto a canvas, either as styled text or as a bitmap. The constructor only
 * reads the theme's line-spacing defaults, derives an outline width from screen density and sets
 * up three paints. draw reads the public layout, position and color fields, so they must be set
 * first. For text, it shifts the canvas to the text origin, fills an optional background box,
 * applies the edge effect through the shared textPaint, draws the main layout, then clears the
 * shadow and restores the canvas.
 */
package app.render;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class CueDrawer {
	@Nullable public CharSequence text;
	@Nullable public Layout.Alignment textAlignment;
	@Nullable public Bitmap bitmap;

	public float lineHeight;
	public int lineCount;
	public float lineSpacingMultiplier;
	public float lineSpacingExtra;
	public int backgroundPadding;
	public float bottomPadding;
	public float cueLineHeight;
	public int bitmapHeight;
	public int textLeft;
	public int lineWidth;
	public int paddingRight;
	public int textPaddingTop;
	public int textTop;
	public int bitmapTop;
	public float textSize;
	public int rowCount;
	public float shadowRadius;
	public int backgroundColor;
	public int foregroundColor;
	public int edgeColor;
	public int edgeType;
	public int windowColor;
	public final float defaultLineSpacingExtra;
	public final float defaultLineSpacingMultiplier;
	public final float defaultOutlineWidth;
	public final float shadowOffset;
	public final float outlineWidth;
	public final TextPaint textPaint;
	public final Paint backgroundPaint;
	public final Paint bitmapPaint;
	public StaticLayout textLayout;
	public StaticLayout outlineLayout;
	public Rect bitmapRect;

	public CueDrawer(Context context) {
		// With a null attribute set the values come from the context's theme. Missing entries fall
		// back to 0 extra spacing and a multiplier of 1.
		TypedArray a = context.obtainStyledAttributes(null,
				new int[] {
						android.R.attr.lineSpacingExtra,
						android.R.attr.lineSpacingMultiplier
				}, 0, 0);
		defaultLineSpacingExtra = a.getDimensionPixelSize(0, 0);
		defaultLineSpacingMultiplier = a.getFloat(1, 1);
		// The TypedArray must be recycled once it has been read.
		a.recycle();

		Resources resources = context.getResources();
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		// Two pixels at the 160 dpi baseline, scaled by density and rounded, so 480 dpi gives 6.
		defaultOutlineWidth = Math.round(displayMetrics.densityDpi * 2.0F / 160.0F);
		outlineWidth = defaultOutlineWidth;
		// The drop-shadow offset and blur radius both reuse this width.
		shadowOffset = outlineWidth;

		textPaint = new TextPaint();
		textPaint.setAntiAlias(true);
		textPaint.setSubpixelText(true);

		backgroundPaint = new Paint();
		backgroundPaint.setAntiAlias(true);
		backgroundPaint.setStyle(Paint.Style.FILL);

		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setFilterBitmap(true);
	}

	public void draw(Canvas canvas, boolean drawText) {
		if (drawText) {
			StaticLayout layout = textLayout;
			StaticLayout outlineLayout = this.outlineLayout;
			// Text mode needs both layouts. If either is missing, nothing is drawn and the canvas
			// is left untouched.
			if (layout == null || outlineLayout == null) {
				return;
			}
			int saveCount = canvas.save();
			// The save happens before the translate so that restoreToCount below undoes the shift.
			// Layout coordinates then start at textLeft, textTop.
			canvas.translate(textLeft, textTop);

			// A fully transparent background skips the fill. Otherwise the box reaches
			// backgroundPadding past the layout on both sides.
			if (Color.alpha(backgroundColor) > 0) {
				backgroundPaint.setColor(backgroundColor);
				canvas.drawRect(-backgroundPadding, 0, layout.getWidth() + backgroundPadding, layout.getHeight(), backgroundPaint);
			}

			// Edge types: 1 outline, 2 drop shadow, 3 raised, 4 depressed.
			if (edgeType == 1) {
				textPaint.setStrokeJoin(Paint.Join.ROUND);
				textPaint.setStrokeWidth(defaultOutlineWidth);
				textPaint.setColor(edgeColor);
				textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
				// The outline pass strokes the glyphs in the edge color, and the fill pass below
				// draws on top of it.
				outlineLayout.draw(canvas);
			} else if (edgeType == 2) {
				// This only sets the shadow, which shows when the main layout is drawn below.
				textPaint.setShadowLayer(outlineWidth, shadowOffset, shadowOffset, edgeColor);
			} else if (edgeType == 3 || edgeType == 4) {
				boolean raised = edgeType == 3;
				int colorUp = raised ? Color.WHITE : edgeColor;
				int colorDown = raised ? edgeColor : Color.WHITE;
				float halfShadowOffset = outlineWidth / 2.0F;
				textPaint.setColor(foregroundColor);
				textPaint.setStyle(Paint.Style.FILL);
				// The first pass draws outlineLayout with the up-color shadow half a width up and
				// to the left. The main pass then carries the down-color shadow half a width down
				// and to the right.
				textPaint.setShadowLayer(outlineWidth, -halfShadowOffset, -halfShadowOffset, colorUp);
				outlineLayout.draw(canvas);
				textPaint.setShadowLayer(outlineWidth, halfShadowOffset, halfShadowOffset, colorDown);
			}

			// The fill style and text color are restored here because the outline and raised
			// branches changed them.
			textPaint.setColor(foregroundColor);
			textPaint.setStyle(Paint.Style.FILL);

			layout.draw(canvas);
			// The shadow is cleared so it does not carry into the next draw that uses this shared
			// paint.
			textPaint.setShadowLayer(0, 0, 0, 0);

			canvas.restoreToCount(saveCount);
		} else {
			// Bitmap mode requires both bitmap and bitmapRect and throws NullPointerException
			// otherwise. The whole bitmap is scaled into the rect.
			Rect bitmapRect = Objects.requireNonNull(this.bitmapRect);
			Bitmap bitmap = Objects.requireNonNull(this.bitmap);
			canvas.drawBitmap(bitmap, null, bitmapRect, bitmapPaint);
		}
	}
}
