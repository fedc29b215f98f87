/*
 * Abstract provider that supplies an item layout and fills one item of type T into a
 * BaseViewHolder through convert.
 */
package adapter

import android.content.Context
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * item提供者：提供item布局并将数据绑定到视图
 * **/
abstract class BaseItemProvider<T> {

    /**
     * Must be assigned before use; reading it earlier throws.
     */
    lateinit var context: Context

    /**
     * Created on first access without locking, so touch it from one thread only.
     */
    val itemList:ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    val extraList:ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    /**
     * 将item数据模型中的数据填入view控件，关键方法，自定义适配器时必须实现，尽可能减小此处操作
     * @param helper BaseViewHolder 基类viewHolder
     * @param item T Item数据类型
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    @LayoutRes
    abstract fun getItemLayoutRes(): Int
}
