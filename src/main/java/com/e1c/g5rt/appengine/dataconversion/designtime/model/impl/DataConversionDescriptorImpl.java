/*
 * Holds one data conversion descriptor in the model: a data schema descriptor reference and a list
 * of element descriptors. Its accessors keep no Java fields of their own; each one passes a
 * feature literal from DataConversionPackage to the reflective eGet, eSet, eUnset or eIsSet of
 * BmObject, which stores the values. DataConversionFactoryImpl creates instances through this
 * class's constructor.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataSchemaDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementDataConversionDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class DataConversionDescriptorImpl extends BmObject implements DataConversionDescriptor {

	/**
	 * Protected, so code outside this package and its subclasses gets instances from
	 * DataConversionFactoryImpl.createDataConversionDescriptor.
	 */
	protected DataConversionDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DataConversionPackage.Literals.DATA_CONVERSION_DESCRIPTOR;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero statically declared features means no feature ID is mapped to a field of this
		// class, so every feature goes through the reflective path.
		return 0;
	}

	@Override
	public DataSchemaDataConversionDescriptor getDataSchema() {
		// The true flag asks eGet to resolve a proxy before returning it, so the cast sees the
		// real descriptor object.
		return (DataSchemaDataConversionDescriptor)eGet(
				DataConversionPackage.Literals.DATA_CONVERSION_DESCRIPTOR__DATA_SCHEMA, true
		);
	}

	@Override
	public void setDataSchema(DataSchemaDataConversionDescriptor newDataSchema) {
		eSet(DataConversionPackage.Literals.DATA_CONVERSION_DESCRIPTOR__DATA_SCHEMA, newDataSchema);
	}

	@Override
	public void unsetDataSchema() {
		// The data schema feature is unsettable: after this call isSetDataSchema reports false,
		// which differs from a value explicitly set to null.
		eUnset(DataConversionPackage.Literals.DATA_CONVERSION_DESCRIPTOR__DATA_SCHEMA);
	}

	@Override
	public boolean isSetDataSchema() {
		return eIsSet(DataConversionPackage.Literals.DATA_CONVERSION_DESCRIPTOR__DATA_SCHEMA);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<ElementDataConversionDescriptor> getElements() {
		// The cast is unchecked because eGet returns Object. There is no setter, so element
		// descriptors are added or removed through the returned list.
		return (EList<ElementDataConversionDescriptor>)eGet(
				DataConversionPackage.Literals.DATA_CONVERSION_DESCRIPTOR__ELEMENTS, true
		);
	}

}
