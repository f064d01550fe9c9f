/*
 * Describes the runtime type of XML DOM build exceptions as a singleton named in the Dom namespace
 * of XmlDomNodeG5Type, inheriting its base types from ExceptionG5Type; XmlDomBuildG5Exception
 * reports INSTANCE as its type.
 */
package com.e1c.g5rt.appliedobjects.xml.common.dom;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class XmlDomBuildExceptionG5Type extends G5SimpleType {

	public static final XmlDomBuildExceptionG5Type INSTANCE = new XmlDomBuildExceptionG5Type();

	private static final QNames TYPE_NAME = QNames.create(XmlDomNodeG5Type.STD_XMLDOM,
			"XmlDomBuildException", //$NON-NLS-1$
			"ИсключениеПостроенияXmlDom"); //$NON-NLS-1$

	/**
	 * Private so that INSTANCE stays the only instance of this type.
	 */
	private XmlDomBuildExceptionG5Type() {
		// do nothing
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}

	@Override
	public String getUniqueId() {
		return "Std::Xml::Dom::XmlDomBuildException"; //$NON-NLS-1$
	}
}
