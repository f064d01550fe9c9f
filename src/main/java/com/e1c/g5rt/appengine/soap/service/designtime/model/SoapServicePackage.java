package com.e1c.g5rt.appengine.soap.service.designtime.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceFactory
 * @model kind="package"
 * @generated
 */
public interface SoapServicePackage extends EPackage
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
	String eNS_URI = "http://g5.1c.ru/g5/runtime/soapService";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "soapService";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SoapServicePackage eINSTANCE = com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceDescriptorImpl <em>Descriptor</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceDescriptorImpl
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl#getSoapServiceDescriptor()
	 * @generated
	 */
	int SOAP_SERVICE_DESCRIPTOR = 0;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__ID = 0;

	/**
	 * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	/**
	 * The feature id for the '<em><b>Synthetic</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__SYNTHETIC = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__NAME = 3;

	/**
	 * The feature id for the '<em><b>IDE Project Item</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

	/**
	 * The feature id for the '<em><b>Namespace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__NAMESPACE = 5;

	/**
	 * The feature id for the '<em><b>Imports</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__IMPORTS = 6;

	/**
	 * The feature id for the '<em><b>Access Control</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__ACCESS_CONTROL = 7;

	/**
	 * The feature id for the '<em><b>Service Namespace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__SERVICE_NAMESPACE = 8;

	/**
	 * The feature id for the '<em><b>Service Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__SERVICE_NAME = 9;

	/**
	 * The feature id for the '<em><b>Root Url</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__ROOT_URL = 10;

	/**
	 * The feature id for the '<em><b>Handlers</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__HANDLERS = 11;

	/**
	 * The feature id for the '<em><b>Faults</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR__FAULTS = 12;

	/**
	 * The number of structural features of the '<em>Descriptor</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR_FEATURE_COUNT = 13;

	/**
	 * The operation id for the '<em>Set Visibility Scope</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	/**
	 * The operation id for the '<em>Get Visibility Scope</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR___GET_NAME_TERM = 2;

	/**
	 * The operation id for the '<em>Get QNames</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR___GET_QNAMES = 4;

	/**
	 * The operation id for the '<em>To String</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR___TO_STRING = 5;

	/**
	 * The operation id for the '<em>Get Project Element Kind</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 7;

	/**
	 * The operation id for the '<em>Get Handlers Owner</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR___GET_HANDLERS_OWNER = 8;

	/**
	 * The number of operations of the '<em>Descriptor</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_DESCRIPTOR_OPERATION_COUNT = 9;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.impl.ServiceHandlerImpl <em>Service Handler</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.ServiceHandlerImpl
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl#getServiceHandler()
	 * @generated
	 */
	int SERVICE_HANDLER = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SERVICE_HANDLER__NAME = 0;

	/**
	 * The feature id for the '<em><b>Method</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SERVICE_HANDLER__METHOD = 1;

	/**
	 * The feature id for the '<em><b>Faults</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SERVICE_HANDLER__FAULTS = 2;

	/**
	 * The feature id for the '<em><b>Access Control</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SERVICE_HANDLER__ACCESS_CONTROL = 3;

	/**
	 * The number of structural features of the '<em>Service Handler</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SERVICE_HANDLER_FEATURE_COUNT = 4;

	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SERVICE_HANDLER___GET_NAME_TERM = 0;

	/**
	 * The number of operations of the '<em>Service Handler</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SERVICE_HANDLER_OPERATION_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceAccessControlImpl <em>Access Control</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceAccessControlImpl
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl#getSoapServiceAccessControl()
	 * @generated
	 */
	int SOAP_SERVICE_ACCESS_CONTROL = 2;

	/**
	 * The feature id for the '<em><b>Permissions</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_ACCESS_CONTROL__PERMISSIONS = 0;

	/**
	 * The number of structural features of the '<em>Access Control</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_ACCESS_CONTROL_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Access Control</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_ACCESS_CONTROL_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceAccessControlDescriptorImpl <em>SOAP Service Access Control Descriptor</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceAccessControlDescriptorImpl
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl#getSoapServiceAccessControlDescriptor()
	 * @generated
	 */
	int SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR = 3;

	/**
	 * The feature id for the '<em><b>Default</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__DEFAULT = 0;

	/**
	 * The feature id for the '<em><b>User Privileges</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__USER_PRIVILEGES = 1;

	/**
	 * The feature id for the '<em><b>Call</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL = 2;

	/**
	 * The number of structural features of the '<em>SOAP Service Access Control Descriptor</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR_FEATURE_COUNT = 3;

	/**
	 * The number of operations of the '<em>SOAP Service Access Control Descriptor</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceHandlerAccessControlImpl <em>Handler Access Control</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceHandlerAccessControlImpl
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl#getSoapServiceHandlerAccessControl()
	 * @generated
	 */
	int SOAP_SERVICE_HANDLER_ACCESS_CONTROL = 4;

	/**
	 * The feature id for the '<em><b>Permissions</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_HANDLER_ACCESS_CONTROL__PERMISSIONS = 0;

	/**
	 * The feature id for the '<em><b>Handler</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_HANDLER_ACCESS_CONTROL__HANDLER = 1;

	/**
	 * The number of structural features of the '<em>Handler Access Control</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_HANDLER_ACCESS_CONTROL_FEATURE_COUNT = 2;

	/**
	 * The number of operations of the '<em>Handler Access Control</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_HANDLER_ACCESS_CONTROL_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceHandlerAccessControlDescriptorImpl <em>Handler Access Control Descriptor</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceHandlerAccessControlDescriptorImpl
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl#getSoapServiceHandlerAccessControlDescriptor()
	 * @generated
	 */
	int SOAP_SERVICE_HANDLER_ACCESS_CONTROL_DESCRIPTOR = 5;

	/**
	 * The feature id for the '<em><b>Call</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_HANDLER_ACCESS_CONTROL_DESCRIPTOR__CALL = 0;

	/**
	 * The number of structural features of the '<em>Handler Access Control Descriptor</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_HANDLER_ACCESS_CONTROL_DESCRIPTOR_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Handler Access Control Descriptor</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOAP_SERVICE_HANDLER_ACCESS_CONTROL_DESCRIPTOR_OPERATION_COUNT = 0;


	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor <em>Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor
	 * @generated
	 */
	EClass getSoapServiceDescriptor();

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getAccessControl <em>Access Control</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Access Control</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getAccessControl()
	 * @see #getSoapServiceDescriptor()
	 * @generated
	 */
	EReference getSoapServiceDescriptor_AccessControl();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getServiceNamespace <em>Service Namespace</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Service Namespace</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getServiceNamespace()
	 * @see #getSoapServiceDescriptor()
	 * @generated
	 */
	EAttribute getSoapServiceDescriptor_ServiceNamespace();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getServiceName <em>Service Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Service Name</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getServiceName()
	 * @see #getSoapServiceDescriptor()
	 * @generated
	 */
	EAttribute getSoapServiceDescriptor_ServiceName();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getRootUrl <em>Root Url</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Root Url</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getRootUrl()
	 * @see #getSoapServiceDescriptor()
	 * @generated
	 */
	EAttribute getSoapServiceDescriptor_RootUrl();

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getHandlers <em>Handlers</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Handlers</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getHandlers()
	 * @see #getSoapServiceDescriptor()
	 * @generated
	 */
	EReference getSoapServiceDescriptor_Handlers();

	/**
	 * Returns the meta object for the attribute list '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getFaults <em>Faults</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Faults</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getFaults()
	 * @see #getSoapServiceDescriptor()
	 * @generated
	 */
	EAttribute getSoapServiceDescriptor_Faults();

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getProjectElementKind()
	 * @generated
	 */
	EOperation getSoapServiceDescriptor__GetProjectElementKind();

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getHandlersOwner() <em>Get Handlers Owner</em>}' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the '<em>Get Handlers Owner</em>' operation.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor#getHandlersOwner()
	 * @generated
	 */
	EOperation getSoapServiceDescriptor__GetHandlersOwner();

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler <em>Service Handler</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Service Handler</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler
	 * @generated
	 */
	EClass getServiceHandler();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler#getMethod <em>Method</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Method</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler#getMethod()
	 * @see #getServiceHandler()
	 * @generated
	 */
	EReference getServiceHandler_Method();

	/**
	 * Returns the meta object for the attribute list '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler#getFaults <em>Faults</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Faults</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler#getFaults()
	 * @see #getServiceHandler()
	 * @generated
	 */
	EAttribute getServiceHandler_Faults();

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler#getAccessControl <em>Access Control</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Access Control</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler#getAccessControl()
	 * @see #getServiceHandler()
	 * @generated
	 */
	EReference getServiceHandler_AccessControl();

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl <em>Access Control</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Access Control</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl
	 * @generated
	 */
	EClass getSoapServiceAccessControl();

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl#getPermissions <em>Permissions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Permissions</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl#getPermissions()
	 * @see #getSoapServiceAccessControl()
	 * @generated
	 */
	EReference getSoapServiceAccessControl_Permissions();

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor <em>SOAP Service Access Control Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>SOAP Service Access Control Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor
	 * @generated
	 */
	EClass getSoapServiceAccessControlDescriptor();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor#getCall <em>Call</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Call</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor#getCall()
	 * @see #getSoapServiceAccessControlDescriptor()
	 * @generated
	 */
	EAttribute getSoapServiceAccessControlDescriptor_Call();

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl <em>Handler Access Control</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Handler Access Control</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl
	 * @generated
	 */
	EClass getSoapServiceHandlerAccessControl();

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl#getPermissions <em>Permissions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Permissions</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl#getPermissions()
	 * @see #getSoapServiceHandlerAccessControl()
	 * @generated
	 */
	EReference getSoapServiceHandlerAccessControl_Permissions();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl#getHandler <em>Handler</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Handler</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl#getHandler()
	 * @see #getSoapServiceHandlerAccessControl()
	 * @generated
	 */
	EReference getSoapServiceHandlerAccessControl_Handler();

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControlDescriptor <em>Handler Access Control Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Handler Access Control Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControlDescriptor
	 * @generated
	 */
	EClass getSoapServiceHandlerAccessControlDescriptor();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControlDescriptor#getCall <em>Call</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Call</em>'.
	 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControlDescriptor#getCall()
	 * @see #getSoapServiceHandlerAccessControlDescriptor()
	 * @generated
	 */
	EAttribute getSoapServiceHandlerAccessControlDescriptor_Call();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	SoapServiceFactory getSoapServiceFactory();

	/**
	 * <!-- begin-user-doc -->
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
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceDescriptorImpl <em>Descriptor</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceDescriptorImpl
		 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl#getSoapServiceDescriptor()
		 * @generated
		 */
		EClass SOAP_SERVICE_DESCRIPTOR = eINSTANCE.getSoapServiceDescriptor();

		/**
		 * The meta object literal for the '<em><b>Access Control</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SOAP_SERVICE_DESCRIPTOR__ACCESS_CONTROL = eINSTANCE.getSoapServiceDescriptor_AccessControl();

		/**
		 * The meta object literal for the '<em><b>Service Namespace</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SOAP_SERVICE_DESCRIPTOR__SERVICE_NAMESPACE = eINSTANCE.getSoapServiceDescriptor_ServiceNamespace();

		/**
		 * The meta object literal for the '<em><b>Service Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SOAP_SERVICE_DESCRIPTOR__SERVICE_NAME = eINSTANCE.getSoapServiceDescriptor_ServiceName();

		/**
		 * The meta object literal for the '<em><b>Root Url</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SOAP_SERVICE_DESCRIPTOR__ROOT_URL = eINSTANCE.getSoapServiceDescriptor_RootUrl();

		/**
		 * The meta object literal for the '<em><b>Handlers</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SOAP_SERVICE_DESCRIPTOR__HANDLERS = eINSTANCE.getSoapServiceDescriptor_Handlers();

		/**
		 * The meta object literal for the '<em><b>Faults</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SOAP_SERVICE_DESCRIPTOR__FAULTS = eINSTANCE.getSoapServiceDescriptor_Faults();

		/**
		 * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EOperation SOAP_SERVICE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getSoapServiceDescriptor__GetProjectElementKind();

		/**
		 * The meta object literal for the '<em><b>Get Handlers Owner</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EOperation SOAP_SERVICE_DESCRIPTOR___GET_HANDLERS_OWNER = eINSTANCE.getSoapServiceDescriptor__GetHandlersOwner();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.impl.ServiceHandlerImpl <em>Service Handler</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.ServiceHandlerImpl
		 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl#getServiceHandler()
		 * @generated
		 */
		EClass SERVICE_HANDLER = eINSTANCE.getServiceHandler();

		/**
		 * The meta object literal for the '<em><b>Method</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SERVICE_HANDLER__METHOD = eINSTANCE.getServiceHandler_Method();

		/**
		 * The meta object literal for the '<em><b>Faults</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SERVICE_HANDLER__FAULTS = eINSTANCE.getServiceHandler_Faults();

		/**
		 * The meta object literal for the '<em><b>Access Control</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SERVICE_HANDLER__ACCESS_CONTROL = eINSTANCE.getServiceHandler_AccessControl();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceAccessControlImpl <em>Access Control</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceAccessControlImpl
		 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl#getSoapServiceAccessControl()
		 * @generated
		 */
		EClass SOAP_SERVICE_ACCESS_CONTROL = eINSTANCE.getSoapServiceAccessControl();

		/**
		 * The meta object literal for the '<em><b>Permissions</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SOAP_SERVICE_ACCESS_CONTROL__PERMISSIONS = eINSTANCE.getSoapServiceAccessControl_Permissions();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceAccessControlDescriptorImpl <em>SOAP Service Access Control Descriptor</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceAccessControlDescriptorImpl
		 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl#getSoapServiceAccessControlDescriptor()
		 * @generated
		 */
		EClass SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR = eINSTANCE.getSoapServiceAccessControlDescriptor();

		/**
		 * The meta object literal for the '<em><b>Call</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL = eINSTANCE.getSoapServiceAccessControlDescriptor_Call();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceHandlerAccessControlImpl <em>Handler Access Control</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceHandlerAccessControlImpl
		 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl#getSoapServiceHandlerAccessControl()
		 * @generated
		 */
		EClass SOAP_SERVICE_HANDLER_ACCESS_CONTROL = eINSTANCE.getSoapServiceHandlerAccessControl();

		/**
		 * The meta object literal for the '<em><b>Permissions</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SOAP_SERVICE_HANDLER_ACCESS_CONTROL__PERMISSIONS = eINSTANCE.getSoapServiceHandlerAccessControl_Permissions();

		/**
		 * The meta object literal for the '<em><b>Handler</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SOAP_SERVICE_HANDLER_ACCESS_CONTROL__HANDLER = eINSTANCE.getSoapServiceHandlerAccessControl_Handler();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceHandlerAccessControlDescriptorImpl <em>Handler Access Control Descriptor</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServiceHandlerAccessControlDescriptorImpl
		 * @see com.e1c.g5rt.appengine.soap.service.designtime.model.impl.SoapServicePackageImpl#getSoapServiceHandlerAccessControlDescriptor()
		 * @generated
		 */
		EClass SOAP_SERVICE_HANDLER_ACCESS_CONTROL_DESCRIPTOR = eINSTANCE.getSoapServiceHandlerAccessControlDescriptor();

		/**
		 * The meta object literal for the '<em><b>Call</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SOAP_SERVICE_HANDLER_ACCESS_CONTROL_DESCRIPTOR__CALL = eINSTANCE.getSoapServiceHandlerAccessControlDescriptor_Call();

	}

} //SoapServicePackage
