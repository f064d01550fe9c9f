/*
 * Unchecked error whose message is a fixed prefix followed by the name of the protected header.
 */
package com.e1c.g5rt.esb.api.xbsl;

/**
 * A handler tried to change or remove a message header that may not be changed.
 */
public final class UnsupportedModificationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public UnsupportedModificationException(String name) {
		super("Header cannot be modified: " + name);
	}
}
