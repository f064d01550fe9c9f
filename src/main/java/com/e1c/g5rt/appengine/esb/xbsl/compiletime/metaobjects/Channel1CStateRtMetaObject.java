/*
 * Serves the Channel1CState properties at runtime by forwarding to an IChannel1CStateBslInterface
 * implementation. Its property list is derived from Channel1CStateCtMetaObject.INSTANCE.
 * getPropertyN maps the compile-time indices, 0 to Node and 1 to ParticipantCode, onto the
 * matching impl getters, passing the receiver as the target object. Both properties are read-only,
 * so setPropertyN rejects every index.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Класс рантайм-метаданных типа {@link com.e1c.g5rt.appengine.esb.common.types.Channel1CStateG5Type}.
 */
public final class Channel1CStateRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final IChannel1CStateBslInterface impl;

	private final List<ITypeRtMetaProperty> properties;

	public Channel1CStateRtMetaObject(final IChannel1CStateBslInterface impl) {
		// The check runs only when assertions are enabled; otherwise any implementation is
		// accepted.
		assert MetaUtilsRt.checkBslImplName(IChannel1CStateBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(Channel1CStateCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return Channel1CStateCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
		case 0:
			return this.impl.getNode(thisRef);
		case 1:
			return this.impl.getParticipantCode(thisRef);
		default:
			// An index outside 0–1 has no compile-time property behind it; the exception message
			// carries the index.
			throw new IllegalStateException(Integer.toString(number));
		}

	}

	@Override
	public void setPropertyN(final int number, final Object receiver, final Object value,
		final IBslProcess bslProcess) {
		throw new IllegalStateException(Integer.toString(number));
	}
}
