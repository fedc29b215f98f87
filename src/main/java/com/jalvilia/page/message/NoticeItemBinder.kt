package com.jalvilia.page.message

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.message.click.NoticeItemClickListener
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NoticePageListResponse
import kotlin.jvm.internal.Ref

class NoticeItemBinder(
    val adapter: BindingAdapter,
    val fragment: NoticeFragment
) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bind = holder
        // The click listener reads the bound item through this shared reference
        val beanRef = Ref.ObjectRef<NoticePageListResponse>()
        beanRef.element = bind.getModel<NoticePageListResponse>()
        val noticeListRcyItem = beanRef.element
        val tvTitle = bind.findView<TextView>(R.id.tv_title)
        tvTitle.text = noticeListRcyItem.title
        val tvContent = bind.findView<TextView>(R.id.tv_content)
        // Notices are capped at three lines, messages at eight.
        tvContent?.maxLines = 3
        // Turn inline span styles into font tags and paragraphs into line breaks
        noticeListRcyItem?.summary?.let {
            // Example: <p><span style="color:red;">Hi</span></p> becomes <font
            // color=red>Hi</font><br>, and the trailing break is then cut.
            it.replace("style=", "")
                .replace("\"", "").replace(":", "=").replace(";", "")
                .replace("span", "font").replace("<p>", "")
                .replace("</p>", "<br>")
        }?.takeIf { it.isNotEmpty() }?.run {
            if (this.contains("<br>")) {
                val s = this.substring(0, this.lastIndexOf("<br>"))
                tvContent.text = Html.fromHtml(s)
            } else {
                tvContent.text = Html.fromHtml(this)
            }
        } ?: run {
            tvContent.text = Html.fromHtml("")
        }

        bind.findView<View>(R.id.iv_newest).run {
            // Only isread "0" shows the unread marker; a null item or any other value hides it.
            visibility = if ( noticeListRcyItem?.isread == "0") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        Glide.with(bind.context).load(noticeListRcyItem.photo)
            .placeholder(R.drawable.empty_icon).error(R.drawable.empty_icon)
            .into(bind.findView<ImageView>(R.id.iv_message_photo))

        // Non-null only when photo is non-empty; a null result hides the image view below.
        val photoTarget = noticeListRcyItem?.let {
            it.photo?.takeIf { ph -> ph.isNotEmpty() }?.let { ph ->
                bind.findView<View>(R.id.iv_message_photo).visibility = View.VISIBLE
                Glide.with(bind.context).load(ph)
                    .placeholder(R.drawable.empty_icon).error(R.drawable.empty_icon)
                    .into(bind.findView<ImageView>(R.id.iv_message_photo))
            }
        }
        if (null == photoTarget) {
            bind.findView<View>(R.id.iv_message_photo).visibility = View.GONE
        }
        // A null or empty createtime makes this chain null, so the fallback clears the time text.
        noticeListRcyItem?.let {
            it.createtime?.takeIf { time -> time.isNotEmpty() }?.let { time ->
                val s = tvTitle.text
                val tvTime =
                    bind.findView<TextView>(R.id.tv_message_time)
                tvTime.text = time
            }
        } ?: run {
            bind.findView<TextView>(R.id.tv_message_time)?.let {
                it.text = ""
            }
        }

        // Set on every bind, so a click acts on the item bound here rather than on an earlier one.
        bind.findView<LinearLayout>(R.id.ll_root)
            .setOnClickListener(NoticeItemClickListener(beanRef,adapter,holder,fragment))
    }

}
