/*
 * Describes the runtime type for XML transformation failures. A single shared INSTANCE reports a
 * qualified name in the transformation namespace, a fixed unique id, and ExceptionG5Type's type
 * set as its bases.
 */
package com.e1c.g5rt.appliedobjects.xml.common.transform;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class XmlTransformationExceptionG5Type extends G5SimpleType {
	
	/**
	 * INSTANCE is created before TYPE_NAME is assigned, so the constructor must not read
	 * TYPE_NAME; getQNames reads it only later, at call time.
	 */
	public static final XmlTransformationExceptionG5Type INSTANCE = new XmlTransformationExceptionG5Type();
	
	private static final QNames TYPE_NAME = QNames.create(
			XmlTransformerG5Type.STD_XMLTRANSFORM, "XmlTransformationException", "ИсключениеПреобразованияXml");
	
	private XmlTransformationExceptionG5Type() {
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
		return "Std::Xml::Transformation::XmlTransformationException";
	}

}
