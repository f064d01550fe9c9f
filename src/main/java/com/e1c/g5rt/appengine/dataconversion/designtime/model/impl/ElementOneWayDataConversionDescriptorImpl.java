/*
 * Holds the settings for converting an element in one direction, which here is just a BslHandler
 * run after conversion. The handler is stored through reflective eGet and eSet with the package's
 * feature literal, not in a Java field.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementOneWayDataConversionDescriptor;

import org.eclipse.emf.ecore.EClass;

/**
 * Реализация типа односторонней конвертации элемента.
 */
public class ElementOneWayDataConversionDescriptorImpl
		extends BmObject
		implements ElementOneWayDataConversionDescriptor
{
	/**
	 * Конструктор.
	 */
	protected ElementOneWayDataConversionDescriptorImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return DataConversionPackage.Literals.ELEMENT_ONE_WAY_DATA_CONVERSION_DESCRIPTOR;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		// Zero means that no feature is held in a Java field here, so the handler is kept in the
		// base object's feature storage.
		return 0;
	}

	@Override
	public BslHandler getAfterConversion()
	{
		// Passing true resolves a proxy handler first, and null means that no handler has been
		// set.
		return (BslHandler)eGet(DataConversionPackage.Literals.ELEMENT_ONE_WAY_DATA_CONVERSION_DESCRIPTOR__AFTER_CONVERSION, true);
	}

	@Override
	public void setAfterConversion(BslHandler newAfterConversion)
	{
		eSet(DataConversionPackage.Literals.ELEMENT_ONE_WAY_DATA_CONVERSION_DESCRIPTOR__AFTER_CONVERSION, newAfterConversion);
	}

} //ElementOneWayDataConversionDescriptorImpl
