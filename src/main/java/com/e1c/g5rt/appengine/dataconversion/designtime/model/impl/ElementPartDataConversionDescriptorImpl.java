/*
 * Describes how one part of an element maps between the two sides, using a left and a right
 * ElementPartName plus an ElementPartAction. All values go through eGet, eSet, eUnset and eIsSet
 * with this class's feature literals. The field and tabular-part descriptors extend this class and
 * reuse these accessors, changing only the EClass that eStaticClass returns.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartAction;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartName;

import org.eclipse.emf.ecore.EClass;

/**
 * Реализация типа части элемента.
 *
 */
public class ElementPartDataConversionDescriptorImpl
		extends BmObject
		implements ElementPartDataConversionDescriptor
{

	/**
	 * Конструктор.
	 */
	protected ElementPartDataConversionDescriptorImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		// No feature is held in a Java field. Subclasses inherit this zero, so their extra
		// features also go through reflective access.
		return 0;
	}

	@Override
	public ElementPartName getLeft()
	{
		return (ElementPartName)eGet(DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__LEFT, true);
	}

	@Override
	public void setLeft(ElementPartName newLeft)
	{
		eSet(DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__LEFT, newLeft);
	}

	@Override
	public ElementPartName getRight()
	{
		return (ElementPartName)eGet(DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__RIGHT, true);
	}

	@Override
	public void setRight(ElementPartName newRight)
	{
		eSet(DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__RIGHT, newRight);
	}

	@Override
	public ElementPartAction getAction()
	{
		return (ElementPartAction)eGet(DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__ACTION, true);
	}

	@Override
	public void setAction(ElementPartAction newAction)
	{
		eSet(DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__ACTION, newAction);
	}

	@Override
	public void unsetAction()
	{
		// Returns the action to the unset state, after which isSetAction returns false and
		// getAction returns the feature's default value.
		eUnset(DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__ACTION);
	}

	@Override
	public boolean isSetAction()
	{
		// Distinguishes an action that was never set from one that was set explicitly, even when
		// it was set to the default value.
		return eIsSet(DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__ACTION);
	}

} //ElementPartDataConversionDescriptorImpl
