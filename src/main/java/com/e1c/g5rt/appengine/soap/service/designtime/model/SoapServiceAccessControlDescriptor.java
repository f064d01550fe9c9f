package com.e1c.g5rt.appengine.soap.service.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;

/** <!-- begin-user-doc -->
 * A representation of the model object '<em><b>SOAP Service Access Control Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor#getCall <em>Call</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceAccessControlDescriptor()
 * @model
 * @generated
 */
public interface SoapServiceAccessControlDescriptor extends AccessControlDescriptor
{
	/**
	 * Returns the value of the '<em><b>Call</b></em>' attribute.
	 * The literals are from the enumeration {@link com.e1c.g5rt.appengine.core.designtime.model.AccessControl}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Call</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Call</em>' attribute.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.AccessControl
	 * @see #isSetCall()
	 * @see #unsetCall()
	 * @see #setCall(AccessControl)
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceAccessControlDescriptor_Call()
	 * @model unsettable="true"
	 * @generated
	 */
	AccessControl getCall();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor#getCall <em>Call</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Call</em>' attribute.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.AccessControl
	 * @see #isSetCall()
	 * @see #unsetCall()
	 * @see #getCall()
	 * @generated
	 */
	void setCall(AccessControl value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor#getCall <em>Call</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetCall()
	 * @see #getCall()
	 * @see #setCall(AccessControl)
	 * @generated
	 */
	void unsetCall();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor#getCall <em>Call</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Call</em>' attribute is set.
	 * @see #unsetCall()
	 * @see #getCall()
	 * @see #setCall(AccessControl)
	 * @generated
	 */
	boolean isSetCall();

} // SoapServiceAccessControlDescriptor
