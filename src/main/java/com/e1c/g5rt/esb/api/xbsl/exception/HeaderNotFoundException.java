/*
 * Unchecked error whose message is a fixed prefix followed by the missing header's name.
 */
package com.e1c.g5rt.esb.api.xbsl.exception;

/**
 * A message has no header of the name asked for.
 */
public final class HeaderNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public HeaderNotFoundException(String name) {
		super("Header not found: " + name);
	}
}
