package popupstate

/** How many popups are open on the reader; the timed share popup waits while it is above zero. */
object PopupCounter {
    @JvmField
    var popupCount = 0
}
