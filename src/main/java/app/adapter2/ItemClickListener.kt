package app.adapter2

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class ItemClickListener(val adapter: MultiItemTypeAdapter, val holder: ViewHolder) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if (adapter.I丨L != null) {
            // The reported position is offset by adapter.ILil(): adapterPosition 5 with ILil() 2
            // gives 3.
            val position: Int = holder.adapterPosition - adapter.ILil()
            adapter.I丨L!!.IL1Iii(v, holder, position)
        }
    }
}
