/*
 * Runtime dispatcher for the SMS gateway script type: it pairs the description in
 * SmsGatewayCtMetaObject.INSTANCE with an ISmsGatewayBslInterface implementation and turns
 * numbered property reads, writes and constructor calls into calls on that implementation. The
 * constructor builds the runtime property and constructor lists from that singleton, so the case
 * numbers in the switches must stay in step with the numbers given there. Each switch passes the
 * receiver along and casts values to the Java types the implementation expects, and any unhandled
 * number raises IllegalStateException carrying that number.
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

public final class SmsGatewayRtMetaObject
		extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux {

	private final ISmsGatewayBslInterface impl;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	public SmsGatewayRtMetaObject(ISmsGatewayBslInterface impl) {
		// The assert runs only when assertions are enabled; it checks the implementation against
		// the interface via MetaUtilsRt, and with assertions off nothing is checked.
		assert MetaUtilsRt.checkBslImplName(ISmsGatewayBslInterface.class, impl);
		this.impl = impl;
		// Both lists come from the shared compile-time singleton, so this object exposes the
		// members declared there.
		properties = createPropertiesList(SmsGatewayCtMetaObject.INSTANCE);
		ctors = createConstructorList(SmsGatewayCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return SmsGatewayCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		Object thisRef = receiver;
		// Number 0 reads the URL and 1 the application id; any other number is a dispatch error,
		// not a script value.
		switch(number){
		case 0:
			return impl.getUrl(thisRef);
		case 1:
			return impl.getApplicationId(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch(number){
		case 0:
			// A non-String value fails here with ClassCastException, while null passes the cast
			// and reaches the implementation.
			impl.setUrl(thisRef, (String)value);
			return;
		case 1:
			impl.setApplicationId(thisRef, (String)value);
			return;
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch(number) {
		case 0:
			// Only constructor 0 is served, and it needs params to hold at least two Strings or
			// the index or the cast fails.
			return impl.constructor((String)params[0], (String)params[1]);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
