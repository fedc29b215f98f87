/*
 * Reports a click on a list row to the adapter's mOnItemClickListener, passing the view, the
 * holder and a position counted without header rows; nothing happens while no listener is set.
 */
package app.adapter2

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class ItemClickListener(val adapter: MultiItemTypeAdapter, val holder: ViewHolder) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if (adapter.mOnItemClickListener != null) {
            // The reported position is offset by adapter.getHeadersCount(): adapterPosition 5 with getHeadersCount() 2
            // gives 3.
            val position: Int = holder.adapterPosition - adapter.getHeadersCount()
            adapter.mOnItemClickListener!!.onItemClick(v, holder, position)
        }
    }
}
