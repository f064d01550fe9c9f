package com.e1c.g5rt.appengine.contracts.core.designtime.model;

import com.e1c.g5rt.appengine.contracts.core.designtime.model.impl.ContractsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/*
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage
 * @generated
 */
public interface ContractsFactory extends EFactory {

	/*
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ContractsFactory eINSTANCE = ContractsFactoryImpl.init();

	/*
	 * Returns a new object of class '<em>Entity Contract Types Options Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Entity Contract Types Options Descriptor</em>'.
	 * @generated
	 */
	EntityContractTypesOptionsDescriptor createEntityContractTypesOptionsDescriptor();
	/**
	 * Returns a new object of class '<em>Type Contract Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Type Contract Descriptor</em>'.
	 * @generated
	 */
	TypeContractDescriptor createTypeContractDescriptor();

	/**
	 * Returns a new object of class '<em>Type Contract Property Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Type Contract Property Descriptor</em>'.
	 * @generated
	 */
	TypeContractPropertyDescriptor createTypeContractPropertyDescriptor();

	/**
	 * Returns a new object of class '<em>Service Contract Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Service Contract Descriptor</em>'.
	 * @generated
	 */
	ServiceContractDescriptor createServiceContractDescriptor();

	/**
	 * Returns a new object of class '<em>Entity Contract Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Entity Contract Descriptor</em>'.
	 * @generated
	 */
	EntityContractDescriptor createEntityContractDescriptor();

	/**
	 * Returns a new object of class '<em>Entity Contract Property Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Entity Contract Property Descriptor</em>'.
	 * @generated
	 */
	EntityContractPropertyDescriptor createEntityContractPropertyDescriptor();

	/**
	 * Returns a new object of class '<em>Entity Contract Tabular Section Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Entity Contract Tabular Section Descriptor</em>'.
	 * @generated
	 */
	EntityContractTabularSectionDescriptor createEntityContractTabularSectionDescriptor();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	ContractsPackage getContractsPackage();

} // ContractsFactory
