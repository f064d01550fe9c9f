/*
 * Runtime metadata for the Presentable type, taking its method list from
 * PresentableCtMetaObject.INSTANCE. callMethodN handles a single call number, 0, by forwarding the
 * receiver and process to the implementation's presentation method.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/** Метаданные типа <code>Presentable</code>. */
public final class PresentableRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	//region G5 Properties

	private final List<ITypeRtMetaMethod> methods;

	//endregion // G5 Properties

	/** Реализация bsl */
	private final IPresentableBslInterface impl;

	public PresentableRtMetaObject(IPresentableBslInterface impl)
	{
		// Runs only with JVM assertions enabled.
		assert MetaUtilsRt.checkBslImplName(IPresentableBslInterface.class, impl);

		this.impl = impl;
		// Reading PresentableCtMetaObject.INSTANCE triggers that class's static initialization on
		// first use.
		methods = createMethodsList(PresentableCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return PresentableCtMetaObject.OWNER;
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

		switch (number)
		{
			case 0:
				return impl.presentation(thisRef, bslProcess);

		}

		// Every number except 0 ends here, with the number as the message.
		throw new IllegalStateException(Integer.toString(number));
	}
}
