package theme

import android.graphics.Color

/** The popups' shared colours: shadowColor is the dim behind a popup, darkened by the card dialogs while they show. */
object ColorPalette {
    @JvmField
    var shadowColor: Int = Color.parseColor("#9F000000")
}
