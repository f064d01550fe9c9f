/*
 * Serves the client-side delivered message properties at runtime by forwarding each read to an
 * IDeliveredIntegrationMessageClientBslInterface implementation. Its property list comes from
 * DeliveredIntegrationMessageClientCtMetaObject.INSTANCE. getPropertyN maps indices 0 to 5, in
 * that object's order, to the impl getters, with the receiver as the target. No property is
 * writable, so setPropertyN throws for any index.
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
 * Класс рантайм-метаданных клиентского варианта типа
 * {@link com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessageG5Type}.
 */
public final class DeliveredIntegrationMessageClientRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final IDeliveredIntegrationMessageClientBslInterface impl;

	private final List<ITypeRtMetaProperty> properties;

	public DeliveredIntegrationMessageClientRtMetaObject(final IDeliveredIntegrationMessageClientBslInterface impl) {
		// Evaluated only when assertions are enabled; otherwise the implementation is not checked.
		assert MetaUtilsRt.checkBslImplName(IDeliveredIntegrationMessageClientBslInterface.class, impl);

		this.impl = impl;
		this.properties = createPropertiesList(DeliveredIntegrationMessageClientCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return DeliveredIntegrationMessageClientCtMetaObject.OWNER;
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
			return this.impl.getId(thisRef);
		case 1:
			return this.impl.getInstant(thisRef);
		case 2:
			// Index 2 is declared as Instant-or-Undefined at compile time, so a null last resend
			// instant from the implementation is handed to the script as Undefined rather than
			// null.
			return MetaUtilsRt.nullToUndef(this.impl.getLastResendInstant(thisRef));
		case 3:
			return this.impl.getNode(thisRef);
		case 4:
			return this.impl.getParticipantCode(thisRef);
		case 5:
			return this.impl.getParameters(thisRef);
		default:
			// Any index outside 0–5 matches no compile-time property; the message carries the
			// offending number.
			throw new IllegalStateException(Integer.toString(number));
		}

	}

	@Override
	public void setPropertyN(final int number, final Object receiver, final Object value,
		final IBslProcess bslProcess) {
		// Every property is declared read-only, so no index has a setter to reach.
		throw new IllegalStateException(Integer.toString(number));
	}
}
