/*
 * Runtime counterpart of the compile-time privilege-on-action object meta-object. It takes its
 * method and property lists from PrivilegeOnActionObjectCtMetaObject and routes calls by number to
 * the supplied implementation. Method 0 runs recompute on the receiver, and property 0 returns the
 * receiver's hash. No property can be set.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class PrivilegeOnActionObjectRtMetaObject extends MetaObjectBase implements
		IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, 
		IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;

	/**
	 * Raw type, so receivers reach it as plain Object and the key type is not checked here.
	 */
	private final IPrivilegeOnActionObjectBslInterface impl;

	public PrivilegeOnActionObjectRtMetaObject(IPrivilegeOnActionObjectBslInterface impl)
	{
		// This check runs only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IPrivilegeOnActionObjectBslInterface.class, impl);

		this.impl = impl;

		methods = createMethodsList(PrivilegeOnActionObjectCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(PrivilegeOnActionObjectCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return PrivilegeOnActionObjectCtMetaObject.OWNER;
	}

	// Methods

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;

		switch (number)
		{
		case 0:
			// Recompute has no result, so the call yields null.
			impl.recompute(thisRef, bslProcess);
			return null;
		default:
			// Any number other than 0 lies outside the one-method list and fails, with the number
			// as the message.
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	// Properties

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;

		switch (number)
		{
		case 0:
			// Returns the hash bytes of the receiver.
			return impl.getHash(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// Hash is read-only, so every property number fails here.
		throw new IllegalStateException(Integer.toString(number));
	}
}
