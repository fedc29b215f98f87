/*
 * Struct that links to an AbstractTypeInfo through its referenceBackField and holds a list of
 * MethodInfoRef records, both registered before structDef.lIi丨I() closes the definition.
 */
package app.signature;

import java.lang.reflect.Modifier;

import app.struct.AbstractStruct;
import app.struct.field.ListField;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.IL1Iii_2;
import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

public class ReferenceTypeInfo extends AbstractStruct {
	
	public static final StructDef<ReferenceTypeInfo> structDef;
	public static final IL1Iii_2<AbstractTypeInfo> referenceField;
	public static final ListField<MethodInfoRef> objectField;

	static {
		structDef = new StructDef<>(ReferenceTypeInfo.class, AbstractStruct.structDef, Modifier.isAbstract(ReferenceTypeInfo.class.getModifiers()));
		// Same IL1Iii_2.I1I call that ClassInfoRef and TypeRef use for their AbstractTypeInfo
		// links.
		referenceField = IL1Iii_2.I1I(structDef, AbstractTypeInfo.referenceBackField);
		objectField = ListField.create(structDef, MethodInfoRef.structDef);
		structDef.lIi丨I();
	}	

}
