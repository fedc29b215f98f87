/*
 * Struct with one link to an AbstractTypeInfo, which getTypeRef reads at this node's address.
 */
package app.signature;

import app.struct.AbstractStruct;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.IL1Iii_2;
import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

public class TypeRef extends AbstractStruct {

	public AbstractTypeInfo getTypeRef() {
		return typeField.Ilil(nd, address);
	}

	public static StructDef<TypeRef> structDef;
	public static final IL1Iii_2<AbstractTypeInfo> typeField;

	static {
		structDef = StructDef.丨il(TypeRef.class);
		typeField = IL1Iii_2.I1I(structDef, AbstractTypeInfo.typeBackField);
		structDef.lIi丨I();
	}

	@Override
	public String toString() {
		// A RuntimeException while resolving or printing, such as from a null type ref, falls back
		// to AbstractStruct's toString.
		try {
			return getTypeRef().toString();
		} catch (RuntimeException e) {
		}
		return super.toString();
	}

}
