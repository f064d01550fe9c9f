/*
 * Runtime dispatcher for the Undefined type. It holds an IUndefinedBslInterface implementation and
 * takes its method list from UndefinedCtMetaObject. It forwards numbered calls, debug-string
 * writing and test-object requests to that implementation. None of the forwarded method calls
 * passes the process along.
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

public final class UndefinedRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{
	// --- fields ---------------------------------------------------------
	
	private final List<ITypeRtMetaMethod> methods;
	private final IUndefinedBslInterface impl;
	
	// --- constructor ----------------------------------------------------
	
	public UndefinedRtMetaObject(IUndefinedBslInterface impl)
	{
		super();
		// Checked only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IUndefinedBslInterface.class, impl);
		this.impl = impl;
		methods = createMethodsList(UndefinedCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}
	
	@Override
	public G5TypeSpec owner()
	{
		return UndefinedCtMetaObject.OWNER;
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
		// Case numbers 0 to 2 follow the numbers declared in UndefinedCtMetaObject. None of these
		// methods declares parameters, so params is never read.
		case 0:
			return impl.getType(thisRef);
		case 1:
			return impl.toString(thisRef);
		case 2:
			return impl.presentation(thisRef);
		default:
			// Any number above 2 throws, with the number as the exception message.
			throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	// --- custom debug string --------------------------------------------
	
	@Override
	public void writeDebugString(Object receiver, IDebugStringBuilder builder, IBslProcess process)
	{
		Object thisRef = receiver;
		impl.debugString(thisRef, builder);
	}

	@Override
	public boolean hasCustomDebugString()
	{
		// Reports that a custom debug string is available, which writeDebugString supplies through
		// impl.debugString.
		return true;
	}
	
	// --- test -----------------------------------------------------------
	
	@Override
	public List<Object> getTestObjects()
	{
		// The test objects come straight from the implementation.
		return impl.getTestObjects();
	}
}
