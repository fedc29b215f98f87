/*
 * Draws a red dot badge on a tab at offsetX from its right edge and at centerY, with diameter
 * dotSize times scale. show() cancels any running shrink and redraws at full size; hide() runs a
 * 200 ms animator from 1 to 0 whose listener updates scale and clears visible at zero.
 */
package tabindicator

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import github.xuqk.kdtablayout.widget.KDTabBadge
import github.xuqk.kdtablayout.widget.KDTab
import app.ui.tab.DensityUtils

class TabDotIndicator(tab: KDTab) : KDTabBadge(tab) {

    /**
     * 红点尺寸。
     *
     * 作用：控制小红点的直径。
     */
    var dotSize = 0.0f

    /**
     * 红点填充颜色。
     */
    var dotColor = Color.RED

    /**
     * 文字颜色。
     */
    var textColor = Color.WHITE

    var badgeCount = 0

    /**
     * Which tab's dot this is: 0 notices, 1 messages.
     */
    var state = 0

    /**
     * 红点中心点 y 坐标。
     */
    var centerY = 0.0f

    /**
     * 红点水平偏移量。
     *
     * 作用：红点中心距标签右边缘的距离。
     */
    var offsetX = 0.0f

    /**
     * 动画缩放比例。
     *
     * 作用：让红点消失时有简单缩小动画。
     */
    var scale = 1.0f

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle's edge.
     */
    val paint = Paint(1)
    val fontMetrics = Paint.FontMetrics()
    var animator: ValueAnimator? = null

    /**
     * 显示红点并重绘。
     */
    override fun show() {
        // Cancelling here keeps a running hide animation from shrinking the dot again after it has
        // been shown.
        this.animator?.cancel()
        scale = 1.0f
        visible = true
        tab.invalidate()
    }

    /**
     * 红点显示时执行淡出动画。
     *
     * 作用：播放红点消失动画。
     */
    override fun hide() {
        // Returning when already hidden avoids replaying the shrink on an invisible dot.
        if ((visible) == false) return
        this.animator?.cancel()
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
        animator.duration = 200L
        animator.addUpdateListener(IndicatorAnimatorListener(this))
        animator.start()
        this.animator = animator
    }

    /**
     * 绘制红点。
     *
     * 作用：visible=true 时在标签右侧绘制按 scale 缩放的红点。
     */
    override fun draw(canvas: Canvas) {
        if ((visible) == false) return
        this.paint.color = this.dotColor
        // For example, dotSize 8 and scale 0.5 give a radius of 2.
        canvas.drawCircle(
            (tab.width.toFloat() - this.offsetX),
            this.centerY,
            ((this.dotSize / 2) * this.scale),
            this.paint
        )
    }
    var margin = DensityUtils.dpToPx(tab.context, 8.0f)
}
