/*
 * Gives every caller on the debug server side the same SLF4J logger, which is created once under a
 * fixed name.
 */
package com.e1c.g5rt.debugger.server;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The one logger of the debug server side.
 */
public final class ServerLoggerFactory {

	private static final Logger LOGGER = LoggerFactory.getLogger("com.e1c.g5rt.debugger.server"); //$NON-NLS-1$

	/**
	 * The constructor is private, so this holder is never instantiated.
	 */
	private ServerLoggerFactory() {
	}

	public static Logger getLogger() {
		return LOGGER;
	}
}
