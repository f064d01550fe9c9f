/*
 * Decides for each application id whether debugging is allowed, throwing for an unknown
 * application, and gives the proxy that gets that application's session reports.
 */
package com.e1c.g5rt.debugger.server;

import com.e1c.g5rt.debugger.server.spi.IApplicationDebugProxy;

/**
 * Tells whether an application may be debugged and gives the proxy that the application's debug
 * sessions report to.
 */
public interface IDebuggableAppProvider {

	boolean isDebugEnabled(String applicationId) throws ApplicationDoesNotExistException;

	IApplicationDebugProxy getApplicationDebugProxy(String applicationId);
}
