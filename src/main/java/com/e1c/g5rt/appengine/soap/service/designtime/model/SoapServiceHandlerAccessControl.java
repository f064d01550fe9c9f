package com.e1c.g5rt.appengine.soap.service.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;

/** <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Handler Access Control</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl#getPermissions <em>Permissions</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl#getHandler <em>Handler</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceHandlerAccessControl()
 * @model
 * @generated
 */
public interface SoapServiceHandlerAccessControl extends IBmObject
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
	 * @see #setPermissions(SoapServiceHandlerAccessControlDescriptor)
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceHandlerAccessControl_Permissions()
	 * @model containment="true" unsettable="true"
	 * @generated
	 */

	SoapServiceHandlerAccessControlDescriptor getPermissions();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl#getPermissions <em>Permissions</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Permissions</em>' containment reference.
	 * @see #isSetPermissions()
	 * @see #unsetPermissions()
	 * @see #getPermissions()
	 * @generated
	 */
	void setPermissions(SoapServiceHandlerAccessControlDescriptor value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl#getPermissions <em>Permissions</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetPermissions()
	 * @see #getPermissions()
	 * @see #setPermissions(SoapServiceHandlerAccessControlDescriptor)
	 * @generated
	 */
	void unsetPermissions();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl#getPermissions <em>Permissions</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Permissions</em>' containment reference is set.
	 * @see #unsetPermissions()
	 * @see #getPermissions()
	 * @see #setPermissions(SoapServiceHandlerAccessControlDescriptor)
	 * @generated
	 */
	boolean isSetPermissions();

	/**
	 * Returns the value of the '<em><b>Handler</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Handler</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Handler</em>' reference.
	 * @see #setHandler(BslHandler)
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceHandlerAccessControl_Handler()
	 * @model required="true"
	 * @generated
	 */
	BslHandler getHandler();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl#getHandler <em>Handler</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Handler</em>' reference.
	 * @see #getHandler()
	 * @generated
	 */
	void setHandler(BslHandler value);

} // SoapServiceHandlerAccessControl
