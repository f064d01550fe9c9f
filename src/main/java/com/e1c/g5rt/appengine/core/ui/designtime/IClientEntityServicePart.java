/*
 * One pluggable handler among several: support tells ClientEntityService whether to route a call
 * here, and the two form queries receive no element type.
 */
package com.e1c.g5rt.appengine.core.ui.designtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;

public interface IClientEntityServicePart
{
	boolean support(String elementType);

	QName entityTypeName(String elementType, QName targetElementName, LangAlias tutor);

	QName entityName(String elementType, QName targetElementName, LangAlias tutor);

	QNames entityAutoFormName(QNames entityNames);

	G5TypeSpec baseEntityFormTypeSpec();
}
