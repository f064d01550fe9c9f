package com.e1c.g5rt.appengine.core.enumeration.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;

/**
 * Элемент перечисления
 */
public interface EnumerationItem
	extends IIdentifiedElement, ISingleNamedElement, IPresentableElement
{
	/**
	 * Returns the value of the '<em><b>Default</b></em>' attribute.
	 */
	boolean isDefault();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationItem#isDefault <em>Default</em>}' attribute.
	 */
	void setDefault(boolean value);

} //EnumerationItem
