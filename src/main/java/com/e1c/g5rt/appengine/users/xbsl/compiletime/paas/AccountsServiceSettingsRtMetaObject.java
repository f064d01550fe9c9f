/*
 * Runtime side of the accounts service settings type. It forwards script property reads, property
 * writes and constructor calls to an IAccountsServiceSettingsBslInterface implementation, and
 * picks the method by the index numbers set in AccountsServiceSettingsCtMetaObject. Its property
 * and constructor lists are built from that compile-time singleton when this object is
 * constructed, so both sides share one description.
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

public final class AccountsServiceSettingsRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;

	private final List<IMetaConstructor> ctors;

	private final IAccountsServiceSettingsBslInterface impl;

	public AccountsServiceSettingsRtMetaObject(IAccountsServiceSettingsBslInterface impl)
	{
		super();
		// Runs only when assertions are enabled, and checks the implementation's name against the
		// interface through MetaUtilsRt.
		assert MetaUtilsRt.checkBslImplName(IAccountsServiceSettingsBslInterface.class, impl);
		this.impl = impl;
		// Both lists come from the compile-time singleton, so indexes here match the ones declared
		// there.
		properties = createPropertiesList(AccountsServiceSettingsCtMetaObject.INSTANCE);
		ctors = createConstructorList(AccountsServiceSettingsCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return AccountsServiceSettingsCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		// The receiver is passed through unchanged as the object the implementation reads from.
		// Index 2, for example, returns impl.getAdditionalSettings(receiver). An index outside 0
		// to 3 throws IllegalStateException with the number as its message.
		Object thisRef = receiver;
		switch (number)
		{
			case 0: return impl.getService(thisRef);
			case 1: return impl.getCreateUserOnLogin(thisRef);
			case 2: return impl.getAdditionalSettings(thisRef);
			case 3: return impl.getEnabled(thisRef);
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		switch (number)
		{
			// Only indexes 1 and 3 are writable. A write to 0 or 2, both readonly, falls to
			// default and throws. A value that is not a Boolean makes the cast throw
			// ClassCastException.
			case 1: impl.setCreateUserOnLogin(thisRef, (Boolean)value); return;
			case 3: impl.setEnabled(thisRef, (Boolean)value); return;
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			// Constructor 0 declares one parameter, so params[0] is the service. A shorter array
			// would throw ArrayIndexOutOfBoundsException.
			case 0: return impl.ctor(params[0]);
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
