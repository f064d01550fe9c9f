/*
 * Exposes BarcodeProcessingResult at runtime by forwarding property reads and constructor calls to
 * an IBarcodeProcessingResultBslInterface implementation. The property and constructor lists are
 * derived from the compile-time singleton. The numeric cases in getPropertyN and create match the
 * indices assigned there. Writes are never dispatched, because setPropertyN throws for every
 * number.
 */
package com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * МетаОбъект времени выполнения типа BarcodeProcessingResult.
 */
public final class BarcodeProcessingResultRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux
	, IMetaPropertyInvocationDemux
	, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;

	private final List<IMetaConstructor> ctors;

	private final IBarcodeProcessingResultBslInterface impl;

	public BarcodeProcessingResultRtMetaObject(IBarcodeProcessingResultBslInterface impl)
	{
		// Runs only when assertions are enabled; with them off, impl is stored without this check.
		assert MetaUtilsRt.checkBslImplName(IBarcodeProcessingResultBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList(BarcodeProcessingResultCtMetaObject.INSTANCE);
		ctors = createConstructorList(BarcodeProcessingResultCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return BarcodeProcessingResultCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		Object thisRef = (Object) receiver;
		switch (number)
		{
			// The boolean results are boxed so they can be returned as Object. An unknown number
			// such as 3 reaches default and throws with the message "3".
			case 0: return (Boolean) impl.getResult(thisRef);
			case 1: return (Boolean) impl.getFinishScanning(thisRef);
			case 2: return (Object) impl.getUserMessage(thisRef);
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		switch (number)
		{
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			// The casts unbox params[0] and params[1] to boolean, so a null or non-Boolean
			// argument fails here with an exception. params[2] is passed through as received, and
			// the type argument is not used.
			case 0: return (Object) impl.constructor((Boolean) params[0], (Boolean) params[1], params[2]);
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}

}
