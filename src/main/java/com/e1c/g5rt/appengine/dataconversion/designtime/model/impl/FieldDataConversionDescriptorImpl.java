/*
 * Specializes the element-part descriptor for a single field. It inherits the left and right names
 * and the action, and adds a G5TypeSet for the right-hand type. Overriding eStaticClass makes
 * reflective access and DataConversionSwitch treat the object as FIELD_DATA_CONVERSION_DESCRIPTOR.
 * That switch case falls back to the element-part case when the field case returns null.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.impl;

import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.FieldDataConversionDescriptor;
import com.e1c.g5rt.types.G5TypeSet;

import org.eclipse.emf.ecore.EClass;

/**
 * Реализация типа реквизита.
 */
public class FieldDataConversionDescriptorImpl
	extends ElementPartDataConversionDescriptorImpl
	implements FieldDataConversionDescriptor
{

	/**
	 * Конструктор.
	 */
	protected FieldDataConversionDescriptorImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return DataConversionPackage.Literals.FIELD_DATA_CONVERSION_DESCRIPTOR;
	}

	@Override
	public G5TypeSet getRightType()
	{
		return (G5TypeSet)eGet(DataConversionPackage.Literals.FIELD_DATA_CONVERSION_DESCRIPTOR__RIGHT_TYPE, true);
	}

	@Override
	public void setRightType(G5TypeSet newRightType)
	{
		eSet(DataConversionPackage.Literals.FIELD_DATA_CONVERSION_DESCRIPTOR__RIGHT_TYPE, newRightType);
	}

} //FieldDataConversionDescriptorImpl
