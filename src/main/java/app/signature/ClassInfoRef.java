/*
 * Concrete AbstractInfoRef whose struct adds a key link to AbstractTypeInfo and a pointer field;
 * getBinding returns null, so toString always takes the fallback.
 */
package app.signature;

import java.lang.reflect.Modifier;

import app.binding.Signature;
import app.struct.field.PointerField;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.IL1Iii_2;
import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

public final class ClassInfoRef extends AbstractInfoRef {
	
	public static StructDef<ClassInfoRef> structDef;

	public static final IL1Iii_2<AbstractTypeInfo> keyField;
	public static final PointerField offsetField;

	@Override
	public Signature getBinding() {
		return null;
	}

	static {
		// The abstract flag evaluates to false, since the class is final.
		structDef = new StructDef<>(ClassInfoRef.class, AbstractInfoRef.structDef, Modifier.isAbstract(ClassInfoRef.class.getModifiers()));
		keyField = IL1Iii_2.I1I(structDef, AbstractTypeInfo.keyBackField);
		offsetField = structDef.iI丨LLL1();
		structDef.lIi丨I();
	}

}
