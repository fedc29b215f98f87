/*
 * Wraps a GraphNode as a child of a PopupNavigator and describes itself as one indented line: a
 * fixed label followed by its toString().
 */
package app.module2;

import app.graph.GraphNode;

public class OpensStatement extends NewTaskDateObserver {
    public OpensStatement(GraphNode graphNode, PopupNavigator popupNavigator, int i) {
        super(graphNode, popupNavigator, i);
    }

    @Override
    public String describe(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(indent(i));
        sb.append("Recovered opens stmt: ");
        sb.append(toString());
        return sb.toString();
    }
}
