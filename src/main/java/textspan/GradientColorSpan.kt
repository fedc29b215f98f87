package textspan

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/** Paints the text it covers with a top-to-bottom gradient from [startColor] to [endColor]. */
class GradientColorSpan(private val startColor: Int, private val endColor: Int) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint) {
        paint.shader = LinearGradient(0f, paint.ascent(), 0f, paint.descent(), startColor, endColor, Shader.TileMode.CLAMP)
    }
}
