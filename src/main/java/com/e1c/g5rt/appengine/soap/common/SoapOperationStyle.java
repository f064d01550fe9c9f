/*
 * Names the two SOAP operation styles with their serialized strings. Parsing maps exactly "rpc" to
 * RPC and every other value, including null, to DOCUMENT.
 */
package com.e1c.g5rt.appengine.soap.common;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum SoapOperationStyle implements ISerializableEnum {

	DOCUMENT("document"),
	RPC("rpc");

	private final String value;

	private SoapOperationStyle(String value) {
		this.value = value;
	}

	public static SoapOperationStyle fromStringOrDefault(String value) {
		if (RPC.value.equals(value)) return RPC;

		return DOCUMENT;
	}

	@Override
	public String getSerializationName() {
		return value;
	}
}
