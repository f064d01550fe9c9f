/*
 * Carries out TextRange operations at run time by forwarding numbered method, property and
 * constructor calls to the ITextRangeBslInterface implementation passed in at construction. Its
 * descriptor lists are derived from the shared compile-time TextRangeCtMetaObject, so the numbers
 * handled in callMethodN, getPropertyN and create are the ones assigned there. Any number without
 * a case throws IllegalStateException with that number as the message.
 */
package com.e1c.g5rt.appliedobjects.text.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

/**
 * Runtime meta object TextRange.
 *
 */
public final class TextRangeRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;

	private final List<ITypeRtMetaProperty> properties;

	private final List<IMetaConstructor> ctors;

	private final ITextRangeBslInterface impl;

	public TextRangeRtMetaObject(ITextRangeBslInterface impl) {
		// This runs only when JVM assertions are enabled, so the name check costs nothing in
		// normal runs.
		assert MetaUtilsRt.checkBslImplName(ITextRangeBslInterface.class, impl);
		this.impl = impl;
		methods = createMethodsList(TextRangeCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(TextRangeCtMetaObject.INSTANCE);
		ctors = createConstructorList(TextRangeCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return TextRangeCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
			case 0:
				return impl.bslToString(thisRef);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
			case 0:
				// The two offsets are converted with asNum before being returned. The positions in
				// cases 2 and 3 are returned just as the implementation gives them.
				return MetaUtilsRt.asNum(impl.getStartOffset(thisRef));
			case 1:
				return MetaUtilsRt.asNum(impl.getEndOffset(thisRef));
			case 2:
				return impl.getStartPosition(thisRef);
			case 3:
				return impl.getEndPosition(thisRef);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// Every property is declared read-only at compile time, so no number has a valid setter,
		// and each call fails with the number in the message.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
			case 0:
				// Only the two offsets go through the non-negative validator before asInt
				// conversion; the two position arguments reach the implementation as received.
				NonNegativeValuesValidator.INSTANCE.validate(params[0]);
				NonNegativeValuesValidator.INSTANCE.validate(params[1]);
				return impl.constructor(
				MetaUtilsRt.asInt(params[0], 0),
				MetaUtilsRt.asInt(params[1], 1),
				params[2],
				params[3]);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}
}
