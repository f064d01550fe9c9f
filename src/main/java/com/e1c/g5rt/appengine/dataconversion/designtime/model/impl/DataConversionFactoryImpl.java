/*
 * Creates the objects and data values of the data conversion model for EMF. init first asks the
 * global package registry for a factory registered under the package namespace URI and falls back
 * to a new instance. create maps an EClass classifier ID to one of eight typed create methods,
 * each returning a new implementation object. createFromString and convertToString handle the only
 * data type, the ElementPartAction enumeration, by its classifier ID.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.impl;

import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionFactory;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataSchemaDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementOneWayDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartAction;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartName;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.FieldDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.TabularPartDataConversionDescriptor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DataConversionFactoryImpl extends EFactoryImpl implements DataConversionFactory {

	/**
	 * Never returns null: a registry miss and any exception during lookup both end in a new
	 * factory instance, and the exception is only logged.
	 */
	public static DataConversionFactory init() {
		try {
			// A factory registered under this URI that is not a DataConversionFactory makes the
			// cast throw, which the catch below logs before falling back.
			DataConversionFactory theDataConversionFactory = (DataConversionFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/dataconversion"); 
			if (theDataConversionFactory != null) {
				return theDataConversionFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		} 
		return new DataConversionFactoryImpl();
	}

	public DataConversionFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// IDs 0 to 7 must match the numbering of EClasses in DataConversionPackage; for example ID
		// 3 yields an ElementPartNameImpl. Any other ID, including the data type ID 8, throws
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case 0: return (EObject)createDataConversionDescriptor();
		case 1: return (EObject)createDataSchemaDataConversionDescriptor();
		case 2: return (EObject)createElementDataConversionDescriptor();
		case 3: return (EObject)createElementPartName();
		case 4: return (EObject)createElementPartDataConversionDescriptor();
		case 5: return (EObject)createFieldDataConversionDescriptor();
		case 6: return (EObject)createTabularPartDataConversionDescriptor();
		case 7: return (EObject)createElementOneWayDataConversionDescriptor();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// ID 8 is the ElementPartAction data type; every other ID, including those of the eight
		// EClasses, is rejected.
		switch (eDataType.getClassifierID()) {
		case 8:
			return createElementPartActionFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Uses the same ID 8 as createFromString, so both directions accept the same data type.
		switch (eDataType.getClassifierID()) {
		case 8:
			return convertElementPartActionToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DataConversionDescriptor createDataConversionDescriptor() {
		// Being in the same package lets this factory call the protected constructor of
		// DataConversionDescriptorImpl.
		DataConversionDescriptorImpl dataConversionDescriptor = new DataConversionDescriptorImpl();
		return dataConversionDescriptor;
	}

	@Override
	public DataSchemaDataConversionDescriptor createDataSchemaDataConversionDescriptor() {
		DataSchemaDataConversionDescriptorImpl dataSchemaDataConversionDescriptor = new DataSchemaDataConversionDescriptorImpl();
		return dataSchemaDataConversionDescriptor;
	}

	@Override
	public ElementDataConversionDescriptor createElementDataConversionDescriptor() {
		ElementDataConversionDescriptorImpl elementDataConversionDescriptor = new ElementDataConversionDescriptorImpl();
		return elementDataConversionDescriptor;
	}

	@Override
	public ElementPartName createElementPartName() {
		ElementPartNameImpl elementPartName = new ElementPartNameImpl();
		return elementPartName;
	}

	@Override
	public ElementPartDataConversionDescriptor createElementPartDataConversionDescriptor() {
		ElementPartDataConversionDescriptorImpl elementPartDataConversionDescriptor = new ElementPartDataConversionDescriptorImpl();
		return elementPartDataConversionDescriptor;
	}

	@Override
	public FieldDataConversionDescriptor createFieldDataConversionDescriptor() {
		FieldDataConversionDescriptorImpl fieldDataConversionDescriptor = new FieldDataConversionDescriptorImpl();
		return fieldDataConversionDescriptor;
	}

	@Override
	public TabularPartDataConversionDescriptor createTabularPartDataConversionDescriptor() {
		TabularPartDataConversionDescriptorImpl tabularPartDataConversionDescriptor = new TabularPartDataConversionDescriptorImpl();
		return tabularPartDataConversionDescriptor;
	}

	@Override
	public ElementOneWayDataConversionDescriptor createElementOneWayDataConversionDescriptor() {
		ElementOneWayDataConversionDescriptorImpl elementOneWayDataConversionDescriptor = new ElementOneWayDataConversionDescriptorImpl();
		return elementOneWayDataConversionDescriptor;
	}

	public ElementPartAction createElementPartActionFromString(EDataType eDataType, String initialValue) {
		// A null result means initialValue matches no enumerator; it becomes an
		// IllegalArgumentException that names both the value and the data type.
		ElementPartAction result = ElementPartAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertElementPartActionToString(EDataType eDataType, Object instanceValue) {
		// A null instance gives null instead of an exception. Any other value is written through
		// its toString, and eDataType is not used.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public DataConversionPackage getDataConversionPackage() {
		// Casts the package this factory belongs to, as known to EFactoryImpl, to the typed
		// DataConversionPackage interface.
		return (DataConversionPackage)getEPackage();
	}

	@Deprecated
	public static DataConversionPackage getPackage() {
		return DataConversionPackage.eINSTANCE;
	}

}
