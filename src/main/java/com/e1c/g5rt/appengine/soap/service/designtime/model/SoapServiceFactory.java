package com.e1c.g5rt.appengine.soap.service.designtime.model;

import org.eclipse.emf.ecore.EFactory;

/** <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage
 * @generated
 */
public interface SoapServiceFactory extends EFactory
{
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SoapServiceFactory eINSTANCE = com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Descriptor</em>'.
	 * @generated
	 */
	SoapServiceDescriptor createSoapServiceDescriptor();

	/**
	 * Returns a new object of class '<em>Service Handler</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Service Handler</em>'.
	 * @generated
	 */
	ServiceHandler createServiceHandler();

	/**
	 * Returns a new object of class '<em>Access Control</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Access Control</em>'.
	 * @generated
	 */
	SoapServiceAccessControl createSoapServiceAccessControl();

	/**
	 * Returns a new object of class '<em>SOAP Service Access Control Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>SOAP Service Access Control Descriptor</em>'.
	 * @generated
	 */
	SoapServiceAccessControlDescriptor createSoapServiceAccessControlDescriptor();

	/**
	 * Returns a new object of class '<em>SOAP Service Handler Access Control</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>SOAP Service Handler Access Control</em>'.
	 * @generated
	 */
	SoapServiceHandlerAccessControl createSoapServiceHandlerAccessControl();

	/**
	 * Returns a new object of class '<em>SOAP Service Handler Access Control Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>SOAP Service Handler Access Control Descriptor</em>'.
	 * @generated
	 */
	SoapServiceHandlerAccessControlDescriptor createSoapServiceHandlerAccessControlDescriptor();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	SoapServicePackage getSoapServicePackage();

} //SoapServiceFactory
