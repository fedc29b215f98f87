/*
 * Drives a banner from a lifecycle: start on ON_START, stop on ON_STOP, destroy on ON_DESTROY,
 * nothing on other events.
 */
package com.jalvilia.page.draraTor.recommend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvilia.widget.BannerView

/**
 * A null view or a null banner turns every event into a no-op through the safe calls.
 */
class BannerLifecycleObserver(private val bannerView: BannerView?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                bannerView?.banner?.start()
            }
            Lifecycle.Event.ON_STOP -> {
                bannerView?.banner?.stop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                bannerView?.banner?.destroy()
            }
            else -> {}
        }
    }
}
