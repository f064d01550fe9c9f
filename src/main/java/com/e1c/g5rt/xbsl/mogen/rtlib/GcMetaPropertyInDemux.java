/*
 * Runtime wrapper that pairs a compile-time global property with a demultiplexer. Descriptive
 * calls go to the proxied property, while get and set forward to the demultiplexer under a fixed
 * number.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;
import com.e1c.g5rt.xbsl.api.IGcRtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.GcCtMetaPropertyProxy;

public final class GcMetaPropertyInDemux
	extends GcCtMetaPropertyProxy
	implements IGcRtMetaProperty
{

	private final int number;
	private final IMetaPropertyInvocationDemux metaObject;

	/**
	 * Unlike the method wrapper, the number is supplied by the caller rather than read from the
	 * property, so it must match the index the demultiplexer expects.
	 */
	public GcMetaPropertyInDemux(IMetaPropertyInvocationDemux metaObject, int number, IGcCtMetaProperty ctProperty) {
		super(ctProperty);
		this.number = number;
		this.metaObject = metaObject;
	}

	@Override
	public Object get(Object receiver, IBslProcess bslProcess) {
		return metaObject.getPropertyN(this.number, receiver, bslProcess);
	}

	@Override
	public void set(Object receiver, Object value, IBslProcess bslProcess) {
		// Forwards directly to the demultiplexer; isWriteable is not consulted on this path.
		metaObject.setPropertyN(this.number, receiver, value, bslProcess);
	}
}
