package reader

import android.view.View
import com.jalvilia.page.read.ReadActivity

/** A tap on the reader's empty or error view loads the chapters again (mode 0: a ReadActivity). */
class EmptyRetryListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> (target as ReadActivity).loadChapters(false)
        }
    }
}
