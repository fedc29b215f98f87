/*
 * A ResultCallback whose only constructor passes parent, typeDecl and pkg through unchanged.
 */
package app.core.support;

import lookup.ParentElement;
import model.TypeDeclaration;

public class LazyBinding extends ResultCallback {

	public LazyBinding(ParentElement parent, TypeDeclaration typeDecl, boolean pkg) {
		super(parent,typeDecl,pkg);
	}

}
