package com.e1c.g5rt.appengine.dataconversion.designtime.model;

import com.e1c.g5rt.types.G5TypeSet;

/**
 * Описание конверсий для поля.
 */
public interface FieldDataConversionDescriptor
	extends ElementPartDataConversionDescriptor
{

	/**
	 * @see #setRightType(G5TypeSet)
	 */
	G5TypeSet getRightType();

	/**
	 * Set the value of '{@link FieldDataConversionDescriptor#getRightType <em>Right Type</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Right Type</em>' attribute.
	 * @see #getRightType()
	 */
	void setRightType(G5TypeSet value);

}
