package com.e1c.g5rt.appengine.dataconversion.designtime.model;

import com.e1c.g5rt.appengine.dataconversion.designtime.model.impl.DataConversionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model. <!-- end-user-doc -->
 *
 * @see DataConversionPackage
 */
public interface DataConversionFactory
	extends
	EFactory
{

	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	DataConversionFactory eINSTANCE = DataConversionFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Data Conversion Descriptor</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return a new object of class '<em>Data Conversion Descriptor</em>'.
	 *
	 */
	DataConversionDescriptor createDataConversionDescriptor();

	/**
	 * Returns a new object of class '<em>Data Schema Data Conversion Descriptor</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return a new object of class '<em>Data Schema Data Conversion Descriptor</em>'.
	 *
	 */
	DataSchemaDataConversionDescriptor createDataSchemaDataConversionDescriptor();

	/**
	 * Returns a new object of class '<em>Element Data Conversion Descriptor</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return a new object of class '<em>Element Data Conversion Descriptor</em>'.
	 *
	 */
	ElementDataConversionDescriptor createElementDataConversionDescriptor();

	/**
	 * Returns a new object of class '<em>Element Part Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return a new object of class '<em>Element Part Name</em>'.
	 *
	 */
	ElementPartName createElementPartName();

	/**
	 * Returns a new object of class '<em>Element Part Data Conversion Descriptor</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return a new object of class '<em>Element Part Data Conversion Descriptor</em>'.
	 *
	 */
	ElementPartDataConversionDescriptor createElementPartDataConversionDescriptor();

	/**
	 * Returns a new object of class '<em>Field Data Conversion Descriptor</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return a new object of class '<em>Field Data Conversion Descriptor</em>'.
	 *
	 */
	FieldDataConversionDescriptor createFieldDataConversionDescriptor();

	/**
	 * Returns a new object of class '<em>Tabular Part Data Conversion Descriptor</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return a new object of class '<em>Tabular Part Data Conversion Descriptor</em>'.
	 *
	 */
	TabularPartDataConversionDescriptor createTabularPartDataConversionDescriptor();

	/**
	 * Returns a new object of class '<em>Element One Way Data Conversion Descriptor</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return a new object of class '<em>Element One Way Data Conversion Descriptor</em>'.
	 *
	 */
	ElementOneWayDataConversionDescriptor createElementOneWayDataConversionDescriptor();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the package supported by this factory.
	 *
	 */
	DataConversionPackage getDataConversionPackage();

}
