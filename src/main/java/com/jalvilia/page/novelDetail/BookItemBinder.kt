/*
 * Binds one book row of a list from a NovelBean, and the class itself is the BindingAdapter bind
 * function. For each bind it sets the name, loads the cover through BookImageLoader and Glide, and
 * sets the exclusive badge. It also attaches an exposure callback that gets the novel and the
 * activity. Each bind additionally makes the activity's author TextView visible.
 */
package com.jalvilia.page.novelDetail

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.RoundImageView
import kotlin.jvm.internal.Ref
import app.booktype.loader.BookImageLoader

class BookItemBinder(private val activity: NovelDetailActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The model is wrapped in a Ref.ObjectRef, but only its element, the novel, is passed on
        // to the exposure callback below.
        val ref = Ref.ObjectRef<NovelBean>()
        ref.element = holder.getModel()
        val novel = ref.element
        holder.findView<TextView>(R.id.tv_bookname).text = novel.name

        val imageView: RoundImageView = holder.findView(R.id.bookpic_iv)

        activity.binding.tvAuthor.visibility = View.VISIBLE


        val requestManager = Glide.with(holder.context)
        // The default list drawable goes to the loader and is also set as the error image, so a
        // failed load shows it.
        BookImageLoader.loadCover(novel, requestManager, R.drawable.ic_book_list_default)
            .error(R.drawable.ic_book_list_default)
            .into(imageView)
        // Only contractOnlyOne == 1 turns the exclusive icon on; invalidate then requests a redraw
        // with the new flag.
        imageView.showExclusiveIcon = novel.contractOnlyOne == 1
        imageView.invalidate()

        holder.findView<ExposureLayout>(R.id.exposureLayout).apply {
            // The ExposureLayout gets a time limit of 2 * 1000 and a show ratio of 0.5 before its
            // callback is set.
            setTimeLimit(2 * 1000)
            setShowRatio(0.5f)
            setExposureCallback(LikeShowCallback(ref.element, activity))
        }

    }

}
