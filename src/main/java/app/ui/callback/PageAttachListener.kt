package app.ui.callback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout

    class PageAttachListener(@JvmField val view: View, @JvmField val pageLayout: PageRefreshLayout) :
        View.OnLayoutChangeListener {

        /**
         * Runs on every layout pass, but the listener is added only once; view must be a RecyclerView or
         * the cast throws.
         */
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val mView: RecyclerView = view as RecyclerView
            val adapter = mView.adapter
            // Adapters other than BindingAdapter are left untouched.
            if (adapter is BindingAdapter && !adapter.onBindViewHolders.contains(pageLayout.onBindViewHolderListener)) adapter.onBindViewHolders.add(pageLayout.onBindViewHolderListener)
        }

    }
