package listeners;

/**
 * Reports a boolean hover flag for the implementing item.
 */
public interface ItemHoverable {
    boolean getItemHover();
}
