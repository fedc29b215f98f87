package com.applovin.impl.sdk.ad

import com.jalvilia.widget.dialog.GetVipDialog

/** The callback handed to GetVipDialog: [I11li1] is the download screen that opened it. */
class u4e28il_2(@JvmField val I11li1: Any) : GetVipDialog.DownloadCallback
