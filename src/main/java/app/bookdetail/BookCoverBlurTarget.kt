package app.bookdetail

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.databinding.ActivityBookDetailBinding
import com.zhouwei.blurlibrary.EasyBlur
import app.generics.Marker
import image.ImageTarget

class BookCoverBlurTarget(
    private val activity: NovelDetailActivity
) : ImageTarget(Int.MIN_VALUE, Int.MIN_VALUE) {

    override fun onResourceReady(resource: Any, transition: Marker?) {
        // 毛玻璃模糊背景
        val drawable = resource as Drawable
        // Drawables that are not a BitmapDrawable are ignored, and the cover keeps whatever it
        // showed.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val blur = EasyBlur.I1I(activity)
            blur.IL1Iii = bitmap                       // 要处理的bitmap
            blur.ILil = 10                             // 模糊半径
            // 1f / 9 is about 0.111.
            blur.I1I = 1f / 9                          // 处理bitmap精度因子
            blur.Ilil = EasyBlur.BlurPolicy.RS_BLUR    // 模糊规则
            val blurBitmap = blur.IL1Iii()             // 生成最终的bitmap
            val binding = activity.binding as ActivityBookDetailBinding
            binding.ivCover.setImageBitmap(blurBitmap)
        }
    }

    /**
     * The supplied drawable may be null, in which case the cover is cleared.
     */
    override fun onLoadCleared(drawable: Drawable?) {
        val binding = activity.binding as ActivityBookDetailBinding
        binding.ivCover?.setImageDrawable(drawable)
    }
}
