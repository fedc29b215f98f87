package app.adapter2

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class ItemLongClickListener(val adapter: MultiItemTypeAdapter, val holder: ViewHolder) :
    View.OnLongClickListener {

    /**
     * Always returns false, whether or not mOnItemClickListener is set, so the view still performs its normal click
     * after the long press.
     */
    override fun onLongClick(v: View?): Boolean {
        if (adapter.mOnItemClickListener != null) {
            holder.adapterPosition
            adapter.getHeadersCount()
            // the simple listener does not consume long clicks
        }
        return false
    }
}
