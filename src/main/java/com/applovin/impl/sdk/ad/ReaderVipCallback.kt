package com.applovin.impl.sdk.ad

import com.jalvilia.page.read.dialog.GetVip2Dialog

/** The callback handed to GetVip2Dialog: [hostActivity] is the screen that opened it; [kind] 5 is the reader's chapter list. */
class ReaderVipCallback(@JvmField val hostActivity: Any, @JvmField val kind: Int) : GetVip2Dialog.ResultCallback
