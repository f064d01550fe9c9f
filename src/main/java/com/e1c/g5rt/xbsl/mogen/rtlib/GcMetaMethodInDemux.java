/*
 * Runtime wrapper for a compile-time global method. Descriptive calls go to that method through
 * the proxy base, while invoke forwards to a shared demultiplexer. The demultiplexer selects the
 * target by the method's demux number, which is read once at construction.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcRtMetaMethod;
import com.e1c.g5rt.xbsl.api.proxy.GcCtMetaMethodProxy;

public final class GcMetaMethodInDemux
	extends GcCtMetaMethodProxy
	implements IGcRtMetaMethod
{

	private final int number;
	private final IMetaMethodInvocationDemux metaObject;

	public GcMetaMethodInDemux(IMetaMethodInvocationDemux metaObject, IGcCtMetaMethod ctMethod) {
		super(ctMethod);
		// The cast requires the compile-time method to implement IMetaInDemux; any other
		// implementation throws ClassCastException here.
		this.number = ((IMetaInDemux) ctMethod).getNumberInDemux();
		this.metaObject = metaObject;
	}

	@Override
	public Object invoke(Object receiver, Object[] params, IBslProcess bslProcess) {
		return metaObject.callMethodN(this.number, receiver, params, bslProcess);
	}
}
