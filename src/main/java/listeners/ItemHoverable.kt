package listeners

/**
 * Reports a boolean hover flag for the implementing item.
 */
interface ItemHoverable {
    val itemHover: Boolean
}
