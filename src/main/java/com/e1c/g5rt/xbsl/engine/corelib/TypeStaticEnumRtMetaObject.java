/*
 * Runtime dispatcher for the static-enum methods. It holds an ITypeStaticEnumBslInterface
 * implementation, derives its method list from TypeStaticEnumCtMetaObject, and forwards each
 * numbered call to that implementation.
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

public final class TypeStaticEnumRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{
	// --- fields ---------------------------------------------------------
	
	private final List<ITypeRtMetaMethod> methods;
	private final ITypeStaticEnumBslInterface impl;
	
	// --- constructor ----------------------------------------------------
	
	public TypeStaticEnumRtMetaObject(ITypeStaticEnumBslInterface impl)
	{
		super();
		assert MetaUtilsRt.checkBslImplName(ITypeStaticEnumBslInterface.class, impl);
		this.impl = impl;
		// Only a method list is derived here; this class builds no property list.
		methods = createMethodsList(TypeStaticEnumCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}
	
	@Override
	public G5TypeSpec owner()
	{
		return TypeStaticEnumCtMetaObject.OWNER;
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
			return impl.items(thisRef);
		case 1:
			// Unlike the Type dispatcher, neither call receives the process. The String cast
			// relies on ByName's declared String parameter.
			return impl.byName(thisRef, (String)params[0]);
		default:
			// Any number other than 0 or 1 throws, with the number as the exception message.
			throw new IllegalStateException(Integer.toString(number));
		}
	}
}
