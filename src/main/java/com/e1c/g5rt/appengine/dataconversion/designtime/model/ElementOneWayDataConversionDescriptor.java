package com.e1c.g5rt.appengine.dataconversion.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;

/**
 * Описание однонаправленной конфигурации преобразования данных.
 */
public interface ElementOneWayDataConversionDescriptor
	extends IBmObject
{

	/**
	 * @see #setAfterConversion(BslHandler)
	 */
	BslHandler getAfterConversion();

	/**
	 * Set the value of the '{@link ElementOneWayDataConversionDescriptor#getAfterConversion <em>After Conversion</em>}'
	 * reference. Descriptor <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>After Conversion</em>' reference.
	 * @see #getAfterConversion()
	 */
	void setAfterConversion(BslHandler value);

}
