package com.applovin.impl

import com.jalvilia.dialog.CardPopDialog

/** The card popup's listener: holds the home screen that reloads its popups when the card popup closes. */
class HomeCardPopListener(@JvmField val homeActivity: Any?) : CardPopDialog.CardPopListener
