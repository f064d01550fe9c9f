/*
 * Serves at runtime the two read-only properties declared by
 * EventLogEventRetrospectiveCtMetaObject, forwarding each read to the injected impl with the
 * receiver. The constructor derives the property list from the compile-time singleton.
 * getPropertyN maps number 0 to getName and number 1 to getProperties.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class EventLogEventRetrospectiveRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaProperty> properties;

	private final IEventLogEventRetrospectiveBslInterface impl;

	public EventLogEventRetrospectiveRtMetaObject(IEventLogEventRetrospectiveBslInterface impl) {
		// This runs only when Java assertions are enabled; otherwise any impl is accepted without
		// the name check.
		assert MetaUtilsRt.checkBslImplName(IEventLogEventRetrospectiveBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList(EventLogEventRetrospectiveCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return EventLogEventRetrospectiveCtMetaObject.OWNER;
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
				return impl.getName(thisRef);
			case 1:
				return impl.getProperties(thisRef);
			default:
				// A number outside 0 and 1 means the declared list and this switch disagree; the
				// number becomes the exception message.
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// Both properties are declared readonly, so every write throws, with the property number
		// as the message.
		throw new IllegalStateException(Integer.toString(number));
	}

}
