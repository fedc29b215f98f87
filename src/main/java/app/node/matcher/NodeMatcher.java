package app.node.matcher;

import node.Node;

/** 节点匹配器 */
public interface NodeMatcher {
    /**
     * 是否匹配
     */
    boolean matches(Node node);
}
