/*
 * Maps every Correction item, at any position, to the same vote content row layout.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import com.jalvilia.lite.R
import com.jalvilia.net.response.Correction

object ContentLayoutProvider : Function2<Correction, Int, Int> {
    override fun invoke(p1: Correction, p2: Int) = R.layout.item_error_rewarded_vote_content_layout
}
