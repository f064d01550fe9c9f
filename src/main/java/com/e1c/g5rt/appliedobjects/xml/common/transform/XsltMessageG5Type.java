/*
 * Describes the XSLT message type as one shared INSTANCE with a fixed unique id, named in
 * XmlTransformerG5Type's transformation namespace. Reading STD_XMLTRANSFORM initializes
 * XmlTransformerG5Type first.
 */
package com.e1c.g5rt.appliedobjects.xml.common.transform;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class XsltMessageG5Type extends G5SimpleType {
	
	public static final XsltMessageG5Type INSTANCE = new XsltMessageG5Type();
	
	private static final QNames TYPE_NAME = QNames.create(
			XmlTransformerG5Type.STD_XMLTRANSFORM,
			"XsltMessage",
			"СообщениеXslt");
	
	private XsltMessageG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public String getUniqueId() {
		return "Std::Xml::Transformation::XsltMessage";
	}
	
}
