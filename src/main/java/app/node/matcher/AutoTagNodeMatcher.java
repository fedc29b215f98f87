/*
 * Matches only nodes whose isGenerated flag is set and whose isValid() returns true. INSTANCE is a
 * shared matcher with no state.
 */
package app.node.matcher;

import node.Node;

public class AutoTagNodeMatcher implements NodeMatcher {
    public static final AutoTagNodeMatcher INSTANCE = new AutoTagNodeMatcher();

    @Override
    public boolean matches(Node node) {
        return node.isGenerated && node.isValid();
    }

    @Override
    public String toString() {
        return "auto generated tagNode";
    }
}
