/*
 * Type-info struct keyed by descriptor text through Signatures' index fields, with links to
 * RootChecker and ConfigHolder records; appendTo writes the descriptor read via bindingField
 * either whole or without a trailing semicolon.
 */
package app.signature;

import java.lang.reflect.Modifier;

import app.chars.CommonInterceptor;
import app.intern.HttpLogger2;
import app.struct.field.KeyField;
import app.struct.field.LinkField;
import app.util.ArrayUtil;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

public class TypeDescriptor extends AbstractTypeInfo {

	@Override
	public void appendTo(HttpLogger2 builder, boolean qualified) {
		// qualified keeps the trailing ';', while false strips it through
		// getDescriptorWithoutSemicolon.
		if (qualified) {
			builder.appendChars(getDescriptor().getBinding());
		} else {
			builder.appendChars(getDescriptorWithoutSemicolon());
		}
	}
	
	public char[] getDescriptorWithoutSemicolon() {
		char[] descriptor = getDescriptor().getBinding();
		int len = descriptor.length;
		// Only one trailing ';' is dropped and an empty descriptor passes through: "LFoo;" has
		// length 5, len becomes 4, giving "LFoo".
		if (descriptor.length > 0 && descriptor[len-1] == ';') {
			len--;
		}
		return ArrayUtil.subarray(descriptor, 0, len);
	}

	public CommonInterceptor getDescriptor() {
		// The descriptor text comes from bindingField.
		return bindingField.get(nd, address);
	}

	public static final KeyField<Signatures> bindingField;
	public static final KeyField<Signatures> descriptorField;
	public static final LinkField<RootChecker> typeArgsField;
	public static final LinkField<ConfigHolder> configsField;
	public static final LinkField<RootChecker> rootsField;

	public static final StructDef<TypeDescriptor> structDef;

	/**
	 * Plain instance field, not registered on structDef.
	 */
	public String name;

	static {
		structDef = new StructDef<>(TypeDescriptor.class, AbstractTypeInfo.structDef, Modifier.isAbstract(TypeDescriptor.class.getModifiers()));
		bindingField = KeyField.create(structDef, Signatures.bindingRefField);
		descriptorField = KeyField.create(structDef, Signatures.descriptorRefField);
		typeArgsField = LinkField.createWithFlags(structDef, RootChecker.typeArgsBackField, 2);
		configsField = LinkField.create(structDef, ConfigHolder.configsBackField);
		rootsField = LinkField.create(structDef, RootChecker.rootsBackField);
		// lI丨lii runs before the closing lIi丨I call, unlike the other struct classes shown.
		structDef.lI丨lii();
		structDef.lIi丨I();
	}

}
