package com.applovin.impl.sdk.ad

import com.jalvilia.widget.dialog.GetVipDialog

/** The callback handed to GetVipDialog: [hostActivity] is the download screen that opened it. */
class DownloadVipCallback(@JvmField val hostActivity: Any) : GetVipDialog.DownloadCallback
