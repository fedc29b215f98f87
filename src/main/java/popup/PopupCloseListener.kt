package popup

/** Told how a confirm popup closed: through its confirming button, or dismissed. */
interface PopupCloseListener {
    fun onConfirm()

    fun dismiss()
}
