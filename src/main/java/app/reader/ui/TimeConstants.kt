package app.reader.ui

/** The style of the clock on the reader's pages: 0, a 24-hour "HH:mm". */
object TimeConstants {
    @JvmField
    val style = 0
}
