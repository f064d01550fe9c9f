package com.e1c.g5rt.appengine.selfmaintenance.designtime.model;

import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl.SelfmaintenanceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenancePackage
 * @generated
 */
public interface SelfmaintenanceFactory extends EFactory
{
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SelfmaintenanceFactory eINSTANCE = SelfmaintenanceFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>User Self Registration Parameter Field</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>User Self Registration Parameter Field</em>'.
	 * @generated
	 */
	UserSelfRegistrationParameterField createUserSelfRegistrationParameterField();

	/**
	 * Returns a new object of class '<em>User Self Registration Parameter Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>User Self Registration Parameter Descriptor</em>'.
	 * @generated
	 */
	UserSelfRegistrationParameterDescriptor createUserSelfRegistrationParameterDescriptor();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	SelfmaintenancePackage getSelfmaintenancePackage();

} //SelfmaintenanceFactory
