package com.e1c.g5rt.appengine.enumeration.designtime.model;

import com.e1c.g5rt.appengine.enumeration.designtime.model.impl.EnumerationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each
 * non-abstract class of the model. <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.enumeration.designtime.model.EnumerationPackage
 * @generated
 */
@SuppressWarnings("all")
public interface EnumerationFactory extends EFactory {
    /**
     * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EnumerationFactory eINSTANCE = EnumerationFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Descriptor</em>'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @return a new object of class '<em>Descriptor</em>'.
     * @generated
     */
    EnumerationDescriptor createEnumerationDescriptor();

    /**
     * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the package supported by this factory.
     * @generated
     */
    EnumerationPackage getEnumerationPackage();

} //EnumerationFactory
