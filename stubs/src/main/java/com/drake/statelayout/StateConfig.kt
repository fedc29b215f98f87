// Stand-in for drake's StateLayout library (not served by any registry): the global defaults that an
// Application sets at start, used by every StateLayout that sets no layout of its own.
package com.drake.statelayout

import android.view.View

object StateConfig {
    var emptyLayout: Int = View.NO_ID
    var errorLayout: Int = View.NO_ID
    var loadingLayout: Int = View.NO_ID
}
