/*
 * Names the two supported SOAP versions, each with a readable label.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum SoapVersion implements ISerializableEnum {
	SOAP_1_1("SOAP 1.1"),
	SOAP_1_2("SOAP 1.2");

	private final String presentation;

	SoapVersion(String presentation) {
		this.presentation = presentation;
	}

	/**
	 * Serialization writes the constant name, not the presentation, so renaming a constant changes
	 * the serialized form.
	 */
	@Override
	public String getSerializationName() {
		return name();
	}

	public String getPresentation() {
		return presentation;
	}
}
