/*
 * The runtime side of the client device type binds the compile-time descriptors to an
 * IClientDeviceBslInterface implementation. The constructor derives the runtime method and
 * property lists from ClientDeviceCtMetaObject's singleton, so their indices line up with the
 * switch cases here. callMethodN and getPropertyN forward each index to the matching impl method,
 * passing the receiver unchanged. int results are converted with MetaUtilsRt.asNum, and booleans
 * are autoboxed. Setting a property always throws.
 */
package com.e1c.g5rt.appengine.device.xbsl.compiletime;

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

public final class ClientDeviceRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	/**
	 * A raw type, so receivers arrive as Object and go to the generic impl methods without a cast.
	 */
	private final IClientDeviceBslInterface impl;

	public ClientDeviceRtMetaObject(IClientDeviceBslInterface impl)
	{
		// Runs only when assertions are enabled; it checks the implementation's name through
		// MetaUtilsRt.
		assert MetaUtilsRt.checkBslImplName(IClientDeviceBslInterface.class, impl);

		this.impl = impl;
		// Built from the compile-time descriptors so the indices match: 0 SetSleepLock, 1
		// IsVerificationMethodSupported, 2 VerifyUser.
		this.methods = createMethodsList(ClientDeviceCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(ClientDeviceCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return ClientDeviceCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess)
	{
		// The process argument is ignored; the receiver object comes straight from the
		// implementation.
		return this.impl.getInstance();
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return this.methods;
	}

	@Override
	@SuppressWarnings("boxing")
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;

		// Any number without a case throws IllegalStateException, with the number as its message.
		switch (number) {
		case 0: {
			final var result = this.impl.setSleepLock(thisRef);
			return result;
		}
		case 1: {
			final var result = this.impl.isVerificationMethodSupported(thisRef, params[0]);
			return result;
		}
		case 2: {
			// A first argument that is neither a String nor null makes this cast throw
			// ClassCastException.
			final var result = this.impl.verifyUser(thisRef, (String) params[0], params[1]);
			return result;
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
	}

	@Override
	@SuppressWarnings("boxing")
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;

		switch (number) {
		case 0: {
			final var result = this.impl.getPlatformKind(thisRef);
			return result;
		}
		case 1: {
			final var result = this.impl.getApplicationWindowWidth(thisRef);
			// The int is passed through MetaUtilsRt.asNum because the property is declared as
			// Number; indices 2 and 7 do the same.
			return MetaUtilsRt.asNum(result);
		}
		case 2: {
			final var result = this.impl.getApplicationWindowHeight(thisRef);
			return MetaUtilsRt.asNum(result);
		}
		case 3: {
			final var result = this.impl.getInterfaceKind(thisRef);
			return result;
		}
		case 4: {
			final var result = this.impl.getClientId(thisRef);
			return result;
		}
		case 5: {
			final var result = this.impl.getUserAgentInfo(thisRef);
			return result;
		}
		case 6: {
			final var result = this.impl.getOsVersion(thisRef);
			return result;
		}
		case 7: {
			final var result = this.impl.getRam(thisRef);
			return MetaUtilsRt.asNum(result);
		}
		case 8: {
			final var result = this.impl.getProcessor(thisRef);
			return result;
		}
		case 9: {
			final var result = this.impl.getDeviceModel(thisRef);
			return result;
		}
		case 10: {
			// The boolean is autoboxed, which is why boxing warnings are suppressed on this
			// method.
			final var result = this.impl.getBiometricsAvailable(thisRef);
			return result;
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// All properties are read-only
		throw new IllegalStateException(Integer.toString(number));
	}
}
