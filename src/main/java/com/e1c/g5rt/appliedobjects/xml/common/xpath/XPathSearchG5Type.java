/*
 * Defines the XPath search type and owns STD_XMLXPATH, the namespace under XmlReaderG5Type.STD_XML
 * that the expression and exception types in this package share.
 */
package com.e1c.g5rt.appliedobjects.xml.common.xpath;

import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

public final class XPathSearchG5Type extends G5SimpleType {
	
	/**
	 * Both name forms passed here are the same string, "XPath". The term must be declared before
	 * TYPE_NAME, which reads it during static initialization.
	 */
	public static final NamespaceTerm STD_XMLXPATH = XmlReaderG5Type.STD_XML.createInner(
			"XPath",
			"XPath");
	
	public static final XPathSearchG5Type INSTANCE = new XPathSearchG5Type();
	
	private static final QNames TYPE_NAME = QNames.create(STD_XMLXPATH, "XPathSearch", "ПоискXPath");
	
	private XPathSearchG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public String getUniqueId() {
		return "Std::Xml::XPath::XPathSearch";
	}

}
