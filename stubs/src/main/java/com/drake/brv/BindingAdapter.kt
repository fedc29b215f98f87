// Stand-in for BRV's BindingAdapter (com.github.liangjingkanji:BRV, not served by any registry): a RecyclerView
// adapter whose models pick their item layout by class, bound in onBind and clicked through onClick.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.listener.OnBindViewHolderListener
import java.lang.reflect.Modifier

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is attached to. */
    var rv: RecyclerView? = null

    /** Told of every bind, after [onBind]. */
    val onBindViewHolders = mutableListOf<OnBindViewHolderListener>()

    /** Item layout by model class. */
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    /** Item layout by interface a model implements. */
    val interfacePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    /** Called once for each new holder, with its view type (the layout id). */
    var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null

    private var onBind: (BindingViewHolder.() -> Unit)? = null

    /** Click handlers by view id; the Boolean is true where a click goes through without throttling. */
    val clickListeners = HashMap<Int, Pair<(BindingViewHolder.(viewId: Int) -> Unit)?, Boolean>>()

    private val longClickListeners = HashMap<Int, (BindingViewHolder.(viewId: Int) -> Unit)?>()

    /** Clicks on the same view closer together than this many milliseconds are dropped. */
    var clickThrottle: Long = 500

    inline fun <reified M> addType(layout: Int) {
        addType<M> { layout }
    }

    inline fun <reified M> addType(noinline block: Any.(position: Int) -> Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) {
            addInterfaceType(M::class.java, block)
        } else {
            typePool[M::class.java] = block
        }
    }

    fun addInterfaceType(type: Class<*>, block: Any.(position: Int) -> Int) {
        interfacePool[type] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = Pair(block, false)
    }

    fun onLongClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    // <editor-fold desc="models">

    /** Header models, shown before [models]. */
    val headers: List<Any?> = mutableListOf()

    /** Footer models, shown after [models]. */
    val footers: List<Any?> = mutableListOf()

    /** The list's models; a list given as an ArrayList is kept as it is, so later changes to it show on notify. */
    var models: List<Any?>? = null
        set(value) {
            field = if (value is ArrayList) value else value?.toMutableList()
            notifyDataSetChanged()
        }

    val headerCount: Int get() = headers.size

    val footerCount: Int get() = footers.size

    val modelCount: Int get() = models?.size ?: 0

    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val list = headers as MutableList<Any?>
        val at = if (index == -1) list.size else index
        list.add(at, model)
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    fun clearHeader(animation: Boolean = false) {
        val count = headerCount
        (headers as MutableList<Any?>).clear()
        if (animation) notifyItemRangeRemoved(0, count) else notifyDataSetChanged()
    }

    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val list = footers as MutableList<Any?>
        val at = if (index == -1) list.size else index
        list.add(at, model)
        val position = headerCount + modelCount + at
        if (animation) notifyItemInserted(position) else notifyDataSetChanged()
    }

    fun clearFooter(animation: Boolean = false) {
        val count = footerCount
        (footers as MutableList<Any?>).clear()
        if (animation) notifyItemRangeRemoved(headerCount + modelCount, count) else notifyDataSetChanged()
    }

    /** The model at [position] of the whole list (headers, models, footers). */
    fun <M> getModel(position: Int): M {
        @Suppress("UNCHECKED_CAST")
        return when {
            position < headerCount -> headers[position]
            position < headerCount + modelCount -> models!![position - headerCount]
            else -> footers[position - headerCount - modelCount]
        } as M
    }

    // </editor-fold>

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val type = model.javaClass
        (typePool[type] ?: interfacePool.entries.firstOrNull { it.key.isAssignableFrom(type) }?.value)?.let {
            return it.invoke(model, position)
        }
        throw IllegalStateException("No item layout added for ${type.name} (addType)")
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(itemView).also { onCreate?.invoke(it, viewType) }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        val recyclerView = rv ?: return
        for (listener in onBindViewHolders) listener.onBindViewHolder(recyclerView, this, holder, position)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        val adapter: BindingAdapter = this@BindingAdapter

        var _data: Any? = null
            private set

        private var viewBinding: ViewBinding? = null

        /** The position of the bound model within the adapter's models, headers left out. */
        val modelPosition: Int get() = layoutPosition - headerCount

        init {
            for (entry in clickListeners.entries) {
                val view = itemView.findViewById<View>(entry.key) ?: continue
                val throttle = if (entry.value.second) 0L else clickThrottle
                var last = 0L
                view.setOnClickListener {
                    val now = System.currentTimeMillis()
                    if (throttle == 0L || now - last > throttle) {
                        last = now
                        performClick(entry, adapter, this, it)
                    }
                }
            }
            for (entry in longClickListeners.entries) {
                val view = itemView.findViewById<View>(entry.key) ?: continue
                view.setOnLongClickListener {
                    performLongClick(entry, adapter, this, it)
                    true
                }
            }
        }

        internal fun bind(model: Any?) {
            _data = model
            // A data-binding item layout gets its model as the layout's variable "m", BRV's convention;
            // a recycled row keeps the binding made on its first bind, which cleared the layout tag.
            val binding = DataBindingUtil.getBinding<ViewDataBinding>(itemView)
                ?: if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind<ViewDataBinding>(itemView) else null
            // As BRV does, the adapter's onBind runs before the model reaches the layout's bindings.
            onBind?.invoke(this)
            if (modelId >= 0) binding?.run {
                setVariable(modelId, model)
                executePendingBindings()
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        fun <V : View> findView(id: Int): V = itemView.findViewById<V>(id)!!

        /** The item's view binding (or data binding), made once through the binding class's static bind(View). */
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getBinding(type: Class<B>): B {
            viewBinding?.let { return it as B }
            return (type.getMethod("bind", View::class.java).invoke(null, itemView) as B).also { viewBinding = it }
        }

        inline fun <reified B : ViewBinding> getBinding(): B = getBinding(B::class.java)
    }

    companion object {
        /** The id of the data-binding variable "m" (-1 where no layout declares it). */
        private val modelId: Int by lazy {
            (0 until 256).firstOrNull { DataBindingUtil.convertBrIdToString(it) == "m" } ?: -1
        }

        /** Runs the click handler of [entry] for [holder]. */
        @JvmStatic
        fun performClick(
            entry: Map.Entry<*, *>,
            adapter: BindingAdapter,
            holder: BindingViewHolder,
            view: View
        ) {
            @Suppress("UNCHECKED_CAST")
            (entry.value as Pair<(BindingViewHolder.(Int) -> Unit)?, Boolean>).first?.invoke(holder, view.id)
        }

        /** Runs the long-click handler of [entry] for [holder]. */
        @JvmStatic
        fun performLongClick(
            entry: Map.Entry<*, *>,
            adapter: BindingAdapter,
            holder: BindingViewHolder,
            view: View
        ) {
            @Suppress("UNCHECKED_CAST")
            (entry.value as (BindingViewHolder.(Int) -> Unit)?)?.invoke(holder, view.id)
        }
    }
}
