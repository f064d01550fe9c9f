package com.e1c.g5rt.appengine.core.ui.designtime.model;

import com.e1c.g5rt.appengine.core.ui.designtime.model.impl.CoreUiPackageImpl;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * 
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.core.ui.designtime.model.CoreUiFactory
 * @model kind="package"
 * @generated
 */
public interface CoreUiPackage extends EPackage
{
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "model";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/designtime/model/coreui";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "coreui";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CoreUiPackage eINSTANCE = CoreUiPackageImpl.init();

	/**
	 * The meta object id for the '<em>Authentication Mode G5 Enum</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum
	 * @generated
	 */
	int AUTHENTICATION_MODE_G5_ENUM = 0;


	/**
	 * Returns the meta object for data type '{@link com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum <em>Authentication Mode G5 Enum</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Authentication Mode G5 Enum</em>'.
	 * @see com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum
	 * @model instanceClass="com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum"
	 * @generated
	 */
	EDataType getAuthenticationModeG5Enum();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	CoreUiFactory getCoreUiFactory();

	/**
	 * 
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals
	{
		/**
		 * The meta object literal for the '<em>Authentication Mode G5 Enum</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum
		 * @see com.e1c.g5rt.appengine.core.ui.designtime.model.impl.CoreUiPackageImpl#getAuthenticationModeG5Enum()
		 * @generated
		 */
		EDataType AUTHENTICATION_MODE_G5_ENUM = eINSTANCE.getAuthenticationModeG5Enum();

	}

} //CoreUiPackage
