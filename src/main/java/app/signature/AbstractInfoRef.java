/*
 * Abstract node whose struct definition extends AbstractNode's and registers a callback link plus
 * reverse link lists to MethodInfoRef, AppUtils and BillingManager records; subclasses supply
 * getBinding, which toString uses for display.
 */
package app.signature;

import app.binding.Signature;
import app.struct.AbstractNode;
import app.struct.field.LinkListField;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.IL1Iii_2;
import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

public abstract class AbstractInfoRef extends AbstractNode {
	
	public static StructDef<AbstractInfoRef> structDef;
	
	public static final IL1Iii_2<CardOverTurnCallback> callbackField;
	public static final LinkListField<MethodInfoRef> methodsField;
	public static final LinkListField<AppUtils> appUtilsField;
	public static final LinkListField<BillingManager> billingField;

	static {
		structDef = StructDef.Ll丨1(AbstractInfoRef.class, AbstractNode.structDef);
		callbackField = IL1Iii_2.I丨L(structDef, CardOverTurnCallback.infoRefBackField);
		methodsField = LinkListField.createReverse(structDef, MethodInfoRef.structDef, MethodInfoRef.ownerField);
		appUtilsField = LinkListField.createReverse(structDef, AppUtils.structDef, AppUtils.infoRefField);
		billingField = LinkListField.createReverse(structDef, BillingManager.structDef, BillingManager.infoRefField);
		// Called only after every field is registered on structDef, the same closing step the
		// other struct classes shown take.
		structDef.lIi丨I();
	}
	
	public abstract Signature getBinding();
	
	@Override
	public String toString() {
		// Any RuntimeException here, including the NullPointerException when getBinding returns
		// null as ClassInfoRef's does, falls back to AbstractNode's text.
		try {
			return getBinding().toString();
		} catch (RuntimeException e) {
		}
		return super.toString();
	}

}
