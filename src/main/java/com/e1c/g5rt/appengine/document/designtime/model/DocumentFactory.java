package com.e1c.g5rt.appengine.document.designtime.model;

import com.e1c.g5rt.appengine.document.designtime.model.impl.DocumentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage
 * @generated
 */
public interface DocumentFactory extends EFactory
{
  /**
   * The singleton instance of the factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
	DocumentFactory eINSTANCE = DocumentFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Types Options Descriptor</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Types Options Descriptor</em>'.
   * @generated
   */
	DocumentTypesOptionsDescriptor createDocumentTypesOptionsDescriptor();

  /**
   * Returns a new object of class '<em>Base</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Base</em>'.
   * @generated
   */
	DocumentNativeDescriptorBase createDocumentNativeDescriptorBase();

  /**
   * Returns a new object of class '<em>Native</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Native</em>'.
   * @generated
   */
	DocumentNativeDescriptor createDocumentNativeDescriptor();

  /**
   * Returns a new object of class '<em>Access Control</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Access Control</em>'.
   * @generated
   */
	DocumentAccessControl createDocumentAccessControl();

  /**
   * Returns a new object of class '<em>Access Control Descriptor</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Access Control Descriptor</em>'.
   * @generated
   */
	DocumentAccessControlDescriptor createDocumentAccessControlDescriptor();

  /**
   * Returns a new object of class '<em>Auto Numbering</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Auto Numbering</em>'.
   * @generated
   */
	NumberAutoNumbering createNumberAutoNumbering();

  /**
   * Returns a new object of class '<em>Date Attribute</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Date Attribute</em>'.
   * @generated
   */
	DateAttributeDescriptor createDateAttributeDescriptor();

  /**
   * Returns a new object of class '<em>Number Attribute Descriptor</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Number Attribute Descriptor</em>'.
   * @generated
   */
	NumberAttributeDescriptor createNumberAttributeDescriptor();

  /**
   * Returns a new object of class '<em>Regular Attribute Descriptor</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Regular Attribute Descriptor</em>'.
   * @generated
   */
	DocumentRegularAttributeDescriptor createDocumentRegularAttributeDescriptor();

  /**
   * Returns the package supported by this factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the package supported by this factory.
   * @generated
   */
	DocumentPackage getDocumentPackage();

} // DocumentFactory
