/*
 * Contract for mapping a design-time element type to client entity names and base form types. In
 * ClientEntityService every query except isElementTypeSupported throws on an unsupported type, so
 * callers test support first.
 */
package com.e1c.g5rt.appengine.core.ui.designtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;

public interface IClientEntityService
{
	boolean isElementTypeSupported(String elementType);

	QName entityTypeName(String elementType, QName targetElementName, LangAlias tutor);

	QName entityName(String elementType, QName targetElementName, LangAlias langAlias);

	QNames entityAutoFormName(String elementType, QNames entityNames);

	G5TypeSpec baseEntityFormTypeSpec(String elementType);
}
