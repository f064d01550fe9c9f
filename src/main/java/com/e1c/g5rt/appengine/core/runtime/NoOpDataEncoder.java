/*
 * Pass-through IDataEncoder with one shared instance: encoding returns the data unchanged, and
 * decoding wraps it unchanged with a true flag.
 */
package com.e1c.g5rt.appengine.core.runtime;

import com.e1c.g5rt.appengine.core.runtime.api.IDataEncoder;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.bytes.ByteString;

public final class NoOpDataEncoder implements IDataEncoder {

	public static final IDataEncoder INSTANCE = new NoOpDataEncoder();
	
	/**
	 * The private constructor keeps INSTANCE as the only instance.
	 */
	private NoOpDataEncoder() {
	}
	
	@Override
	public ByteString encode(IPrincipal principal, ByteString data, boolean payable) {
		return data;
	}

	@Override
	public DecodeResult decode(IPrincipal principal, ByteString data) {
		return new DecodeResult(data, true);
	}
}
