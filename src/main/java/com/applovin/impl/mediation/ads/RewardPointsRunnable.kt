package com.applovin.impl.mediation.ads

import android.view.animation.Animation
import com.jalvilia.page.read.ReadActivity

/**
 * Runs on the UI thread; mode 2: the reader shows the points just earned ("+5") and plays the
 * animation that carries them off (FadeAnimationListener hides the text at its end).
 */
class RewardPointsRunnable(
    private val target: Any,
    private val text: String,
    private val animation: Animation,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            2 -> {
                val pointText = (target as ReadActivity).binding.animationPointText
                pointText.text = text
                pointText.startAnimation(animation)
            }
        }
    }
}
