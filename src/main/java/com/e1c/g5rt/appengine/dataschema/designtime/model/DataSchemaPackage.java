package com.e1c.g5rt.appengine.dataschema.designtime.model;

import com.e1c.g5rt.appengine.dataschema.designtime.model.impl.DataSchemaPackageImpl;

import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaFactory
 * <!-- begin-model-doc -->
 * Type metadata model
 * <!-- end-model-doc -->
 * @model kind="package"
 * @generated
 */
public interface DataSchemaPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "model";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/dataschema";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "dataschema";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DataSchemaPackage eINSTANCE = DataSchemaPackageImpl.init();

	/**
	 * The meta object id for the '<em>Kind</em>' enum.
	 * <!-- begin-model-doc -->
	 * Type kinds for meta data model
	 * <!-- end-model-doc -->
	 * @see com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind
	 * @see com.e1c.g5rt.appengine.dataschema.designtime.model.impl.DataSchemaPackageImpl#getDataSchemaKind()
	 * @generated
	 */
	int DATA_SCHEMA_KIND = 0;

	/**
	 * Returns the meta object for enum '{@link com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind <em>Kind</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Kind</em>'.
	 * @see com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind
	 * @generated
	 */
	EEnum getDataSchemaKind();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	DataSchemaFactory getDataSchemaFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '<em>Kind</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind
		 * @see com.e1c.g5rt.appengine.dataschema.designtime.model.impl.DataSchemaPackageImpl#getDataSchemaKind()
		 * @generated
		 */
		EEnum DATA_SCHEMA_KIND = eINSTANCE.getDataSchemaKind();

	}

} //DataSchemaPackage
