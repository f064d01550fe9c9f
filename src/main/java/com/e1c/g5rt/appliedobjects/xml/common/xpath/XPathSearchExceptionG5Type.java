/*
 * Describes the exception type for XPath search failures as a single INSTANCE with a fixed unique
 * id, named in the XPath namespace.
 */
package com.e1c.g5rt.appliedobjects.xml.common.xpath;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class XPathSearchExceptionG5Type extends G5SimpleType {
	
	public static final XPathSearchExceptionG5Type INSTANCE = new XPathSearchExceptionG5Type();
	
	private static final QNames TYPE_NAME = QNames.create(
			XPathSearchG5Type.STD_XMLXPATH, "XPathSearchException", "ИсключениеПоискаXPath");
	
	private XPathSearchExceptionG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// The bases come from ExceptionG5Type.typeSet(), which marks this as an exception type;
		// the other XPath types here keep the inherited bases.
		return ExceptionG5Type.typeSet();
	}

	@Override
	public String getUniqueId() {
		return "Std::Xml::XPath::XPathSearchException";
	}
	
}
