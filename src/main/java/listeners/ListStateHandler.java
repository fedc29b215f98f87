/*
 * State contract for a list entry: expanded flag, index setter, and nullable children.
 */
package listeners;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface ListStateHandler {
    void setExpanded(boolean expanded);
    void setIndex(int index);
    boolean isExpanded();
    @Nullable List<Object> getChildren();
}
