/*
 * A key naming a resource by name plus container. getPathPrefix builds a slash-separated path, and
 * equals and hashCode combine both fields; container must be set before any of them is used.
 */
package app.core.support;

import java.util.List;

import mapping.BaseKey;
import app.model.BinaryType;
import app.model.NestedType;
import app.intern.Identifiers;

public abstract class ResourceKey extends BaseKey {
	public String name;
	public Object container;
	public ResourceKey(java.lang.String str) {
		super(2);
		this.name=str;
	}

	public String getPathPrefix(){
		String prefix = "";
		if (this.container instanceof NestedType) {
			String packageName = ((NestedType) container).getHandleIdentifier();
			// Example: handle identifier a.b and name X give a/b/X; an empty identifier leaves
			// just the name.
			if (packageName.length() != 0)
				prefix = packageName.replace('.', '/') + '/';
		} else if (!(this.container instanceof BinaryType)) {
			prefix = ((Openable) this.container).getPath() + '/';
		}
		return prefix + this.name;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ResourceKey)) {
            return false;
        }

		ResourceKey resourceKey = (ResourceKey) obj;
		return this.container.equals(resourceKey.container) && this.name.equals(resourceKey.name);
	}
	@Override
	public int hashCode() {

		int hashCode = this.name.hashCode();
		List list = Identifiers.NAMES;
		hashCode = hashCode * 17 + this.container.hashCode();
		return hashCode;
	}

}
