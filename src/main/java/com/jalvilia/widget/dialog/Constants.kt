package com.jalvilia.widget.dialog

/** Where a screen was opened from, as put under BaseDownloadActivity.DOWNLOAD_TYPE_KEY. */
object Constants {
    const val ALERT_DIALOG_TYPE = 1
}
