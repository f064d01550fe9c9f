/*
 * Describes the XPath expression type used with the XML reader as one shared INSTANCE. It sits in
 * the same STD_XMLXPATH namespace as XPathExpressionG5Type but has its own name and unique id.
 */
package com.e1c.g5rt.appliedobjects.xml.common.xpath;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class XmlReaderXPathExpressionG5Type extends G5SimpleType {
	
	public static final XmlReaderXPathExpressionG5Type INSTANCE = new XmlReaderXPathExpressionG5Type();
	
	private static final QNames TYPE_NAME = QNames.create(
			XPathSearchG5Type.STD_XMLXPATH, "XmlReaderXPathExpression", "ВыражениеXPathЧтенияXml");
	
	private XmlReaderXPathExpressionG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Xml::XPath::XmlReaderXPathExpression";
	}
	
}
