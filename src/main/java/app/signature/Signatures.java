/*
 * Resolves where an element's resources live and defines the index fields that TypeDescriptor and
 * IndexedType keys attach to, plus two static lock objects.
 */
package app.signature;

import app.model.JavaElement;
import app.modules.Module;
import app.storage.FileItem;
import app.storage.FileUtils2;
import app.struct.field.IndexField;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

public class Signatures {

	public static FileItem getResourceLocation(JavaElement element) {
		Module module = element.getContainingModule();
		if (module != null) {
			// A module wins over the element path; a module without a location maps to
			// FileUtils2.DEFAULT_LOCATION, and only elements outside any module use their own
			// path.
			return (module.getLocation() == null) ? FileUtils2.DEFAULT_LOCATION : module.getLocation();
		}
		return element.getPath();
	}

	public static final IndexField<TypeDescriptor> bindingRefField;
	public static final IndexField<TypeDescriptor> descriptorRefField;
	public static final IndexField<IndexedType> typeRefField;

	public static final class LockHolder {
	}

	public static final LockHolder lockHolder;
	public static final Object lock;

	static {
		StructDef<Signatures> def = StructDef.丨il(Signatures.class);
		typeRefField = IndexField.create(def, IndexedType.keyField);
		// TypeDescriptor.descriptorField and bindingField are built from these two index fields.
		descriptorRefField = IndexField.create(def, TypeDescriptor.descriptorField);
		bindingRefField = IndexField.create(def, TypeDescriptor.bindingField);
		def.lIi丨I();
		lockHolder = new LockHolder();
		lock = new Object();
	}

}
