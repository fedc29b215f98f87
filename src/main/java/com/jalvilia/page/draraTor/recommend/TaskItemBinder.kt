/*
 * Binds a TaskModule row with a name, an optional tag pill, and an icon. Empty or null fields are
 * handled one by one: the name is left unchanged, the tag is hidden with GONE, and the icon falls
 * back to default_photo.
 */
package com.jalvilia.page.draraTor.recommend

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.TaskModule
import app.fetch.GlideOptions

object TaskItemBinder : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val data: TaskModule = holder.getModel() as TaskModule

        holder.apply {
            val taskIconView = findView<ImageView>(R.id.iv_task_icon)
            val taskTagView = findView<AppCompatTextView>(R.id.tv_task_tag)
            val taskNameView = findView<TextView>(R.id.tv_task_name)
            // Rows are recycled, so an empty taskName leaves whatever text the view showed from an
            // earlier binding.
            if (!TextUtils.isEmpty(data.taskName)) {
                taskNameView.text = data.taskName
            }

            // Visibility is set in both branches, so a reused row that showed a tag hides it when
            // the new task has none.
            if (!TextUtils.isEmpty(data.taskTag)) {
                taskTagView.text = data.taskTag
                // The pill background is set again on every bind that has a tag, not only when the
                // row is first created.
                taskTagView.background = ContextCompat.getDrawable(context, R.drawable.shape_offertask_tag)
                taskTagView.visibility = View.VISIBLE
            } else {
                taskTagView.visibility = View.GONE
            }
            // Glide shows default_photo while loading and after a failure, then applies the shared
            // GlideOptions.requestOptions.
            if (!TextUtils.isEmpty(data.taskImage)) {
                // If context is null, no request starts and the icon is left as it is.
                context?.let {
                    com.bumptech.glide.Glide.with(it)
                        .load(data.taskImage)
                        .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                        .error(com.belsavan.easyad.R.drawable.default_photo)
                        .apply(GlideOptions.requestOptions)
                        .into(taskIconView)
                }
            } else {
                // An empty image URL resets the icon at once, so a reused row never keeps an
                // earlier task's picture.
                taskIconView.setImageResource(com.belsavan.easyad.R.drawable.default_photo)
            }
        }
    }
}
