/*
 * Routes property reads and writes on a sending-issue information value to a supplied
 * implementation, choosing the call by property index. Names and types come from the compile-time
 * INSTANCE, and this class only dispatches. Both getPropertyN and setPropertyN pass the receiver
 * to impl unchanged.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSendErrorKindG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import org.checkerframework.checker.nullness.qual.Nullable;

import java.util.List;

/**
 * Runtime мета-модель типа DeliverableNotificationSendingIssueInformation.
 */
public final class DeliverableNotificationSendingIssueInformationRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
	private final List<ITypeRtMetaProperty> properties;
	private final IDeliverableNotificationSendingIssueInformationBslInterface impl;
	
	public DeliverableNotificationSendingIssueInformationRtMetaObject(
		final IDeliverableNotificationSendingIssueInformationBslInterface impl
	) {
		// This check runs only when the JVM has assertions enabled; without them any
		// implementation is accepted.
		assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationSendingIssueInformationBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(DeliverableNotificationSendingIssueInformationCtMetaObject.INSTANCE);
	}
	
	@Override
	public @org.checkerframework.checker.nullness.qual.NonNull G5TypeSpec owner() {
		return DeliverableNotificationSendingIssueInformationCtMetaObject.OWNER;
	}
	
	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}
	
	@Override
	public @Nullable Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
		Object __thisRef = receiver;
		final @Nullable Object __result;
		// Each case follows the index given in the compile-time object: 0 Description, 1
		// Recipients, 2 ErrorKind, 3 Notification. The impl method names differ from the property
		// names, so the index is the only link between them. Any other number throws
		// IllegalStateException, with the number as its message.
		switch (number) {
		case 0: {
			__result = impl.getDescription(__thisRef);
			break;
		}
		case 1: {
			__result = impl.getReceivers(__thisRef);
			break;
		}
		case 2: {
			__result = impl.getError(__thisRef);
			break;
		}
		case 3: {
			__result = impl.getNotification(__thisRef);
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
			// A value of another class fails these casts with ClassCastException. A null value
			// passes through the cast and reaches impl as null.
			impl.setDescription(__thisRef, (String) value);
			break;
		}
		case 1: {
			impl.setReceivers(__thisRef, (IG5ReadableArray) value);
			break;
		}
		case 2: {
			impl.setError(__thisRef, (DeliverableNotificationSendErrorKindG5Enum) value);
			break;
		}
		case 3: {
			// The value is passed on uncast; the compile-time type set for Notification is the one
			// built with typeSetUndef.
			impl.setNotification(__thisRef, value);
			break;
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}
}
