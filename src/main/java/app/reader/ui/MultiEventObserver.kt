/*
 * One Observer class serves three screens, and eventType decides how target is cast. target must
 * be a ReadActivity for 0, an EvlaTorTaskActivity for 1 and a NativeAdView otherwise, or the cast
 * throws. Only branch 0 uses the observed value, which it reads as a LabeledValue.
 */
package app.reader.ui

import androidx.lifecycle.Observer
import app.model3.Events.LabeledValue
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity
import com.jalvilia.widget.NativeAdView
import com.belsavan.ad.ADUtil
import com.belsavan.ad.utils.ReadUtils

/**
 * Observer shared by three owners, picked by [eventType]: 0 requests an ad in the reader,
 * 1 shows the cover of the word-collect task page, anything else shows or hides the native
 * ad's horizontal-mode layouts.
 */
class MultiEventObserver(private val target: Any, private val eventType: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (eventType) {
            0 -> {
                val readActivity = target as ReadActivity
                val labeledValue = t as LabeledValue
                try {
                    val activity = readActivity
                    // Nothing happens while adVisible is false. With ads on, number 1 preloads the
                    // reward ad for the chapter-point placement. Any other number only calls
                    // isShowAdViewByCode for the chapter-end insert and ignores its return value.
                    // Exceptions are printed and swallowed.
                    if (activity.adVisible) {
                        if (labeledValue.number == 1) {
                            activity.preloadRewardAd("novel_chapter_point_miss")
                        } else {
                            ADUtil.isShowAdViewByCode("novel_chapter_end_insert")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            1 -> {
                val evlaTorTaskActivity = target as EvlaTorTaskActivity
                val activity2 = evlaTorTaskActivity
                if (activity2.binding.rlCover != null) {
                    // 0 is View.VISIBLE, so this branch can show the cover but never hides it.
                    activity2.binding.rlCover.setVisibility(0)
                }
                return
            }
            else -> {
                val adView = target as NativeAdView<*>
                // The side layouts follow the reading mode: they are shown (0) in horizontal mode
                // and set to View.GONE (8) otherwise. isHorizontal must return non-null, or !!
                // throws.
                if (ReadUtils.isHorizontal()!!) {
                    if (adView.leftClickLayout != null) {
                        adView.leftClickLayout.setVisibility(0)
                    }
                    if (adView.rightClickLayout != null) {
                        adView.rightClickLayout.setVisibility(0)
                    }
                } else {
                    if (adView.leftClickLayout != null) {
                        adView.leftClickLayout.setVisibility(8)
                    }
                    if (adView.rightClickLayout != null) {
                        adView.rightClickLayout.setVisibility(8)
                    }
                }
                return
            }
        }
    }
}
