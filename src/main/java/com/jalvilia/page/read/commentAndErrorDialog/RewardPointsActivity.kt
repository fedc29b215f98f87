package com.jalvilia.page.read.commentAndErrorDialog

import android.app.Activity
import android.os.Bundle
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.util.PageMenuUtils

/**
 * The record of reward points: the points earned are listed on the income-details H5 page, which
 * this screen opens in its place.
 */
class RewardPointsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (PageMenuUtils.findMenuItem("app_h5_shourumingxi") != null) {
            startActivity(
                H5Activity.createIntentWithType(
                    this, PageMenuUtils.getMenuLinkUrl("app_h5_shourumingxi"), "app_h5_shourumingxi"
                )
            )
        }
        finish()
    }
}
