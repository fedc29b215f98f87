/*
 * Struct holding a name pointer, a list of FieldWriter bounds and a flag byte, which
 * writeSignature writes as signature text into an HttpLogger2; writeTypeArguments wraps several in
 * angle brackets.
 */
package app.signature;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.intern.HttpLogger2;
import app.struct.AbstractStruct;
import app.struct.field.ByteField;
import app.struct.field.ListField;
import app.struct.field.PointerField;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

public class ClassSignature extends AbstractStruct {

	public static final StructDef<ClassSignature> structDef;
	public static final PointerField nameField;
	public static final ListField<FieldWriter> boundsField;
	public static final ByteField flagsField;

	public void writeSignature(HttpLogger2 string) {
		string.appendChars(nameField.get(nd, address).getBinding());
		ArrayList<FieldWriter> bindings = (ArrayList) boundsField.asList(nd, address);
		// An extra ':' is written when bounds exist and flag bit 0 is clear: name T with one bound
		// gives "T::" then the bound, or "T:" then the bound when the bit is set.
		if(!bindings.isEmpty() && (flagsField.get(nd, address) & 0x01) == 0) {
			string.appendChar(':');
		}
		for(FieldWriter binding: bindings) {
			// A null bound throws NullPointerException rather than being skipped.
			Objects.requireNonNull(binding);
			string.appendChar(':');
			FieldWriter.typeField.Ilil(binding.nd, binding.address).appendTo(string, true);
		}
	}

	public static void writeTypeArguments(HttpLogger2 string, List<ClassSignature> typeArguments) {
		// An empty list writes nothing; otherwise the arguments follow each other with no
		// separator between them.
		if (!typeArguments.isEmpty()) {
			string.appendChar('<');
			for (ClassSignature argument: typeArguments) {
				argument.writeSignature(string);
			}
			string.appendChar('>');
		}
	}


	static {
		structDef = new StructDef<>(ClassSignature.class, AbstractStruct.structDef, Modifier.isAbstract(ClassSignature.class.getModifiers()));
		nameField = structDef.iI丨LLL1();
		boundsField = ListField.create(structDef, FieldWriter.structDef);
		flagsField = structDef.IL1Iii();
		structDef.lIi丨I();
	}

}
