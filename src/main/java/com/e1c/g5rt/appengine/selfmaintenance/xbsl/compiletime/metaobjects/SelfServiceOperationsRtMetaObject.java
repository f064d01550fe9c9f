/*
 * Runtime side of the self-service operations set: method calls and property reads arrive as
 * numbers and are forwarded to the injected implementation together with the receiver. getInstance
 * also delegates to the implementation. Both descriptor lists come from the compile-time
 * singleton, so every case below must match the number given there.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects;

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

@SuppressWarnings("unused")
public final class SelfServiceOperationsRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;

	private final List<ITypeRtMetaProperty> properties;

	private final ISelfServiceOperationsBslInterface impl;

	public SelfServiceOperationsRtMetaObject(
			final ISelfServiceOperationsBslInterface impl) {

		// Because this is an assert, the check runs only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(ISelfServiceOperationsBslInterface.class, impl);

		this.impl = impl;

		// The method and property lists are derived through inherited factories from the
		// compile-time descriptors. Reading INSTANCE here initializes that singleton on first use.
		this.methods = createMethodsList(SelfServiceOperationsCtMetaObject.INSTANCE
				.getPermanentMetaMethods());

		this.properties = createPropertiesList(SelfServiceOperationsCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return SelfServiceOperationsCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess proc) {
		return impl.getInstance(proc);
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, final Object receiver,
			final Object[] args, final IBslProcess proc) {
		final Object thisRef = receiver;

		// args is not read, since each case calls an accessor that takes only the receiver. For
		// example, 7 calls trustedDevicePinCodeChange, while 11 or a negative number throws with
		// the number as the message.
		switch (number) {
		case 0:
			return impl.contactConfirmation(thisRef);
		case 1:
			return impl.passwordChange(thisRef);
		case 2:
			return impl.accountAddition(thisRef);
		case 3:
			return impl.accountDeletion(thisRef);
		case 4:
			return impl.contactAddition(thisRef);
		case 5:
			return impl.trustedDeviceAddition(thisRef);
		case 6:
			return impl.trustedDeviceDeletion(thisRef);
		case 7:
			return impl.trustedDevicePinCodeChange(thisRef);
		case 8:
			return impl.trustedDeviceBiometricsAddition(thisRef);
		case 9:
			return impl.trustedDeviceBiometricsDeletion(thisRef);
		case 10:
			return impl.userRegistration(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, final Object receiver,
			final IBslProcess proc) {
		final Object thisRef = receiver;

		// 0 is RegistrationSettings and 1 is SelfServiceSettings, matching the property numbers in
		// the compile-time list.
		switch (number) {
		case 0:
			return impl.getRegistrationSettings(thisRef);
		case 1:
			return impl.getSelfServiceSettings(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value,
			IBslProcess proc) {
		// Both properties are declared read-only, so every number throws.
		switch (number) {
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

}
