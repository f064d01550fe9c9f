/*
 * Stores one element-level conversion rule as a reflective EMF object. It holds a left and a right
 * ElementNameHolder, lists of field and tabular-part descriptors, and a one-way descriptor for
 * each direction. Each accessor passes a feature literal from DataConversionPackage to eGet or
 * eSet, so the values live in the base object's feature storage rather than in Java fields. The
 * field and tabular-part lists have no setters and are changed through the lists that are
 * returned.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementOneWayDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.FieldDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.TabularPartDataConversionDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Реализация типа элемента.
 */
public class ElementDataConversionDescriptorImpl
		extends BmObject
		implements ElementDataConversionDescriptor
{

	/**
	 * Конструктор.
	 */
	protected ElementDataConversionDescriptorImpl()
	{
	}

	/**
	 * DataConversionSwitch dispatch and feature lookup both follow this class literal, and every
	 * feature literal used below belongs to it.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR;
	}

	/**
	 * Returning zero declares that no feature is backed by a Java field of this class, so every
	 * feature is reached through the reflective calls below.
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public ElementNameHolder getLeft()
	{
		// Passing true resolves a proxy before returning, so callers get the loaded holder, or
		// null when nothing has been set.
		return (ElementNameHolder)eGet(DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR__LEFT, true);
	}

	@Override
	public void setLeft(ElementNameHolder newLeft)
	{
		eSet(DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR__LEFT, newLeft);
	}

	@Override
	public ElementNameHolder getRight()
	{
		return (ElementNameHolder)eGet(DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR__RIGHT, true);
	}

	@Override
	public void setRight(ElementNameHolder newRight)
	{
		eSet(DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR__RIGHT, newRight);
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<FieldDataConversionDescriptor> getFields()
	{
		// Returns the live list held by the object, so adding or removing descriptors changes the
		// model directly; there is no setter.
		return (EList<FieldDataConversionDescriptor>)eGet(DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR__FIELDS, true);
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<TabularPartDataConversionDescriptor> getTabularParts()
	{
		return (EList<TabularPartDataConversionDescriptor>)eGet(
				DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR__TABULAR_PARTS, true);
	}

	@Override
	public ElementOneWayDataConversionDescriptor getToLeft()
	{
		return (ElementOneWayDataConversionDescriptor)eGet(
				DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR__TO_LEFT, true);
	}

	@Override
	public void setToLeft(ElementOneWayDataConversionDescriptor newToLeft)
	{
		eSet(DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR__TO_LEFT, newToLeft);
	}

	@Override
	public ElementOneWayDataConversionDescriptor getToRight()
	{
		return (ElementOneWayDataConversionDescriptor)eGet(
				DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR__TO_RIGHT, true);
	}

	@Override
	public void setToRight(ElementOneWayDataConversionDescriptor newToRight)
	{
		eSet(DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR__TO_RIGHT, newToRight);
	}

} //ElementDataConversionDescriptorImpl
