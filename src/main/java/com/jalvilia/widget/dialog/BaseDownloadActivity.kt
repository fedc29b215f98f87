package com.jalvilia.widget.dialog

/** The download screen's intent key: which entry opened it. */
object BaseDownloadActivity {
    const val DOWNLOAD_TYPE_KEY = "downloadType"
}
