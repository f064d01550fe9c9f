package com.e1c.g5rt.appengine.informationregister.designtime.model;

import com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model. <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage
 * @generated
 */
public interface InformationRegisterFactory
    extends EFactory
{
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	InformationRegisterFactory eINSTANCE = InformationRegisterFactoryImpl
	    .init();

	/**
	 * Returns a new object of class '<em>Type Options Descriptor</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Type Options Descriptor</em>'.
	 * @generated
	 */
	InformationRegisterTypeOptionsDescriptor createInformationRegisterTypeOptionsDescriptor();

	/**
	 * Returns a new object of class '<em>Types Options Descriptor</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Types Options Descriptor</em>'.
	 * @generated
	 */
	InformationRegisterTypesOptionsDescriptor createInformationRegisterTypesOptionsDescriptor();

	/**
	 * Returns a new object of class '<em>Dimension Descriptor</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Dimension Descriptor</em>'.
	 * @generated
	 */
	InformationRegisterDimensionDescriptor createInformationRegisterDimensionDescriptor();

	/**
	 * Returns a new object of class '<em>Resource Descriptor</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Resource Descriptor</em>'.
	 * @generated
	 */
	InformationRegisterResourceDescriptor createInformationRegisterResourceDescriptor();

	/**
	 * Returns a new object of class '<em>Attribute Descriptor</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Attribute Descriptor</em>'.
	 * @generated
	 */
	InformationRegisterAttributeDescriptor createInformationRegisterAttributeDescriptor();

	/**
	 * Returns a new object of class '<em>Native Descriptor</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Native Descriptor</em>'.
	 * @generated
	 */
	InformationRegisterNativeDescriptor createInformationRegisterNativeDescriptor();

	/**
	 * Returns a new object of class '<em>Access Control</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Access Control</em>'.
	 * @generated
	 */
	InformationRegisterAccessControl createInformationRegisterAccessControl();

	/**
	 * Returns a new object of class '<em>Access Control Descriptor</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Access Control Descriptor</em>'.
	 * @generated
	 */
	InformationRegisterAccessControlDescriptor createInformationRegisterAccessControlDescriptor();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	InformationRegisterPackage getInformationRegisterPackage();

} // InformationRegisterFactory
