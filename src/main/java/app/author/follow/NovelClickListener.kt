/*
 * Handles a row click in a mode fixed by which constructor ran. Mode 0 opens NovelDetailActivity
 * for the Content held in the shared ObjectRef. Mode 1 opens BookTypeActivity with the string ids
 * of a BookRecommend group. The element is read at click time, so it must have the matching type
 * by then.
 */
package app.author.follow

import android.view.View
import app.utils.Utils
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.BookRecommend
import com.jalvilia.net.response.Content
import com.jalvilia.page.bookType.BookTypeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import kotlin.jvm.internal.Ref

class NovelClickListener : View.OnClickListener {
    /**
     * Both constructors take the same two types, so the argument order alone selects the mode.
     */
    constructor(bindingViewHolder: BindingAdapter.BindingViewHolder, objectRef: Ref.ObjectRef<*>) {
        this.mode = 0
        this.h1 = bindingViewHolder
        this.h2 = objectRef
    }

    constructor(objectRef: Ref.ObjectRef<*>, bindingViewHolder: BindingAdapter.BindingViewHolder) {
        this.mode = 1
        this.h2 = objectRef
        this.h1 = bindingViewHolder
    }

    // 0 opens the novel's detail page, 1 opens the recommended book list
    private val mode: Int
    private val h1: Any
    private val h2: Ref.ObjectRef<*>

    override fun onClick(view: View) {
        // Mode 0 opens the detail page on every click. Only mode 1 checks Utils.
        if (this.mode == 0) {
            val bindingViewHolder = this.h1 as BindingAdapter.BindingViewHolder
            NovelDetailActivity.launch(
                bindingViewHolder.context,
                "" + (this.h2.element as Content).novelId
            )
        } else {
            val objectRef = this.h2
            val bindingViewHolder2 = this.h1 as BindingAdapter.BindingViewHolder
            if (Utils.isRapidCallOfType(view.id)) {
                return
            }
            // An empty novelBeanList still starts the page, with an empty list.
            val arrayList = ArrayList<String>()
            for (obj in (objectRef.element as BookRecommend).novelBeanList) {
                arrayList.add("" + obj.novelId)
            }
            // This builds the ids the same way as AuthorClickListener but passes "correctionList"
            // instead of "recentlyList".
            BookTypeActivity.start(
                bindingViewHolder2.context,
                "correctionList",
                arrayList
            )
        }
    }
}
