/*
 * Handles property access and construction for subscriber id values by forwarding each call to a
 * supplied implementation, chosen by index. The property and constructor lists come from the
 * compile-time INSTANCE. getPropertyN and setPropertyN switch on the property index, create
 * switches on the constructor index, and each passes its values straight to impl.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberKindG5Enum;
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
import org.checkerframework.checker.nullness.qual.Nullable;

import java.util.List;

/**
 * Runtime мета-модель типа DeliverableNotificationSubscriberId.
 */
public final class DeliverableNotificationSubscriberIdRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final IDeliverableNotificationSubscriberIdBslInterface impl;
	
	public DeliverableNotificationSubscriberIdRtMetaObject(
		final IDeliverableNotificationSubscriberIdBslInterface impl
	) {
		// This check is active only when assertions are enabled; otherwise any implementation is
		// accepted.
		assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationSubscriberIdBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(DeliverableNotificationSubscriberIdCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(DeliverableNotificationSubscriberIdCtMetaObject.INSTANCE);
	}
	
	@Override
	public @org.checkerframework.checker.nullness.qual.NonNull G5TypeSpec owner() {
		return DeliverableNotificationSubscriberIdCtMetaObject.OWNER;
	}
	
	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}
	
	@Override
	public @Nullable Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
		Object __thisRef = receiver;
		final @Nullable Object __result;
		// The indices match the compile-time numbering: 0 SubscriberKind, 1 DeviceId, 2
		// ApplicationId, 3 UseSandbox. The impl method names differ from the property names, so
		// the index is the only link. Unknown indices throw IllegalStateException.
		switch (number) {
		case 0: {
			__result = impl.getSubscriberType(__thisRef);
			break;
		}
		case 1: {
			__result = impl.getMobileDeviceID(__thisRef);
			break;
		}
		case 2: {
			__result = impl.getMobileApplicationID(__thisRef);
			break;
		}
		case 3: {
			__result = impl.getUseSandbox(__thisRef);
			break;
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
		return __result;
	}
	
	@Override
	public void setPropertyN(
		final int number,
		final Object receiver,
		final @Nullable Object value,
		final IBslProcess bslProcess) {
		Object __thisRef = receiver;
		switch (number) {
		case 0: {
			// A value of another class fails the cast with ClassCastException, while null passes
			// through to impl unchanged.
			impl.setSubscriberType(__thisRef, (DeliverableNotificationSubscriberKindG5Enum) value);
			break;
		}
		case 1: {
			impl.setMobileDeviceID(__thisRef, (String) value);
			break;
		}
		case 2: {
			impl.setMobileApplicationID(__thisRef, (String) value);
			break;
		}
		case 3: {
			// Casting to Boolean keeps null as null, because no unboxing happens at this point.
			impl.setUseSandbox(__thisRef, (Boolean) value);
			break;
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
	@SuppressWarnings("unused")
	public @Nullable Object create(
		final IG5Type type,
		final int number,
		final @Nullable Object args[],
		final IBslProcess bslProcess) {
		final @Nullable Object __result;
		// Index 0 ignores args, so a null array is accepted there. Index 1 reads args[0] to
		// args[2] in the order the compile-time constructor declares them, and a null or shorter
		// array makes it throw. Example: create(type, 1, {kind, "dev", "app"}, p) calls
		// impl.constructor(kind, "dev", "app"). Unknown indices throw IllegalStateException.
		switch (number) {
		case 0: {
			__result = impl.defaultConstructor();
			break;
		}
		case 1: {
			__result = impl.constructor(
				(DeliverableNotificationSubscriberKindG5Enum) args[0],
				(String) args[1],
				(String) args[2]);
			break;
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
		return __result;
	}
	
	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}
}
