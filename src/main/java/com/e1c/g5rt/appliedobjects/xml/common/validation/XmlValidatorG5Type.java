/*
 * Defines the XML validator type and owns STD_XMLVALID, the namespace nested under
 * XmlReaderG5Type.STD_XML that the validation error and exception types use. It extends
 * G5SingletonType, while the other types here extend G5SimpleType.
 */
package com.e1c.g5rt.appliedobjects.xml.common.validation;

import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

public final class XmlValidatorG5Type extends G5SingletonType {
	
	/**
	 * Must stay above TYPE_NAME, which is built from this term during static initialization.
	 */
	public static final NamespaceTerm STD_XMLVALID = XmlReaderG5Type.STD_XML.createInner(
			"Validation",
			"Проверка");
	
	public static final XmlValidatorG5Type INSTANCE = new XmlValidatorG5Type();
	
	private static final QNames TYPE_NAME = QNames.create(STD_XMLVALID, "XmlValidator", "ПроверкаXml");
	
	private XmlValidatorG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public String getUniqueId() {
		return "Std::Xml::Validation::XmlValidator";
	}
	
}
