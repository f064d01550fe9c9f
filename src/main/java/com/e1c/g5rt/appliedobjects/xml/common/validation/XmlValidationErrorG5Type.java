/*
 * Describes the XML validation error type as one shared INSTANCE named in
 * XmlValidatorG5Type.STD_XMLVALID. Unlike XmlValidationExceptionG5Type, it does not override
 * getBaseTypes, so it keeps the bases that G5SimpleType gives.
 */
package com.e1c.g5rt.appliedobjects.xml.common.validation;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class XmlValidationErrorG5Type extends G5SimpleType {
	
	public static final XmlValidationErrorG5Type INSTANCE = new XmlValidationErrorG5Type();
	
	private static final QNames TYPE_NAME = QNames.create(
			XmlValidatorG5Type.STD_XMLVALID,
			"XmlValidationError",
			"ОшибкаПроверкиXml");
	
	private XmlValidationErrorG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public String getUniqueId() {
		return "Std::Xml::Validation::XmlValidationError";
	}
	
}
