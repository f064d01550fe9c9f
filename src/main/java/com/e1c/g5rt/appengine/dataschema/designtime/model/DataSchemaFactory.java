package com.e1c.g5rt.appengine.dataschema.designtime.model;

import com.e1c.g5rt.appengine.dataschema.designtime.model.impl.DataSchemaFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaPackage
 */
public interface DataSchemaFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DataSchemaFactory eINSTANCE = DataSchemaFactoryImpl.init();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	DataSchemaPackage getDataSchemaPackage();

} //DataSchemaFactory
