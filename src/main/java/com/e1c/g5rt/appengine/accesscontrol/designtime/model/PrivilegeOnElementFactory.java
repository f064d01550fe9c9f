package com.e1c.g5rt.appengine.accesscontrol.designtime.model;

import com.e1c.g5rt.appengine.accesscontrol.designtime.model.impl.PrivilegeOnElementFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each
 * non-abstract class of the model. <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementPackage
 * @generated
 */
@SuppressWarnings("all")
public interface PrivilegeOnElementFactory extends EFactory {
    /**
     * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    PrivilegeOnElementFactory eINSTANCE = PrivilegeOnElementFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Descriptor</em>'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @return a new object of class '<em>Descriptor</em>'.
     * @generated
     */
    PrivilegeOnElementDescriptor createPrivilegeOnElementDescriptor();

    /**
     * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the package supported by this factory.
     * @generated
     */
    PrivilegeOnElementPackage getPrivilegeOnElementPackage();

} //PrivilegeOnElementFactory
