package com.e1c.g5rt.appengine.dataconversion.designtime.model;

import org.eclipse.emf.common.util.EList;

/**
 * Описание конверсий для табличной части.
 */
public interface TabularPartDataConversionDescriptor
	extends ElementPartDataConversionDescriptor
{

	/**
	 * @see FieldDataConversionDescriptor#getRight
	 */
	EList<FieldDataConversionDescriptor> getFields();

}
