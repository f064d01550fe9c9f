/*
 * Defines the abstract singleton type for XML DOM nodes and owns STD_XMLDOM, the Dom namespace
 * nested under the Xml namespace of XmlReaderG5Type, which the other Dom types use to build their
 * qualified names.
 */
package com.e1c.g5rt.appliedobjects.xml.common.dom;

import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

/**
 * <p>Abstract type. Represents a DOM node of XML document.
 */
public final class XmlDomNodeG5Type extends G5SimpleType {

	/**
	 * Static fields initialize in textual order, so this must stay above TYPE_NAME, which reads it
	 * during initialization.
	 */
	public static final NamespaceTerm STD_XMLDOM = XmlReaderG5Type.STD_XML.createInner("Dom", "Dom"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final XmlDomNodeG5Type INSTANCE = new XmlDomNodeG5Type();

	private static final QNames TYPE_NAME = QNames.create(STD_XMLDOM, "XmlDomNode", "УзелXmlDom"); //$NON-NLS-1$ //$NON-NLS-2$

	private XmlDomNodeG5Type() {
		// do nothing
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public String getUniqueId() {
		return "Std::Xml::Dom::XmlDomNode"; //$NON-NLS-1$
	}

}
