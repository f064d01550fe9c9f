/*
 * IllegalStateException subtype that carries only the given message.
 */
package com.e1c.g5rt.appengine.core.numbering.common;

public final class UnregisteredNumberingSpaceException extends IllegalStateException {

	public UnregisteredNumberingSpaceException(String s) {
		super(s);
	}
}
