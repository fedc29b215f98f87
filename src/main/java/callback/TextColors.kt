package callback

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Colours the holder's view viewId with the colour resource colorRes; called on its item view. */
fun View.setTextColor(colorRes: Int, holder: BaseViewHolder, viewId: Int) {
    holder.setTextColor(viewId, ContextCompat.getColor(context, colorRes))
}
