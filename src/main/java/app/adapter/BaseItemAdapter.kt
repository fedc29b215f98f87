/*
 * Base for item adapters that create a view holder for each view type and bind each item into it.
 * The header and footer lists are built without locking on first access, so that access must stay
 * on one thread.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemAdapter<T, VH : BaseViewHolder> {

    var context: Context? = null

    val headerList: ArrayList<Any> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Any>() }
    val footerList: ArrayList<Any> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Any>() }

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun convert(holder: VH, item: T)
}
