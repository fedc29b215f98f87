package com.jalvilia.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator that never starts an animation, so item changes show at once with no movement.
 */
class EmptyRVAnimator : RecyclerView.ItemAnimator() {
    override fun animatePersistence(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        // Nothing is animated, so the change is reported finished at once and false tells
        // RecyclerView that nothing was queued. The other animate methods do the same; without
        // the report, RecyclerView keeps the holder unrecyclable and a removed view on screen.
        dispatchAnimationFinished(viewHolder)
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        dispatchAnimationFinished(oldHolder)
        if (oldHolder !== newHolder) dispatchAnimationFinished(newHolder)
        return false
    }

    override fun animateAppearance(
        viewHolder: RecyclerView.ViewHolder,
        info: RecyclerView.ItemAnimator.ItemHolderInfo?,
        postLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        dispatchAnimationFinished(viewHolder)
        return false
    }

    override fun animateDisappearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        info: RecyclerView.ItemAnimator.ItemHolderInfo?
    ): Boolean {
        dispatchAnimationFinished(viewHolder)
        return false
    }

    override fun runPendingAnimations() {
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
    }

    /**
     * Always false, because nothing is ever started.
     */
    override fun isRunning(): Boolean {
        return false
    }

    override fun endAnimations() {
        return
    }
}
