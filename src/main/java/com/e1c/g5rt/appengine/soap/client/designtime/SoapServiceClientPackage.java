package com.e1c.g5rt.appengine.soap.client.designtime;

import com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientFactory
 * @generated
 */
public interface SoapServiceClientPackage extends EPackage {
  /**
   * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
	String eNAME = "designtime";

  /**
   * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
	String eNS_URI = "http://g5.1c.ru/g5/runtime/SoapServiceClient";

  /**
   * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  String eNS_PREFIX = "SoapServiceClient";

  /**
   * The singleton instance of the package. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @generated
   */
	SoapServiceClientPackage eINSTANCE = SoapServiceClientPackageImpl.init();

  /**
   * The meta object id for the '{@link com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientDescriptorImpl SoapServiceClientDescriptor}' class.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientDescriptorImpl
   * @see com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientPackageImpl#getSoapServiceClientDescriptor()
   * @generated
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR = 0;

  /**
   * The feature id for the '<em><b>Id</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR__ID = 0;

  /**
   * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	int SOAP_SERVICE_CLIENT_DESCRIPTOR__SYNTHETIC = 2;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR__NAME = 3;

  /**
   * The feature id for the '<em><b>Ide Project Item</b></em>' containment
   * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

  /**
   * The feature id for the '<em><b>Namespace</b></em>' reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR__NAMESPACE = 5;

  /**
   * The feature id for the '<em><b>Imports</b></em>' containment reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR__IMPORTS = 6;

  /**
   * The feature id for the '<em><b>Default Url</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR__DEFAULT_URL = 7;

  /**
   * The feature id for the '<em><b>Soap Version</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR__SOAP_VERSION = 8;

  /**
   * The feature id for the '<em><b>Wsdl</b></em>' containment reference list. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR__WSDL = 9;

  /**
   * The number of structural features of the '<em>Soap Service Client Descriptor</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR_FEATURE_COUNT = 10;

  /**
   * The operation id for the '<em>Set Visibility Scope</em>' operation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

  /**
   * The operation id for the '<em>Get Visibility Scope</em>' operation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

  /**
   * The operation id for the '<em>Get Name Term</em>' operation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_NAME_TERM = 2;

  /**
   * The operation id for the '<em>Get QNames</em>' operation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_QNAMES = 4;

  /**
   * The operation id for the '<em>To String</em>' operation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR___TO_STRING = 5;

  /**
   * The operation id for the '<em>Get Project Element Kind</em>' operation.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 6;

  /**
   * The operation id for the '<em>Get Handlers Owner</em>' operation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_HANDLERS_OWNER = 7;

  /**
   * The number of operations of the '<em>Soap Service Client Descriptor</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
	int SOAP_SERVICE_CLIENT_DESCRIPTOR_OPERATION_COUNT = 8;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion <em>Soap Version</em>}' enum.
	 * @generated
	 * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion
	 * @see com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientPackageImpl#getSoapVersion()
	 */
	int SOAP_VERSION = 1;

  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor <em>Soap Service Client Descriptor</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return the meta object for class '<em>Soap Service Client Descriptor</em>'.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor
   * @generated
   */
	EClass getSoapServiceClientDescriptor();

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getDefaultUrl
   * <em>Default Url</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Default Url</em>'.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getDefaultUrl()
   * @see #getSoapServiceClientDescriptor()
   * @generated
   */
	EAttribute getSoapServiceClientDescriptor_DefaultUrl();

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getSoapVersion
   * <em>Soap Version</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Soap Version</em>'.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getSoapVersion()
   * @see #getSoapServiceClientDescriptor()
   * @generated
   */
	EAttribute getSoapServiceClientDescriptor_SoapVersion();

  /**
   * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getWsdl
   * <em>Wsdl</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the containment reference list '<em>Wsdl</em>'.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getWsdl()
   * @see #getSoapServiceClientDescriptor()
   * @generated
   */
	EReference getSoapServiceClientDescriptor_Wsdl();

  /**
   * Returns the meta object for the '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getProjectElementKind()
   * <em>Get Project Element Kind</em>}' operation. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the '<em>Get Project Element Kind</em>'
   *         operation.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getProjectElementKind()
   * @generated
   */
	EOperation getSoapServiceClientDescriptor__GetProjectElementKind();

  /**
   * Returns the meta object for the '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getHandlersOwner()
   * <em>Get Handlers Owner</em>}' operation. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return the meta object for the '<em>Get Handlers Owner</em>' operation.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getHandlersOwner()
   * @generated
   */
	EOperation getSoapServiceClientDescriptor__GetHandlersOwner();

	/**
	 * Returns the meta object for enum '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion <em>Soap Version</em>}'.
	 * @generated
	 * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion
	 */
	EEnum getSoapVersion();

  /**
   * Returns the factory that creates the instances of the model. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the factory that creates the instances of the model.
   * @generated
   */
	SoapServiceClientFactory getSoapServiceClientFactory();

  /**
   * <!-- begin-user-doc --> Defines literals for the meta objects that
   * represent
   * <ul>
   * <li>each class,</li>
   * <li>each feature of each class,</li>
   * <li>each operation of each class,</li>
   * <li>each enum,</li>
   * <li>and each data type</li>
   * </ul>
   * <!-- end-user-doc -->
   *
   * @generated
   */
  interface Literals {
    /**
     * The meta object literal for the '{@link com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientDescriptorImpl SoapServiceClientDescriptor}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientDescriptorImpl
     * @see com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientPackageImpl#getSoapServiceClientDescriptor()
     * @generated
     */
		EClass SOAP_SERVICE_CLIENT_DESCRIPTOR = eINSTANCE.getSoapServiceClientDescriptor();

    /**
     * The meta object literal for the '<em><b>Default Url</b></em>' attribute
     * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
		EAttribute SOAP_SERVICE_CLIENT_DESCRIPTOR__DEFAULT_URL = eINSTANCE.getSoapServiceClientDescriptor_DefaultUrl();

    /**
     * The meta object literal for the '<em><b>Soap Version</b></em>' attribute
     * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
		EAttribute SOAP_SERVICE_CLIENT_DESCRIPTOR__SOAP_VERSION = eINSTANCE.getSoapServiceClientDescriptor_SoapVersion();

    /**
     * The meta object literal for the '<em><b>Wsdl</b></em>' containment reference list
     * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
		EReference SOAP_SERVICE_CLIENT_DESCRIPTOR__WSDL = eINSTANCE.getSoapServiceClientDescriptor_Wsdl();

    /**
     * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
		EOperation SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getSoapServiceClientDescriptor__GetProjectElementKind();

    /**
     * The meta object literal for the '<em><b>Get Handlers Owner</b></em>'
     * operation. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
		EOperation SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_HANDLERS_OWNER = eINSTANCE.getSoapServiceClientDescriptor__GetHandlersOwner();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion <em>Soap Version</em>}' enum.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion
		 * @see com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientPackageImpl#getSoapVersion()
		 * @generated
		 */
		EEnum SOAP_VERSION = eINSTANCE.getSoapVersion();
  }

} //SoapServiceClientPackage
