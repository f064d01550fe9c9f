package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage
 * @generated
 */
public interface CatalogFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     *
     * @generated
     */
    CatalogFactory eINSTANCE = CatalogFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Catalog Types Options Descriptor</em>'.
     *
     * @return a new object of class '<em>Catalog Types Options Descriptor</em>'.
     * @generated
     */
    CatalogTypesOptionsDescriptor createCatalogTypesOptionsDescriptor();

    /**
     * Returns a new object of class '<em>External Descriptor</em>'.
     *
     * @return a new object of class '<em>External Descriptor</em>'.
     * @generated
     */
    CatalogExternalDescriptor createCatalogExternalDescriptor();

    /**
     * Returns a new object of class '<em>Native Descriptor Base</em>'.
     *
     * @return a new object of class '<em>Native Descriptor Base</em>'.
     * @generated
     */
    CatalogNativeDescriptorBase createCatalogNativeDescriptorBase();

    /**
     * Returns a new object of class '<em>Native Descriptor</em>'.
     *
     * @return a new object of class '<em>Native Descriptor</em>'.
     * @generated
     */
    CatalogNativeDescriptor createCatalogNativeDescriptor();

    /**
     * Returns a new object of class '<em>Access Control</em>'.
     *
     * @return a new object of class '<em>Access Control</em>'.
     * @generated
     */
    CatalogAccessControl createCatalogAccessControl();

    /**
     * Returns a new object of class '<em>Access Control Descriptor</em>'.
     *
     * @return a new object of class '<em>Access Control Descriptor</em>'.
     * @generated
     */
    CatalogAccessControlDescriptor createCatalogAccessControlDescriptor();

    /**
     * Returns a new object of class '<em>Auto Numbering</em>'.
     *
     * @return a new object of class '<em>Auto Numbering</em>'.
     * @generated
     */
    CodeAutoNumbering createCodeAutoNumbering();

    /**
     * Returns a new object of class '<em>Code Attribute Descriptor</em>'.
     *
     * @return a new object of class '<em>Code Attribute Descriptor</em>'.
     * @generated
     */
    CodeAttributeDescriptor createCodeAttributeDescriptor();

    /**
     * Returns a new object of class '<em>Owner Attribute Descriptor</em>'.
     *
     * @return a new object of class '<em>Owner Attribute Descriptor</em>'.
     * @generated
     */
    OwnerAttributeDescriptor createOwnerAttributeDescriptor();

    /**
     * Returns a new object of class '<em>Regular Attribute Descriptor</em>'.
     *
     * @return a new object of class '<em>Regular Attribute Descriptor</em>'.
     * @generated
     */
    CatalogRegularAttributeDescriptor createCatalogRegularAttributeDescriptor();

    /**
     * Returns a new object of class '<em>Name Attribute</em>'.
     *
     * @return a new object of class '<em>Name Attribute</em>'.
     * @generated
     */
    CatalogNameAttribute createCatalogNameAttribute();

    /**
     * Returns the package supported by this factory.
     *
     * @return the package supported by this factory.
     * @generated
     */
    CatalogPackage getCatalogPackage();

} // CatalogFactory
