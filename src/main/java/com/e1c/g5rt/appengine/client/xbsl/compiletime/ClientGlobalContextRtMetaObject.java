/*
 * Executes the client global context at runtime. It forwards method calls and property reads to an
 * implementation, chosen by the numbers fixed in the compile-time context. The constructor builds
 * both lists from that context's singleton. Property writes always throw, because both properties
 * are declared read-only.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.GcRtMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IGcRtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcRtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

/**
 * Метаданные глобального контекста клиента времени выполнения, передающие вызовы имплементации.
 */
public final class ClientGlobalContextRtMetaObject extends GcRtMetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {
	public ClientGlobalContextRtMetaObject(IClientGlobalContextBslInterface impl) {
		this.impl = impl;
		// The method and property lists are derived from the compile-time singleton, so the
		// runtime entries mirror its names and numbers.
		methods = createGcMethodsList(ClientGlobalContextCtMetaObject.INSTANCE.getGlobalMetaMethods());
		properties = createGcPropertiesList(ClientGlobalContextCtMetaObject.INSTANCE);
	}

	@Override
	public List<? extends IGcRtMetaMethod> getGlobalMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch (number) {
		// message is the only call that also receives the BSL process.
		case /* #0 */0: impl.message(thisRef, ((String)params[0]), bslProcess); return null;
		// The Boolean cast requires params[1] to hold a Boolean. A different value would throw
		// ClassCastException.
		case /* #1 */1: impl.goToLink(thisRef, ((String)params[0]), ((Boolean)params[1])); return null;
		case /* #2 */2: impl.showRateApplicationInterface(thisRef); return null;
		// A number outside 0 to 2 throws an exception whose message is the number.
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IGcRtMetaProperty> getGlobalMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch (number) {
		case /* #0 */0: return impl.getFilesUpload(thisRef);
		case /* #1 */1: return impl.getClientApplication(thisRef);
		// A property number other than 0 or 1 throws in the same way.
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// Any number throws, since neither property is writable.
		throw new IllegalStateException(Integer.toString(number));
	}

	private final List<IGcRtMetaMethod> methods;

	private final List<IGcRtMetaProperty> properties;

	private final IClientGlobalContextBslInterface impl;
}
