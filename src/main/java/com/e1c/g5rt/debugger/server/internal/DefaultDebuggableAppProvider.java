/*
 * Fallback application provider that reports debugging as enabled for any application id,
 * including unknown ones, and gives every application the shared no-op DefaultAppDebugProxy
 * singleton.
 */
package com.e1c.g5rt.debugger.server.internal;

import com.e1c.g5rt.debugger.server.IDebuggableAppProvider;
import com.e1c.g5rt.debugger.server.spi.IApplicationDebugProxy;

final class DefaultDebuggableAppProvider implements IDebuggableAppProvider {

	final static DefaultDebuggableAppProvider INSTANCE = new DefaultDebuggableAppProvider();

	private DefaultDebuggableAppProvider() {
	}

	@Override
	public boolean isDebugEnabled(String applicationId) {
		return true;
	}

	@Override
	public IApplicationDebugProxy getApplicationDebugProxy(String applicationId) {
		return DefaultAppDebugProxy.INSTANCE;
	}

}
