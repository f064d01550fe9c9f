/*
 * Specializes the element-part descriptor for a tabular part and adds its own list of field
 * descriptors to the inherited names and action. The EClass from eStaticClass selects the
 * tabular-part switch case, which falls back to the element-part case when it returns null.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.impl;

import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.FieldDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.TabularPartDataConversionDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Реализация типа табличной части.
 *
 */
public class TabularPartDataConversionDescriptorImpl
	extends ElementPartDataConversionDescriptorImpl
	implements TabularPartDataConversionDescriptor
{

	/**
	 * Конструктор.
	 */
	protected TabularPartDataConversionDescriptorImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return DataConversionPackage.Literals.TABULAR_PART_DATA_CONVERSION_DESCRIPTOR;
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<FieldDataConversionDescriptor> getFields()
	{
		// Returns the live list of this part's field descriptors, which is separate from the
		// element-level list. There is no setter, so the list is edited in place.
		return (EList<FieldDataConversionDescriptor>)eGet(
				DataConversionPackage.Literals.TABULAR_PART_DATA_CONVERSION_DESCRIPTOR__FIELDS, true);
	}

} //TabularPartDataConversionDescriptorImpl
