package com.e1c.g5rt.appengine.soap.client.designtime;

import com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model. <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientPackage
 * @generated
 */
public interface SoapServiceClientFactory extends EFactory {
  /**
   * The singleton instance of the factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
	SoapServiceClientFactory eINSTANCE = SoapServiceClientFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Soap Service Client Descriptor</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Soap Service Client Descriptor</em>'.
   * @generated
   */
	SoapServiceClientDescriptor createSoapServiceClientDescriptor();

  /**
   * Returns the package supported by this factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the package supported by this factory.
   * @generated
   */
	SoapServiceClientPackage getSoapServiceClientPackage();

} //SoapServiceClientFactory
