/*
 * Serves at runtime the two methods and sixteen read-only properties declared by
 * EventLogEventCtMetaObject, forwarding each call to the injected impl together with the receiver.
 * The constructor derives its method and property lists from the compile-time singleton.
 * callMethodN and getPropertyN then turn each declared number into exactly one impl call. Some
 * impl calls also receive the BSL process and others do not, and this file fixes that split for
 * each member.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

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

public final class EventLogEventRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;

	private final List<ITypeRtMetaProperty> properties;

	private final IEventLogEventBslInterface impl;

	public EventLogEventRtMetaObject(IEventLogEventBslInterface impl) {
		// This runs only when Java assertions are enabled; otherwise any impl is accepted without
		// the name check.
		assert MetaUtilsRt.checkBslImplName(IEventLogEventBslInterface.class, impl);
		this.impl = impl;
		methods = createMethodsList(EventLogEventCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(EventLogEventCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return EventLogEventCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch (number) {
			case 0:
				// GetProperty is declared with one string parameter, so params[0] is cast to
				// String; a value of another type would throw ClassCastException here.
				return impl.getProperty(thisRef, (String) params[0]);
			case 1:
				return impl.presentation(thisRef, bslProcess);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch (number) {
			case 0:
				return impl.getId(thisRef);
			case 1:
				return impl.getName(thisRef, bslProcess);
			case 2:
				return impl.getDescription(thisRef, bslProcess);
			case 3:
				return impl.getInstant(thisRef);
			case 4:
				return impl.getEventKind(thisRef);
			case 5:
				return impl.getEventImportance(thisRef);
			case 6:
				return impl.getParent(thisRef, bslProcess);
			case 7:
				return impl.getOperations(thisRef);
			case 8:
				return impl.getDuration(thisRef);
			case 9:
				return impl.getEndOfOperation(thisRef);
			case 10:
				return impl.getSucceed(thisRef);
			case 11:
				return impl.getErrorId(thisRef);
			case 12:
				return impl.getErrorNature(thisRef);
			case 13:
				return impl.getInternalExceptionInfo(thisRef);
			case 14:
				return impl.getPropertiesDescriptions(thisRef, bslProcess);
			case 15:
				return impl.getProperties(thisRef, bslProcess);
			default:
				// Cases 0 to 15 follow the declaration order in EventLogEventCtMetaObject; any
				// other number means the two disagree, and the number becomes the exception
				// message.
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// All sixteen properties are declared readonly, so every write throws, with the property
		// number as the message.
		throw new IllegalStateException(Integer.toString(number));
	}

}
