/*
 * Describes the XPath expression type as one shared INSTANCE with a fixed unique id, named in
 * XPathSearchG5Type.STD_XMLXPATH. Reading that term initializes XPathSearchG5Type first.
 */
package com.e1c.g5rt.appliedobjects.xml.common.xpath;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class XPathExpressionG5Type extends G5SimpleType {
	
	public static final XPathExpressionG5Type INSTANCE = new XPathExpressionG5Type();
	
	private static final QNames TYPE_NAME = QNames.create(
			XPathSearchG5Type.STD_XMLXPATH, "XPathExpression", "ВыражениеXPath");
	
	private XPathExpressionG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public String getUniqueId() {
		return "Std::Xml::XPath::XPathExpression";
	}

}
