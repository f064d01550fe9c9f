/*
 * Declares the TLS setting for the debug server, and the context used when TLS is required.
 */
package com.e1c.g5rt.debugger.server.spi;

import io.netty.handler.ssl.SslContext;

/**
 * Tells whether the debug server accepts TLS connections only, and with which context.
 */
public interface IDebugSecureContext {

	boolean isSecure();

	/**
	 * Read only when {@link #isSecure()} is true.
	 */
	SslContext getContext();
}
