package com.e1c.g5rt.appengine.localization.designtime.model;

import com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.localization.designtime.model.LocalizationPackage
 * @generated
 */
public interface LocalizationFactory extends EFactory
{

    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    LocalizationFactory eINSTANCE = LocalizationFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Localized String</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Localized String</em>'.
     * @generated
     */
    LocalizedStringsDescriptor createLocalizedStringsDescriptor();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    LocalizationPackage getLocalizationPackage();

} //LocalizationFactory
