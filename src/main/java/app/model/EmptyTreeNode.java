/*
 * Leaf TreeNode with a fixed label. Description and toString both return that label, getChildren
 * gives an empty array and getKind returns 0.
 */
package app.model;

import app.storage.FileItem;

/**
 * Tree node with a fixed label and no children.
 */
public class EmptyTreeNode implements TreeNode {
	public final String label;
	public final FileItem path;

	public EmptyTreeNode(ElementProcessor japicmp, String label, FileItem path) {
		this.label = label;
		this.path = path;
	}

	@Override
	public String getDescription() {
		return label;
	}

	@Override
	public String toString() {
		return label;
	}

	@Override
	public ClasspathEntry[] getChildren() {
		// A new zero-length array on each call, so callers get an empty array, not null.
		return new ClasspathEntry[0];
	}

	@Override
	public int getKind() {
		return 0;
	}
}
