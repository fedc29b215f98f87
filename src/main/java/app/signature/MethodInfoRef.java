/*
 * Struct with a pointer field and an owner link back to AbstractInfoRef.
 */
package app.signature;

import java.lang.reflect.Modifier;

import app.struct.AbstractStruct;
import app.struct.field.LinkListField;
import app.struct.field.PointerField;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

public class MethodInfoRef extends AbstractStruct {
	
	public static final StructDef<MethodInfoRef> structDef;
	public static final PointerField pointerField;
	public static final LinkListField<AbstractInfoRef> ownerField;

	static {
		structDef = new StructDef<>(MethodInfoRef.class, AbstractStruct.structDef, Modifier.isAbstract(MethodInfoRef.class.getModifiers()));
		pointerField = structDef.iI丨LLL1();
		// Paired with AbstractInfoRef.methodsField, which is built as the reverse of this field,
		// so each class's static block refers to the other's field.
		ownerField = LinkListField.create(structDef, AbstractInfoRef.structDef, AbstractInfoRef.methodsField);
		structDef.lIi丨I();
	}
	
}
