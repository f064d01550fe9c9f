/*
 * Describes the XML validation exception type as one shared INSTANCE with a fixed unique id, named
 * in the validation namespace owned by XmlValidatorG5Type.
 */
package com.e1c.g5rt.appliedobjects.xml.common.validation;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class XmlValidationExceptionG5Type extends G5SimpleType {
	
	public static final XmlValidationExceptionG5Type INSTANCE = new XmlValidationExceptionG5Type();
	
	private static final QNames TYPE_NAME = QNames.create(
			XmlValidatorG5Type.STD_XMLVALID, "XmlValidationException", "ИсключениеПроверкиXml");
	
	private XmlValidationExceptionG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Returning ExceptionG5Type's type set as the bases is what places this type among
		// exceptions; the validation error type has no such override.
		return ExceptionG5Type.typeSet();
	}
	
	@Override
	public String getUniqueId() {
		return "Std::Xml::Validation::XmlValidationException";
	}
	
}
