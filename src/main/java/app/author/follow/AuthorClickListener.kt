/*
 * Handles a click in one of two ways, chosen by the runtime type of what the constructor stored in
 * h1. An AuthorActivity loads a novel's detail through its view model. A BindingViewHolder opens
 * BookTypeActivity with the ids from a recommended book group. Both paths read the shared
 * ObjectRef's element only when the click happens.
 */
package app.author.follow

import android.view.View
import app.utils.Utils
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.BookRecommend
import com.jalvilia.net.response.Content
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.bookType.BookTypeActivity
import kotlin.jvm.internal.Ref

class AuthorClickListener : View.OnClickListener {
    constructor(authorActivity: AuthorActivity, bindingViewHolder: Ref.ObjectRef<*>) {
        this.h1 = authorActivity
        this.h2 = bindingViewHolder
    }

    /**
     * The parameter order is the reverse of the first constructor, so the argument types decide
     * which overload is used.
     */
    constructor(objectRef: Ref.ObjectRef<*>, bindingViewHolder: BindingAdapter.BindingViewHolder) {
        this.h2 = objectRef
        this.h1 = bindingViewHolder
    }

    private val h1: Any
    private val h2: Ref.ObjectRef<*>

    override fun onClick(view: View) {
        // Any h1 that is not an AuthorActivity is cast to BindingViewHolder below, so another type
        // would throw ClassCastException.
        if (this.h1 is AuthorActivity) {
            val authorActivity = this.h1
            val objectRef = this.h2
            // Returns early when Utils reports a rapid repeat for this view id.
            if (Utils.isRapidCallOfType(view.id)) {
                return
            }
            val authorVM = authorActivity.viewModel
            // The element must be a Content at click time; for example, novelId 42 becomes "42".
            val stringBuilder = (objectRef.element as Content).novelId.toString()
            // The second lambda receives the error and passes it to IgnoreErrorLambda.
            authorVM.launchWithLoading({ LoadNovelDetail(authorVM, stringBuilder)() }, { IgnoreErrorLambda()(it) })
        } else {
            val objectRef2 = this.h2
            val bindingViewHolder = this.h1 as BindingAdapter.BindingViewHolder
            if (Utils.isRapidCallOfType(view.id)) {
                return
            }
            // An empty novelBeanList still opens the page, with an empty list.
            val arrayList = ArrayList<String>()
            for (obj in (objectRef2.element as BookRecommend).novelBeanList) {
                arrayList.add("" + obj.novelId)
            }
            BookTypeActivity.start(
                bindingViewHolder.context,
                "recentlyList",
                arrayList
            )
        }
    }
}
