package com.e1c.g5rt.appengine.soap.service.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.common.util.EList;

/** <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Service Handler</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler#getMethod <em>Method</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler#getFaults <em>Faults</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler#getAccessControl <em>Access Control</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getServiceHandler()
 * @model
 * @generated
 */
public interface ServiceHandler extends ISingleNamedElement
{
	/**
	 * Returns the value of the '<em><b>Method</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Method</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Method</em>' reference.
	 * @see #setMethod(BslHandler)
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getServiceHandler_Method()
	 * @model required="true"
	 * @generated
	 */
	BslHandler getMethod();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler#getMethod <em>Method</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Method</em>' reference.
	 * @see #getMethod()
	 * @generated
	 */
	void setMethod(BslHandler value);

	/**
	 * Returns the value of the '<em><b>Faults</b></em>' attribute list.
	 * The list contents are of type {@link com.e1c.g5rt.types.IG5Type}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Faults</em>' attribute list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Faults</em>' attribute list.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getServiceHandler_Faults()
	 * @model dataType="com.e1c.g5rt.appengine.soap.service.designtime.model.SoapFaultType" ordered="false"
	 * @generated
	 */
	EList<IG5Type> getFaults();

	/**
	 * Returns the value of the '<em><b>Access Control</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Access Control</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Access Control</em>' containment reference.
	 * @see #setAccessControl(SoapServiceHandlerAccessControl)
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getServiceHandler_AccessControl()
	 * @model containment="true"
	 * @generated
	 */
	SoapServiceHandlerAccessControl getAccessControl();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler#getAccessControl <em>Access Control</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Access Control</em>' containment reference.
	 * @see #getAccessControl()
	 * @generated
	 */
	void setAccessControl(SoapServiceHandlerAccessControl value);

} // ServiceHandler
