/*
 * An image view that holds a BubbleListItem and an AnimatorSet set by its callers; the view never
 * reads either value itself.
 */
package com.jalvilia.widget

import android.animation.AnimatorSet
import android.content.Context

import androidx.appcompat.widget.AppCompatImageView

import com.jalvilia.net.response.BubbleListItem

// 气泡图控件
class BubbleImageView : AppCompatImageView {
    var mBubbleItem: BubbleListItem? = null
    var mAnimatorSet: AnimatorSet? = null

    constructor(context: Context) : super(context)

    fun setDate(bubbleItem: BubbleListItem) {
        this.mBubbleItem = bubbleItem
    }

    fun setAnimator(animator: AnimatorSet) {
        this.mAnimatorSet = animator
    }

}
