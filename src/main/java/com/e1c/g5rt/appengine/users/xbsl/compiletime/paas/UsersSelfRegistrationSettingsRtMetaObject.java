/*
 * Runtime counterpart of the compile-time descriptor. It builds its property and constructor lists
 * from that descriptor's INSTANCE and forwards property reads and object creation to the injected
 * impl by number. The numbers it accepts are property 0 (phone), property 1 (email) and
 * constructor 0. Any other number, and any property write, throws IllegalStateException with the
 * number as its message.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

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

public final class UsersSelfRegistrationSettingsRtMetaObject
		extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final IUsersSelfRegistrationSettingsBslInterface impl;	
	
	
	public UsersSelfRegistrationSettingsRtMetaObject(IUsersSelfRegistrationSettingsBslInterface impl)
	{
		super();
		// This check runs only when the JVM has assertions enabled; otherwise impl is stored
		// without it.
		assert MetaUtilsRt.checkBslImplName(IUsersSelfRegistrationSettingsBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList(UsersSelfRegistrationSettingsCtMetaObject.INSTANCE);
		ctors = createConstructorList(UsersSelfRegistrationSettingsCtMetaObject.INSTANCE);
	}

	
	@Override
	public G5TypeSpec owner()
	{
		return UsersSelfRegistrationSettingsCtMetaObject.OWNER;
	}
	
	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}
	
	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		// The receiver is passed to impl unchanged, as the object whose setting is read.
		Object thisRef = receiver;
		switch (number)
		{
			case 0: return impl.getPhoneRequired(thisRef);
			case 1: return impl.getEmailRequired(thisRef);
			default: 
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	/**
	 * Every number throws here, including 0 and 1, which agrees with the readonly() flags on both
	 * compile-time properties.
	 */
	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// All properties are read-only
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			// A null element casts to a null Boolean and is passed on. A non-Boolean element fails
			// with ClassCastException before impl is called.
			case 0: return impl.constructor((Boolean) params[0], (Boolean) params[1]);
			default: 
				throw new IllegalStateException(Integer.toString(number));
		}
	}
	


	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
