/*
 * Wraps a single String name for one part of an element, read and written reflectively through the
 * ELEMENT_PART_NAME__NAME feature. ElementPartDataConversionDescriptorImpl keeps one of these for
 * each side.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartName;

import org.eclipse.emf.ecore.EClass;

/**
 * Реализация типа имени части элемента.
 */
public class ElementPartNameImpl
	extends BmObject
	implements ElementPartName
{

	/**
	 * Конструктор.
	 */
	protected ElementPartNameImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return DataConversionPackage.Literals.ELEMENT_PART_NAME;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		// No Java field backs the name, which lives in the base object's feature storage.
		return 0;
	}

	@Override
	public String getName()
	{
		return (String)eGet(DataConversionPackage.Literals.ELEMENT_PART_NAME__NAME, true);
	}

	@Override
	public void setName(String newName)
	{
		eSet(DataConversionPackage.Literals.ELEMENT_PART_NAME__NAME, newName);
	}

} //ElementPartNameImpl
