/*
 * Node of a display tree with a description, ClasspathEntry children and an int kind.
 */
package app.model;

public interface TreeNode {
	String getDescription();
	ClasspathEntry[] getChildren();
	int getKind();
}
