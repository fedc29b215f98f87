/*
 * Copies each animation frame's value into the owning indicator's scale, sets visible false once
 * it reaches zero, and redraws the tab.
 */
package tabindicator

import android.animation.ValueAnimator

/**
 * 指示器淡出动画监听器
 * 作用：隐藏红点时逐步缩小半径并触发重新绘制。
 */
class IndicatorAnimatorListener(
    private val owner: TabDotIndicator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        owner.scale = valueAnimator.animatedValue as Float
        if (owner.scale == 0.0f) {
            owner.visible = false
        }
        owner.tab.invalidate()
    }
}
