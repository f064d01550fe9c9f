/*
 * Holds one SLF4J logger named after the client package, so every client class logs under the same
 * category.
 */
package com.e1c.g5rt.debugger.client;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The one logger of the debug client side.
 */
public final class ClientLoggerFactory {

	private static final Logger LOGGER = LoggerFactory.getLogger("com.e1c.g5rt.debugger.client"); //$NON-NLS-1$

	private ClientLoggerFactory() {
	}

	public static Logger getLogger() {
		return LOGGER;
	}
}
