/*
 * Runtime metadata for the Object type, which forwards GetType, ToString and Presentation calls to
 * an IObjectBslInterface implementation. Its method list is derived from
 * ObjectCtMetaObject.INSTANCE, and the call numbers 0 to 2 follow the indices declared there. It
 * also supplies a custom debug string by delegating to the implementation.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/** Метаданные типа <code>Object</code>. */
public final class ObjectRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	/** Реализация bsl */
	private final IObjectBslInterface impl;

	//region G5 Properties

	private final List<ITypeRtMetaMethod> methods;

	public ObjectRtMetaObject(IObjectBslInterface impl)
	{
		assert MetaUtilsRt.checkBslImplName(IObjectBslInterface.class, impl);

		this.impl = impl;
		// Reading ObjectCtMetaObject.INSTANCE triggers that class's static initialization if it
		// has not run yet.
		methods = createMethodsList(ObjectCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return ObjectCtMetaObject.OWNER;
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

		// Case numbers must stay in step with the indices in ObjectCtMetaObject. Renumbering one
		// side without the other would silently route calls to the wrong implementation method.
		switch (number)
		{
			case 0:
				return impl.getType(thisRef, bslProcess);
			case 1:
				return impl.toString(thisRef, bslProcess);
			case 2:
				return impl.presentation(thisRef, bslProcess);
		}

		// Any number other than 0, 1 or 2 lands here, with the number as the message.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public boolean hasCustomDebugString()
	{
		// Paired with writeDebugString below, which hands the receiver, builder and process
		// straight to impl.debugString.
		return true;
	}

	@Override
	public void writeDebugString(Object receiver, IDebugStringBuilder builder, IBslProcess process)
	{
		Object thisRef = receiver;
		impl.debugString(thisRef, builder, process);
	}
}
