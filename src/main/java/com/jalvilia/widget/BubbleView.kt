/*
 * Shows a server-supplied list of bubbles as floating images at random spots, and turns a tap on
 * one into a reward request followed by a reward dialog. setDate rebuilds every child: it cancels
 * old animations, drops old images and places one image per list item in its own vertical band,
 * each bobbing without end. onBubbleClick sends the reward off the main thread, then, back on the
 * main thread, removes the tapped image and opens the dialog. For non-ad bubbles, a click counter
 * kept in MMKV across runs decides the dialog's closeShowAD flag. setDate resets that counter when
 * a response holds all of its bubbles.
 */
package com.jalvilia.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.click.ClickDispatcher
import app.netcall.ApiClient
import com.jalvilia.lite.R
import com.jalvilia.net.request.GiveBubbleRewardsReq
import com.jalvilia.net.response.BubbleListItem
import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.tencent.mmkv.MMKV
import java.util.Random
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.dialog.loading.LoadingDialog

class BubbleView : RelativeLayout {
    companion object{
        /**
         * Shared by every instance and overwritten by each non-empty setDate call; it sets how
         * many bands the height is split into.
         */
        var bubbleListSize = 4
    }
    var dialog: LoadingDialog? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Total bubbles reported by the server for the round, used to force the dialog's ad flag on
     * the click before the last.
     */
    var bubbleCount = 0
    var mBubbleList: MutableList<BubbleListItem> = mutableListOf()
    private var random: Random? = Random()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Moves the image between +5 and -5 px on Y; REVERSE with INFINITE repeat makes it swing back
     * and forth, each leg taking the set's 750 ms.
     */
    private fun setAnimator(imageView: BubbleImageView) {
        val animator = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_Y, 5f, -5f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        val set = AnimatorSet()
        set.duration = 750
        set.play(animator)
        set.start()
        // The set is stored on the image so that a successful click, or clearing, can cancel it
        // before removal.
        imageView.setAnimator(set)
    }

