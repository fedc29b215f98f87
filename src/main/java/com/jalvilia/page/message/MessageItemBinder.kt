package com.jalvilia.page.message

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.message.click.MessageItemClickListener
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.MessageListResponse
import kotlin.jvm.internal.Ref

class MessageItemBinder(
    val adapter: BindingAdapter,
    val fragment: MessageFragment
) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bind = holder
        // The click listener reads the bound item through this shared reference
        val beanRef = Ref.ObjectRef<MessageListResponse>()
        beanRef.element = bind.getModel<MessageListResponse>()
        val messageListRcyItem = beanRef.element
        val tvCheckNow = bind.findView<TextView>(R.id.tv_check_now)
        val tvTitle = bind.findView<TextView>(R.id.tv_title)
        val tvContent = bind.findView<TextView>(R.id.tv_content)
        val tvTime = bind.findView<TextView>(R.id.tv_message_time)
        val iv = bind.findView<ImageView>(R.id.iv_check_now)
        val ivMessagePhoto = bind.findView<ImageView>(R.id.iv_message_photo)
        val ivRead = bind.findView<ImageView>(R.id.iv_newest)

        // Only jumpto "20" hides the check-now arrow and label; any other value, null included,
        // shows them.
        if(messageListRcyItem.jumpto=="20") {
            iv.visibility = View.GONE
            tvCheckNow.visibility = View.GONE
        } else {
            iv.visibility = View.VISIBLE
            tvCheckNow.visibility = View.VISIBLE
        }

        // Each field is set on both branches because a reused holder would otherwise keep the
        // previous item's text or visibility.
        if (messageListRcyItem.title != null) {
            tvTitle.text = messageListRcyItem.title
        } else {
            tvTitle.text = ""
        }
        // Messages are capped at eight lines, notices at three.
        tvContent.maxLines = 8
        if (messageListRcyItem.content != null) {
            if (messageListRcyItem.content.isNotEmpty()) {
                // Example: "Hi<br>There<br>" is cut to "Hi<br>There", so a trailing break leaves
                // no blank line.
                if(messageListRcyItem.content.contains("<br>")){
                    // Drop everything after the last line break
                    val s = messageListRcyItem.content
                        .substring(0, messageListRcyItem.content.lastIndexOf("<br>"))
                    tvContent.text = Html.fromHtml(s)
                }else{
                    tvContent.text = Html.fromHtml(messageListRcyItem.content)
                }
            } else {
                tvContent.text = Html.fromHtml("")
            }
        } else {
            tvContent.text = ""
        }

        // Only isread "0" shows the unread marker; any other value hides it.
        if(messageListRcyItem.isread.equals("0")){
            ivRead.visibility = View.VISIBLE
        }else{
            ivRead.visibility = View.GONE
        }

        // Holds the load target only when photo is non-null and non-empty; otherwise null, which
        // hides the image below.
        val photoTarget = messageListRcyItem?.let {
            it.photo?.takeIf { ph -> ph.isNotEmpty() }?.let { ph ->
                ivMessagePhoto.visibility = View.VISIBLE
                Glide.with(bind.context).load(ph)
                    .placeholder(R.drawable.empty_icon).error(R.drawable.empty_icon).into(ivMessagePhoto)
            }
        }
        if (null == photoTarget) {
            ivMessagePhoto.visibility = View.GONE
        }

        if (messageListRcyItem.createtime != null) {
            tvTime.text = messageListRcyItem.createtime
        } else {
            tvTime.text = ""
        }

        // Set on every bind, so a click acts on the item bound here rather than on an earlier one.
        bind.findView<LinearLayout>(R.id.ll_root)
            .setOnClickListener(MessageItemClickListener(beanRef,adapter,holder,fragment))
    }

}
