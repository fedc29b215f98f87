package eventpost

import app.reader.ui.PageLine

/** Keeps the reader's page that was on screen when the reader came back to the front. */
class HttpLogger {
    var page: PageLine? = null

    fun ingest(page: PageLine) {
        this.page = page
    }

    companion object {
        private val instance = HttpLogger()

        @JvmStatic
        fun getInstance(): HttpLogger = instance
    }
}
