package app.adapter2

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class ItemLongClickListener(val adapter: MultiItemTypeAdapter, val holder: ViewHolder) :
    View.OnLongClickListener {

    /**
     * Always returns false, whether or not I丨L is set, so the view still performs its normal click
     * after the long press.
     */
    override fun onLongClick(v: View?): Boolean {
        if (adapter.I丨L != null) {
            holder.adapterPosition
            adapter.ILil()
            // the simple listener does not consume long clicks
            adapter.I丨L!! as MultiItemTypeAdapter.ILil_2
        }
        return false
    }
}
