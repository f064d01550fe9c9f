package com.e1c.g5rt.appengine.soap.service.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/** <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Access Control</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl#getPermissions <em>Permissions</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceAccessControl()
 * @model
 * @generated
 */
public interface SoapServiceAccessControl extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>Permissions</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Permissions</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Permissions</em>' containment reference.
	 * @see #isSetPermissions()
	 * @see #unsetPermissions()
	 * @see #setPermissions(SoapServiceAccessControlDescriptor)
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceAccessControl_Permissions()
	 * @model containment="true" unsettable="true"
	 * @generated
	 */
	SoapServiceAccessControlDescriptor getPermissions();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl#getPermissions <em>Permissions</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Permissions</em>' containment reference.
	 * @see #isSetPermissions()
	 * @see #unsetPermissions()
	 * @see #getPermissions()
	 * @generated
	 */
	void setPermissions(SoapServiceAccessControlDescriptor value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl#getPermissions <em>Permissions</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetPermissions()
	 * @see #getPermissions()
	 * @see #setPermissions(SoapServiceAccessControlDescriptor)
	 * @generated
	 */
	void unsetPermissions();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl#getPermissions <em>Permissions</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Permissions</em>' containment reference is set.
	 * @see #unsetPermissions()
	 * @see #getPermissions()
	 * @see #setPermissions(SoapServiceAccessControlDescriptor)
	 * @generated
	 */
	boolean isSetPermissions();

} // SoapServiceAccessControl
