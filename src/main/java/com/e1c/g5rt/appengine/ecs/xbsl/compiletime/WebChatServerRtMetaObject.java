/*
 * Runtime counterpart of WebChatServerCtMetaObject, which routes script calls on the web chat type
 * to an IWebChatServerBslInterface implementation. The constructor takes its method descriptors
 * from the compile-time object for the same compatibility mode. callMethodN then maps each
 * dispatch number to a call on the implementation.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class WebChatServerRtMetaObject extends MetaObjectBase implements 
IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	/**
	 * Receives every method call and every instance request.
	 */
	private final IWebChatServerBslInterface impl;
	private final WebChatServerCtMetaObject ctMOInstance;
	
	public WebChatServerRtMetaObject(IWebChatServerBslInterface impl, G5CompatibilityMode cmptMode)
	{
		// Checks the implementation's class name only when assertions are enabled; otherwise any
		// implementation is accepted.
		assert MetaUtilsRt.checkBslImplName(IWebChatServerBslInterface.class, impl);
		this.impl = impl;
		
		ctMOInstance = WebChatServerCtMetaObject.get(cmptMode);
		// Runtime descriptors are built from the compile-time list, so both sides expose the same
		// names and numbers.
		methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return WebChatServerCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess) 
	{
		return impl.getInstance(bslProcess);
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess callerProcess)
	{
		Object thisRef = receiver;
		// The case numbers match those given to CtMetaMethodBuilder.meth in
		// WebChatServerCtMetaObject.
		switch (number)
		{
			case 0:
			{
				// The compile-time signature allows bytes or a string for the signature key, so
				// params[1] is passed on without a cast.
				impl.register(thisRef, (String)params[0], params[1], callerProcess);
				return null;
			}
			case 1:
			{
				impl.cancelRegistration(thisRef, callerProcess);
				return null;
			}
			case 2:
			{
				// The result is returned as is; the compile-time side declares it Boolean.
				return impl.isRegistered(thisRef, callerProcess);
			}
		}
		// Reached for any number other than 0, 1 or 2; the message is just that number.
		throw new IllegalStateException(Integer.toString(number));
	}				
}