    /**
     * The reward call runs on the IO dispatcher so the main thread is not blocked, while view
     * removal and the dialog happen back on Main.
     */
    fun onBubbleClick(imageView: BubbleImageView, bubbleListItem: BubbleListItem, action: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    val res = ApiClient.getApiService().giveBubbleRewards(
                        GiveBubbleRewardsReq(
                            bubbleListItem.bubbleUuid,
                            bubbleListItem.rewardAmount,
                            action ?: "N"
                        )
                    )
                    // Any call that returns without throwing yields a non-null result; an
                    // exception yields null, and then the bubble stays on screen with nothing
                    // shown.
                    res.responseData
                    ""
                } catch (e: Exception) {
                    null
                }

            }
            if (result != null) {
                imageView.mAnimatorSet?.cancel()
                removeView(imageView)
                if (bubbleListItem.bubbleType == BubbleListItem.AD) {
                    BaseRewardDialog.show(
                        context,
                        bubbleItem = bubbleListItem,
                        openType = "Bubble"
                    )
                } else {
                    // If the stored count can't be read it is treated as 0, so this click counts
                    // as the first.
                    val clickCount = try {
                        MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("BubbleClickCount", 0)
                    } catch (e: Exception) {
                        0
                    }
                    // Ad bubbles return earlier, so the counter only counts non-ad clicks.
                    val count = clickCount + 1
                    try {
                        MMKV.mmkvWithID("SharedPreferences_ruit").encode("BubbleClickCount", count)
                    } catch (e: Exception) {
                    }
                    // The first non-ad click of a round always shows the dialog with closeShowAD false.
                    if (count == 1) {
                        BaseRewardDialog.show(
                            context, true,
                            closeShowAD = false,
                            bubbleItem = bubbleListItem,
                            openType = "Bubble"
                        )
                    } else {
                        val nextDouble = random!!.nextDouble()
                        // Example: with bubbleCount 4 and probability 0.3, the second click pops
                        // only if the draw is under 0.3, but the third (count 3 == 4 - 1) always
                        // pops.
                        val isPop = (bubbleListItem.probability == 1.0
                                || nextDouble < bubbleListItem.probability
                                || count == bubbleCount - 1)
                        BaseRewardDialog.show(
                            context, true,
                            closeShowAD = isPop,
                            bubbleItem = bubbleListItem,
                            openType = "Bubble"
                        )
                    }
                }
            }
        }
    }


    /**
     * Cancels animations before removing views so no infinite animator keeps running on a detached
     * image.
     */
    fun clearBubbles() {
        mBubbleList.clear()
        cancelAnimators()
        removeAllViews()
    }

    // The bubbles bob without end, so their animations are cancelled whenever the bubbles are
    // removed or the view leaves the window, and started again when it comes back.
    private fun cancelAnimators() {
        for (i in 0 until childCount) (getChildAt(i) as? BubbleImageView)?.mAnimatorSet?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelled sets report not started, so the sets cancelled on detach are started again
        // here; sets still running are left alone.
        for (i in 0 until childCount) (getChildAt(i) as? BubbleImageView)?.mAnimatorSet?.takeIf { !it.isStarted }?.start()
    }

    fun dismissDialog() {
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        cancelAnimators()
        dismissDialog()
    }

    fun setDate(queryBubbleResp: QueryBubbleResp) {
        bubbleCount = queryBubbleResp.bubbleCount
        // A full list means no bubble of this round has been claimed yet, so the click counter and
        // the ad flag start over.
        if (queryBubbleResp.bubbleCount == queryBubbleResp.bubbleList.size) {
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("BubbleClickCount", 0)
            } catch (e: Exception) {
            }
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("BubbleShowAD", false)
            } catch (e: Exception) {
            }
        }
        cancelAnimators()
        // An empty list just empties the view and leaves bubbleListSize unchanged, which also
        // avoids a division by zero below.
        if (queryBubbleResp.bubbleList.isEmpty()) {
            mBubbleList.clear()
            removeAllViews()
            return
        }
        removeAllViews()
        mBubbleList.clear()
        mBubbleList.addAll(queryBubbleResp.bubbleList)
        bubbleListSize = queryBubbleResp.bubbleList.size
        var bubbleViewWidth = width
        var bubbleViewHeight = height
        // Before the first layout, width and height are 0, so the screen width and the screen
        // height less dp_300 are used instead.
        if (bubbleViewWidth <= 0 || bubbleViewHeight <= 0) {
            bubbleViewWidth = resources.displayMetrics.widthPixels
            bubbleViewHeight =
                resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.dp_300)
        }
        val radius = resources.getDimensionPixelSize(R.dimen.dp_51)
        // Keeps nextInt's bound (width - radius) at 1 or more, since a bound of zero or less
        // throws.
        if (bubbleViewWidth <= radius) {
            bubbleViewWidth = radius + 1
        }
        // Each bubble gets its own horizontal band of the height; e.g. height 1200 with 4 bubbles
        // gives 300 px bands, and bubble 2's top falls in 600 up to 600 + 300 - radius.
        var zoneWidth = bubbleViewHeight / bubbleListSize
        // Like the width check, this keeps the bound zoneWidth - radius positive.
        if (zoneWidth <= radius) {
            zoneWidth = radius + 1
        }

        // Minimum distance in pixels between the top-left corners of two bubbles.
        val minDistance = 40
        val imgList = mutableListOf<ImageView>()
        queryBubbleResp.bubbleList.forEachIndexed { index, data ->
            val img = BubbleImageView(context)
            if (data.bubbleType == BubbleListItem.AD) {
                img.setImageResource(R.drawable.ic_bubble_ad)
            } else {
                img.setImageResource(R.drawable.ic_bubble)
            }
            img.scaleType = ImageView.ScaleType.CENTER_INSIDE
            img.setDate(data)
            val params = LayoutParams(radius, radius)
            var attemptCount = 0
            var isValidPosition = false
            // Pick random spots in this bubble's horizontal band; after too many tries the last spot is used anyway
            do {
                val randomX: Int = random!!.nextInt(bubbleViewWidth - radius)
                val randomY = index * zoneWidth + random!!.nextInt(zoneWidth - radius)
                isValidPosition = true
                for (existingImg in imgList) {
                    val existingX = existingImg.left
                    val existingY = existingImg.top
                    val distance = sqrt(
                        (randomX - existingX).toDouble().pow(2.0) + (randomY - existingY).toDouble().pow(2.0)
                    )
                    // E.g. a spot 30 px right and 20 px below an earlier bubble is about 36 px
                    // away, under 40, so it is rejected.
                    if (distance < minDistance) {
                        isValidPosition = false
                        break
                    }
                }
                params.leftMargin = randomX
                params.topMargin = randomY
                img.layoutParams = params
                // The count reaches 101 on the 101st try, so at most 101 spots are drawn per
                // bubble.
                attemptCount++
            } while (!isValidPosition && attemptCount <= 100)
            // The animation starts before addView, and the set is kept on the image for later
            // cancelling.
            setAnimator(img)
            imgList.add(img)
            addView(img)
            img.setOnClickListener(ClickDispatcher(this, 10))
        }
    }
}
