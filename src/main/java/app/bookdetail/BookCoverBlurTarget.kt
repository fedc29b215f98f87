/*
 * A Glide target that turns a loaded book cover into a blurred image and shows it in the detail
 * screen's ivCover view. Passing Int.MIN_VALUE for both sizes asks Glide for the original size,
 * and the blur uses EasyBlur's RenderScript policy.
 */
package app.bookdetail

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.zhouwei.blurlibrary.EasyBlur
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class BookCoverBlurTarget(
    private val activity: NovelDetailActivity
) : CustomTarget<Drawable>(Int.MIN_VALUE, Int.MIN_VALUE) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // 毛玻璃模糊背景
        val drawable = resource
        // Only bitmap drawables are blurred; any other drawable type leaves ivCover unchanged.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val blur = EasyBlur.with(activity)
            blur.bitmap = bitmap                       // 要处理的bitmap
            blur.radius = 10                             // 模糊半径
            blur.scale = 1f / 9                          // 处理bitmap精度因子
            blur.policy = EasyBlur.BlurPolicy.RS_BLUR    // 模糊规则
            val blurBitmap = blur.blur()             // 生成最终的bitmap
            val binding = activity.binding
            binding.ivCover.setImageBitmap(blurBitmap)
        }
    }

    override fun onLoadCleared(drawable: Drawable?) {
        val binding = activity.binding
        // Glide calls this when the load is cleared. The view then shows the drawable Glide
        // passes, and a null drawable empties it.
        binding.ivCover?.setImageDrawable(drawable)
    }
}
