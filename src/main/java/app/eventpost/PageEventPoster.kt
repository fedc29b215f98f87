package app.eventpost

import app.reader.ui.PageLine

/** Holds the reader's page that a guide is shown for. */
class PageEventPoster {
    var page: PageLine? = null

    fun post(page: PageLine) {
        this.page = page
    }

    companion object {
        private val instance = PageEventPoster()

        @JvmStatic
        fun getInstance(): PageEventPoster? = instance
    }
}
