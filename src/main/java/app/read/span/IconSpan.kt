package app.read.span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** Draws the given icon (with the bounds the caller set) in place of the text it spans. */
class IconSpan(drawable: Drawable?) : ImageSpan(drawable)
