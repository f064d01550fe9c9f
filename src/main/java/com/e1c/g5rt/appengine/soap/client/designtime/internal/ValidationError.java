/*
 * Validation error kinds whose code is simply the constant's name.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

public enum ValidationError {

	DEFAULT_URL_MISSING, WSDL_MISSING, INVALID_WSDL;

	public String getErrorCode() {
		return name();
	}

}
