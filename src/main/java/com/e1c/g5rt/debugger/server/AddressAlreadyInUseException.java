/*
 * An unchecked exception that keeps the BindException as its cause and takes its message from the
 * code that tried to bind.
 */
package com.e1c.g5rt.debugger.server;

import java.net.BindException;

/**
 * The debug server's port is taken by another process.
 */
public final class AddressAlreadyInUseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public AddressAlreadyInUseException(String message, BindException cause) {
		super(message, cause);
	}
}
