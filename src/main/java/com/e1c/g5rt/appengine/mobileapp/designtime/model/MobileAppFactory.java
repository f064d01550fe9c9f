package com.e1c.g5rt.appengine.mobileapp.designtime.model;

import com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage
 */
public interface MobileAppFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    MobileAppFactory eINSTANCE = MobileAppFactoryImpl.init();

    /**
     * Returns a new object of class '<em>App Titles</em>'.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return a new object of class '<em>App Titles</em>'.
     * @generated
     */
    AppTitles createAppTitles();

    /**
     * Returns a new object of class '<em>Permission Request Messages</em>'.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return a new object of class '<em>Permission Request Messages</em>'.
     * @generated
     */
    PermissionRequestMessages createPermissionRequestMessages();

    /**
     * Returns a new object of class '<em>Link Description</em>'.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return a new object of class '<em>Link Description</em>'.
     * @generated
     */
    LinkDescription createLinkDescription();

    /**
     * Returns a new object of class '<em>External Links</em>'.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return a new object of class '<em>External Links</em>'.
     * @generated
     */
    ExternalLinks createExternalLinks();

    /**
     * Returns a new object of class '<em>App Descriptor</em>'.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return a new object of class '<em>App Descriptor</em>'.
     * @generated
     */
    MobileAppDescriptor createMobileAppDescriptor();

    /**
     * Returns a new object of class '<em>Client Descriptor</em>'.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return a new object of class '<em>Client Descriptor</em>'.
     * @generated
     */
    MobileClientDescriptor createMobileClientDescriptor();

    /**
     * Returns the package supported by this factory.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the package supported by this factory.
     * @generated
     */
    MobileAppPackage getMobileAppPackage();


} // MobileAppFactory
