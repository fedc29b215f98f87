package com.applovin.impl

import com.jalvilia.dialog.CardPopDialog

/** The card popup's listener: holds the home screen that reloads its popups when the card popup closes. */
class l1Lll_2(@JvmField val I11li1: Any?) : CardPopDialog.CardPopListener
