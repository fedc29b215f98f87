package utils

/** Number parsing for ids that arrive as text. */
object StringUtils {
    /** The string's integer value; 0 for null, empty or non-numeric text. */
    @JvmStatic
    fun parseInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0
}
