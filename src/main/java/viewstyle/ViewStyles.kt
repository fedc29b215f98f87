package viewstyle

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Colours a label with colorRes and sets the icon beside it to drawableRes. */
fun Context.applyStyle(colorRes: Int, textView: TextView, imageView: ImageView, drawableRes: Int) {
    textView.setTextColor(ContextCompat.getColor(this, colorRes))
    imageView.setImageResource(drawableRes)
}
