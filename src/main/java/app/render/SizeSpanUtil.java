/*
 * Helpers for cue text size. One clears a cue builder's size settings and size spans. The other
 * turns a fractional or absolute size into pixels, with -Float.MAX_VALUE meaning an unset size.
 */
package app.render;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import java.util.Objects;

import subtitle.Cue;

public final class SizeSpanUtil {
	public static void resetSizing(Cue.Builder cue) {
		// Both fields are set to sentinels that mark size and size type as unset.
		cue.textSize = -Float.MAX_VALUE;
		cue.textSizeType = Integer.MIN_VALUE;

		final CharSequence text = cue.text;
		// Text without spans has nothing more to strip.
		if (!(text instanceof Spanned)) {
			return;
		}

		// Ensure that the text is a mutable Spannable
		if (!(text instanceof Spannable)) {
			cue.text = SpannableString.valueOf(text);
		}

		final Spannable spanText = (Spannable) Objects.requireNonNull(cue.text);
		final int length = spanText.length();

		// Only absolute and relative size spans are removed, and all other styling stays.
		for (Object span: spanText.getSpans(0, length, Object.class)) {
			if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
				spanText.removeSpan(span);
			}
		}
	}

	// Type 0 scales by parentHeight, type 1 by bitmapHeight, type 2 is absolute.
	public static float resolveTextSize(int lineType, float lineSize, int bitmapHeight, int parentHeight) {
		// An unset size stays unset whatever the type.
		if (lineSize == -Float.MAX_VALUE) {
			return -Float.MAX_VALUE;
		}

		switch (lineType) {
			case 0:
				// For example, 0.05 with a parentHeight of 1080 gives 54.
				lineSize *= parentHeight;
				break;
			case 1:
				lineSize *= bitmapHeight;
				break;
			case 2:
				break;
			default:
				// Any unknown type yields the unset sentinel.
				lineSize = -Float.MAX_VALUE;
		}

		return lineSize;
	}
}
