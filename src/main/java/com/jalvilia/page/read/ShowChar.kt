/*
 * Holds one character as it is laid out on a page, with its four corner points, width, position
 * indexes and selection state.
 */
package com.jalvilia.page.read

import android.graphics.Point

class ShowChar {
    @JvmField
    var chardata: Char = ' '
    /**
     * Nullable, so null is a third state apart from true and false.
     */
    @JvmField
    var selected: Boolean? = false
    /**
     * The corner points are set when the character is laid out on a page, before they are read.
     */
    lateinit var topLeftPosition: Point
    lateinit var topRightPosition: Point
    lateinit var bottomLeftPosition: Point
    lateinit var bottomRightPosition: Point
    @JvmField
    var charWidth: Float = 0f
    @JvmField
    var index: Int = 0
    @JvmField
    var lineIndex: Int = 0
    @JvmField
    var selectMode: BookView.SelectMode = BookView.SelectMode.Normal
    /**
     * This reads all four corner points, so calling it before layout sets them throws
     * UninitializedPropertyAccessException. The output leaves out lineIndex and selectMode.
     */
    override fun toString(): String {
        return "ShowChar [chardata=" + chardata + ", Selected=" + selected + ", TopLeftPosition=" + topLeftPosition + ", TopRightPosition=" + topRightPosition + ", BottomLeftPosition=" + bottomLeftPosition + ", BottomRightPosition=" + bottomRightPosition + ", charWidth=" + charWidth + ", Index=" + index + "]"
    }
}
