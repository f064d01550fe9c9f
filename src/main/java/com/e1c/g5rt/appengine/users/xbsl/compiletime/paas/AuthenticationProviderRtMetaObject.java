/*
 * Runtime side of the authentication provider type. It forwards reads of its two properties to an
 * IAuthenticationProviderBslInterface implementation, chosen by the index numbers from
 * AuthenticationProviderCtMetaObject, and rejects every write. The property list is built from the
 * compile-time singleton in the constructor.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class AuthenticationProviderRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;

	private final IAuthenticationProviderBslInterface impl;

	public AuthenticationProviderRtMetaObject(IAuthenticationProviderBslInterface impl)
	{
		super();
		// Runs only when assertions are enabled, and checks the implementation's name against the
		// interface through MetaUtilsRt.
		assert MetaUtilsRt.checkBslImplName(IAuthenticationProviderBslInterface.class, impl);
		this.impl = impl;
		// Built from the compile-time description, so index 0 is ProviderKind and index 1 is Id.
		properties = createPropertiesList(AuthenticationProviderCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return AuthenticationProviderCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		// The receiver is handed to the implementation as the object to read. Index 1 returns
		// impl.getId(receiver), and any other number besides 0 throws IllegalStateException
		// carrying that number.
		switch (number)
		{
			case 0: return impl.getProviderKind(thisRef);
			case 1: return impl.getId(thisRef);
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// Both declared properties are readonly, so every write, whatever its index, ends here
		// with the index as the message.
		throw new IllegalStateException(Integer.toString(number));
	}

}
