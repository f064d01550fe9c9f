/*
 * Defines the XML transformer type and owns STD_XMLTRANSFORM, the namespace nested under
 * XmlReaderG5Type.STD_XML. The exception and XSLT message types in this package also use it for
 * their names.
 */
package com.e1c.g5rt.appliedobjects.xml.common.transform;

import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

public final class XmlTransformerG5Type extends G5SimpleType {
	
	/**
	 * Must stay above TYPE_NAME, because static fields initialize in textual order and TYPE_NAME
	 * is built from this term.
	 */
	public static final NamespaceTerm STD_XMLTRANSFORM = XmlReaderG5Type.STD_XML.createInner(
			"Transformation", 
			"Преобразование");
	
	public static final XmlTransformerG5Type INSTANCE = new XmlTransformerG5Type();
	
	private static final QNames TYPE_NAME = QNames.create(STD_XMLTRANSFORM, "XmlTransformer", "ПреобразовательXml");
	
	private XmlTransformerG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Xml::Transformation::XmlTransformer";
	}
	
}
