/*
 * Runtime metadata for the number type, which turns numbered method and constructor calls into
 * calls on an INumberBslInterface implementation. The constructor picks the compile-time metadata
 * for the given compatibility mode and builds its runtime method and constructor lists from it.
 * callMethodN and create use a switch on the call number to cast or convert the raw parameters and
 * forward them. An unmatched number ends in an IllegalStateException.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.enums.RoundingModeG5Enum;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/** Метаданные типа <code>Число</code>. */
public final class NumberRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	//region G5 Properties

	private final List<ITypeRtMetaMethod> methods;
	/**
	 * Runtime constructor list, built once in the constructor from the compile-time metadata
	 * chosen for the compatibility mode.
	 */
	private final List<IMetaConstructor> ctors;

	//endregion // G5 Properties

	/** Реализация bsl */
	private final INumberBslInterface impl;

	private final NumberCtMetaObject ctMOInstance;

	public NumberRtMetaObject(INumberBslInterface impl, G5CompatibilityMode cmptMode)
	{
		// This check runs only when JVM assertions are enabled, so without -ea a mismatched
		// implementation is not rejected here.
		assert MetaUtilsRt.checkBslImplName(INumberBslInterface.class, impl);

		this.impl = impl;
		// Must be assigned before the two lines below, which both read it. The method and
		// constructor lists therefore depend on the compatibility mode passed in.
		this.ctMOInstance = NumberCtMetaObject.get(cmptMode);
		methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
		ctors = createConstructorList(ctMOInstance);
	}

	@Override
	public G5TypeSpec owner()
	{
		return NumberCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		Object thisRef = receiver;

		// Each case maps a call number to one implementation overload. For example, 1 and 2 both
		// reach round: one passes only a rounding mode, the other passes an int from params[0] and
		// then a mode.
		switch (number)
		{
			case 0:
				return impl.intPart(thisRef);
			case 1:
				return impl.round(thisRef,
						(RoundingModeG5Enum) params[0]);
			case 2:
				return impl.round(thisRef,
						MetaUtilsRt.asInt(params[0], 0),
						(RoundingModeG5Enum) params[1]);
			case 3:
				return impl.toString(thisRef,
						MetaUtilsRt.asInt(params[0], 0));
			case 4:
				return impl.presentation(thisRef, bslProcess);
			case 5:
				return impl.presentation(thisRef, (String) params[0], bslProcess);
			case 6:
				return impl.toString(thisRef);
		}

		// Reached for any number outside 0..6, and the number becomes the message, so a call with
		// 7 fails with "7".
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			case 0:
				return impl.constructor((String) params[0]);
			case 1:
				// Constructor 1 takes a string and an int converted from params[1]. Constructor 0
				// takes only the string.
				return impl.constructorByRadix((String) params[0],
						MetaUtilsRt.asInt(params[1], 1));
		}

		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}

	@Override
	public List<Object> getTestObjects()
	{
		return impl.getTestObjects();
	}
}
