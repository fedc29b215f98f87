/*
 * Matches a node when its tag name equals tagName, ignoring case, so "DIV" matches "div". A null
 * node never matches.
 */
package app.node.matcher;

import node.Node;

public class NodeNameMatcher implements NodeMatcher {
    /** 标签名 */
    public String tagName;
    public NodeNameMatcher(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public boolean matches(Node node) {
        if (node == null) return false;
        return node.getTagName().equalsIgnoreCase(tagName);
    }
}
