package com.e1c.g5rt.appengine.soap.service.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

/** <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getAccessControl <em>Access Control</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getServiceNamespace <em>Service Namespace</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getServiceName <em>Service Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getRootUrl <em>Root Url</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getHandlers <em>Handlers</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getFaults <em>Faults</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceDescriptor()
 * @model
 * @generated
 */
public interface SoapServiceDescriptor extends NativeProjectElementDescriptor, ProjectElementWithAppointedHandlers
{

	/**
	 * Returns the value of the '<em><b>Access Control</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Access Control</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Access Control</em>' containment reference.
	 * @see #setAccessControl(SoapServiceAccessControl)
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceDescriptor_AccessControl()
	 * @model containment="true"
	 * @generated
	 */
	SoapServiceAccessControl getAccessControl();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getAccessControl <em>Access Control</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Access Control</em>' containment reference.
	 * @see #getAccessControl()
	 * @generated
	 */
	void setAccessControl(SoapServiceAccessControl value);

	/**
	 * Returns the value of the '<em><b>Service Namespace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Service Namespace</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Service Namespace</em>' attribute.
	 * @see #setServiceNamespace(String)
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceDescriptor_ServiceNamespace()
	 * @model
	 * @generated
	 */
	String getServiceNamespace();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getServiceNamespace <em>Service Namespace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Service Namespace</em>' attribute.
	 * @see #getServiceNamespace()
	 * @generated
	 */
	void setServiceNamespace(String value);

	/**
	 * Returns the value of the '<em><b>Service Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Service Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Service Name</em>' attribute.
	 * @see #setServiceName(String)
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceDescriptor_ServiceName()
	 * @model
	 * @generated
	 */
	String getServiceName();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getServiceName <em>Service Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Service Name</em>' attribute.
	 * @see #getServiceName()
	 * @generated
	 */
	void setServiceName(String value);

	/**
	 * Returns the value of the '<em><b>Root Url</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Root Url</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Root Url</em>' attribute.
	 * @see #setRootUrl(String)
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceDescriptor_RootUrl()
	 * @model
	 * @generated
	 */
	String getRootUrl();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getRootUrl <em>Root Url</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Root Url</em>' attribute.
	 * @see #getRootUrl()
	 * @generated
	 */
	void setRootUrl(String value);

	/**
	 * Returns the value of the '<em><b>Handlers</b></em>' containment reference list.
	 * The list contents are of type {@link com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Handlers</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Handlers</em>' containment reference list.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceDescriptor_Handlers()
	 * @model containment="true" required="true"
	 * @generated
	 */
	EList<ServiceHandler> getHandlers();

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
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage#getSoapServiceDescriptor_Faults()
	 * @model dataType="com.e1c.g5rt.appengine.soap.service.designtime.model.SoapFaultType"
	 * @generated
	 */
	EList<IG5Type> getFaults();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	@Override
	Term getProjectElementKind();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model kind="operation"
	 * @generated
	 */
	@Override
	Class<? extends IG5ProjectType> getHandlersOwner();

} // SoapServiceDescriptor
