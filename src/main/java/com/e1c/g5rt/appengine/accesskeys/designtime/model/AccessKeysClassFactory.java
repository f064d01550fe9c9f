package com.e1c.g5rt.appengine.accesskeys.designtime.model;

import com.e1c.g5rt.appengine.accesskeys.designtime.model.impl.AccessKeysClassFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * @generated
 */
public interface AccessKeysClassFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> Return
	 * AccessKeysClassFactory instance. <!-- end-user-doc -->
	 * @generated
	 */
	AccessKeysClassFactory eINSTANCE = AccessKeysClassFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Descriptor</em>'. <!--
	 * begin-user-doc --> Return the new AccessKeysClassDescriptor instance. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Descriptor</em>'.
	 * @generated
	 */
	AccessKeysClassDescriptor createAccessKeysClassDescriptor();

	/**
	 * Returns a new object of class '<em>Predefined</em>'. <!--
	 * begin-user-doc --> Return the new PredefinedAccessKeysClassDescriptor
	 * instance. <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Predefined</em>'.
	 * @generated
	 */
	PredefinedAccessKeysClassDescriptor createPredefinedAccessKeysClassDescriptor();

	/**
	 * Returns a new object of class '<em>Privilege Descriptor</em>'. <!--
	 * begin-user-doc --> Return the new AccessPrivilegeClassDescriptor
	 * instance. <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Privilege Descriptor</em>'.
	 * @generated
	 */
	AccessPrivilegeClassDescriptor createAccessPrivilegeClassDescriptor();

	/**
	 * Returns a new object of class '<em>Regular Parameter</em>'. <!--
	 * begin-user-doc --> Return the new AccessKeysClassRegularParameter
	 * instance. <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Regular Parameter</em>'.
	 * @generated
	 */
	AccessKeysClassRegularParameter createAccessKeysClassRegularParameter();

	/**
	 * Returns a new object of class '<em>Owner Parameter</em>'. <!--
	 * begin-user-doc --> Return the new AccessKeysClassOwnerParameter instance.
	 * <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Owner Parameter</em>'.
	 * @generated
	 */
	AccessKeysClassOwnerParameter createAccessKeysClassOwnerParameter();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc -->
	 * Return AccessKeysClassPackage. <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	AccessKeysClassPackage getAccessKeysClassPackage();

} // AccessKeysClassFactory
