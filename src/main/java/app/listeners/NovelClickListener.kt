/*
 * Opens a novel's detail page from one of three item types chosen by v. Mode 0 launches only for
 * word cards whose itemType is 1, using itemId as the novel id. Mode 1 reads the novel id from a
 * Ref-wrapped Content at click time. Other values use a user card and the card list dialog's
 * context.
 */
package app.listeners

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.Content
import com.jalvilia.net.response.UserCard
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.novelDetail.NovelDetailActivity
import kotlin.jvm.internal.Ref
import app.share.CardListAdapter

class NovelClickListener(
    private val first: Any,
    private val second: Any,
    private val v: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (v) {
            0 -> {
                val card = first as WordCard
                val context = second as Context
                if (card.itemType == 1) {
                    NovelDetailActivity.launch(context, card.itemId.toString())
                }
            }
            1 -> {
                val holder = first as BindingAdapter.BindingViewHolder
                val content = second as Ref.ObjectRef<Content>
                NovelDetailActivity.launch(holder.context, content.element.novelId.toString())
            }
            else -> {
                val card = first as CardListAdapter
                val v = second as UserCard
                try {
                    // A null novelId throws at the non-null assertion and is caught, so the user
                    // sees a toast instead of a crash.
                    NovelDetailActivity.launch(card.dialog.context, v.novelId!!)
                } catch (e: Exception) {
                    ToastUtils.showShort("小说id有问题")
                }
            }
        }
    }
}
