package com.jalvilia.page.read

import android.graphics.Point

class ShowChar {
    var chardata: Char = ' '
    var selected: Boolean? = false
    /**
     * The corner points stay null until assigned, so readers must null-check them.
     */
    var topLeftPosition: Point? = null
    var topRightPosition: Point? = null
    var bottomLeftPosition: Point? = null
    var bottomRightPosition: Point? = null
    var charWidth: Float = 0f
    var index: Int = 0
    var lineIndex: Int = 0
    var selectMode: BookView.SelectMode = BookView.SelectMode.Normal
    /**
     * lineIndex and selectMode are left out of this string form.
     */
    override fun toString(): String {
        return "ShowChar [chardata=" + chardata + ", Selected=" + selected + ", TopLeftPosition=" + topLeftPosition + ", TopRightPosition=" + topRightPosition + ", BottomLeftPosition=" + bottomLeftPosition + ", BottomRightPosition=" + bottomRightPosition + ", charWidth=" + charWidth + ", Index=" + index + "]"
    }
}
