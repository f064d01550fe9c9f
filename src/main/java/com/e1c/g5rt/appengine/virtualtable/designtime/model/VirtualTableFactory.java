package com.e1c.g5rt.appengine.virtualtable.designtime.model;

import com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!--
 * end-user-doc -->
 * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage
 * @generated
 */
public interface VirtualTableFactory extends EFactory {
    /**
     * The singleton instance of the factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     */
    VirtualTableFactory eINSTANCE = VirtualTableFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Virtual Table Parameter Descriptor Base</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Virtual Table Parameter Descriptor Base</em>'.
     * @generated
     */
    VirtualTableParameterDescriptorBase createVirtualTableParameterDescriptorBase();

    /**
     * Returns a new object of class '<em>Virtual Table Parameter Descriptor</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Virtual Table Parameter Descriptor</em>'.
     * @generated
     */
    VirtualTableParameterDescriptor createVirtualTableParameterDescriptor();

    /**
     * Returns a new object of class '<em>Virtual Table Descriptor Base</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Virtual Table Descriptor Base</em>'.
     * @generated
     */
    VirtualTableDescriptorBase createVirtualTableDescriptorBase();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    VirtualTablePackage getVirtualTablePackage();

} // VirtualTableFactory
