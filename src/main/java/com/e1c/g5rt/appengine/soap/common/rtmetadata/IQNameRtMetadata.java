/*
 * Holds an XML qualified name as a required local part and an optional namespace URI.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

import javax.xml.namespace.QName;

@RtMetadata("SoapServiceQName")
public interface IQNameRtMetadata extends IRtMetadata {

	@RtMetadataField
	String xmlLocalPart();

	@Nullable
	@RtMetadataField
	String xmlNamespaceURI();

	/**
	 * Builds a new QName on every call from the two stored parts; a null namespace URI is allowed,
	 * since QName treats it as no namespace.
	 */
	default QName xmlName() {
		return new QName(xmlNamespaceURI(), xmlLocalPart());
	}
}
