/*
 * An unchecked exception that carries a localized parse error message and its underlying cause.
 */
package com.e1c.g5rt.appengine.soap.common;

public final class XmlParsingException extends RuntimeException {

	public XmlParsingException(String message, Exception e) {
		super(message, e);
	}
}
