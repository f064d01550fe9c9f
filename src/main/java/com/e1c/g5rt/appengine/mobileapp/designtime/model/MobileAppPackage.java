package com.e1c.g5rt.appengine.mobileapp.designtime.model;

import com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the mobile application model.
 */
public interface MobileAppPackage
		extends EPackage
{
	/**
	 * The package name.
	 */
	String eNAME = "model"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/mobileapp"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "mobileapp"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	MobileAppPackage eINSTANCE = MobileAppPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.AppTitlesImpl <em>App Titles
	 * </em>}' class.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.AppTitlesImpl
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getAppTitles() *
	 *      @generated
	 */
	int APP_TITLES = 0;

	/**
	 * The feature id for the '<em><b>Common</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int APP_TITLES__COMMON = 0;

	/**
	 * The feature id for the '<em><b>IOS</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int APP_TITLES__IOS = 1;

	/**
	 * The feature id for the '<em><b>Android</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int APP_TITLES__ANDROID = 2;

	/**
	 * The number of structural features of the '<em>App Titles</em>' class.
	 * @generated
	 * @ordered
	 */
	int APP_TITLES_FEATURE_COUNT = 3;

	/**
	 * The number of operations of the '<em>App Titles</em>' class.
	 * @generated
	 * @ordered
	 */
	int APP_TITLES_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.PermissionRequestMessagesImpl <em>Permission Request
	 * Messages</em>}' class.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.PermissionRequestMessagesImpl
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getPermissionRequestMessages() *
	 *      @generated
	 */
	int PERMISSION_REQUEST_MESSAGES = 1;

	/**
	 * The feature id for the '<em><b>Microphone</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int PERMISSION_REQUEST_MESSAGES__MICROPHONE = 0;

	/**
	 * The feature id for the '<em><b>Camera</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int PERMISSION_REQUEST_MESSAGES__CAMERA = 1;

	/**
	 * The feature id for the '<em><b>Geolocation</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int PERMISSION_REQUEST_MESSAGES__GEOLOCATION = 2;

	/**
	 * The feature id for the '<em><b>Background Geolocation</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int PERMISSION_REQUEST_MESSAGES__BACKGROUND_GEOLOCATION = 3;

	/**
	 * The feature id for the '<em><b>Biometrics</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int PERMISSION_REQUEST_MESSAGES__BIOMETRICS = 4;

	/**
	 * The feature id for the '<em><b>Post Notifications</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int PERMISSION_REQUEST_MESSAGES__POST_NOTIFICATIONS = 5;

	/**
	 * The number of structural features of the '<em>Permission Request Messages</em>' class.
	 * @generated
	 * @ordered
	 */
	int PERMISSION_REQUEST_MESSAGES_FEATURE_COUNT = 6;

	/**
	 * The number of operations of the '<em>Permission Request Messages</em>' class.
	 * @generated
	 * @ordered
	 */
	int PERMISSION_REQUEST_MESSAGES_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.LinkDescriptionImpl <em>Link Description
	 * </em>}' class.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.LinkDescriptionImpl
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getLinkDescription() *
	 *      @generated
	 */
	int LINK_DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int LINK_DESCRIPTION__SCHEMA = 0;

	/**
	 * The feature id for the '<em><b>Host</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int LINK_DESCRIPTION__HOST = 1;

	/**
	 * The feature id for the '<em><b>Port</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int LINK_DESCRIPTION__PORT = 2;

	/**
	 * The feature id for the '<em><b>Path</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int LINK_DESCRIPTION__PATH = 3;

	/**
	 * The number of structural features of the '<em>Link Description</em>' class.
	 * @generated
	 * @ordered
	 */
	int LINK_DESCRIPTION_FEATURE_COUNT = 4;

	/**
	 * The number of operations of the '<em>Link Description</em>' class.
	 * @generated
	 * @ordered
	 */
	int LINK_DESCRIPTION_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.ExternalLinksImpl <em>External Links
	 * </em>}' class.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.ExternalLinksImpl
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getExternalLinks() *
	 *      @generated
	 */
	int EXTERNAL_LINKS = 3;

	/**
	 * The feature id for the '<em><b>Publication</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int EXTERNAL_LINKS__PUBLICATION = 0;

	/**
	 * The feature id for the '<em><b>Universal</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int EXTERNAL_LINKS__UNIVERSAL = 1;

	/**
	 * The feature id for the '<em><b>Protocols</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int EXTERNAL_LINKS__PROTOCOLS = 2;

	/**
	 * The number of structural features of the '<em>External Links</em>' class.
	 * @generated
	 * @ordered
	 */
	int EXTERNAL_LINKS_FEATURE_COUNT = 3;

	/**
	 * The number of operations of the '<em>External Links</em>' class.
	 * @generated
	 * @ordered
	 */
	int EXTERNAL_LINKS_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppBaseDescriptorImpl <em>Mobile App
	 * Base Descriptor</em>}' class.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppBaseDescriptorImpl
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getMobileAppBaseDescriptor() *
	 *      @generated
	 */
	int MOBILE_APP_BASE_DESCRIPTOR = 4;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__ID = 0;

	/**
	 * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	/**
	 * The feature id for the '<em><b>Synthetic</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__SYNTHETIC = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__NAME = 3;

	/**
	 * The feature id for the '<em><b>Ide Project Item</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

	/**
	 * The feature id for the '<em><b>Namespace</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__NAMESPACE = 5;

	/**
	 * The feature id for the '<em><b>Imports</b></em>' reference list.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__IMPORTS = 6;

	/**
	 * The feature id for the '<em><b>Client Application</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__CLIENT_APPLICATION = 7;

	/**
	 * The feature id for the '<em><b>Titles</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__TITLES = 8;

	/**
	 * The feature id for the '<em><b>Capabilities</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__CAPABILITIES = 9;

	/**
	 * The feature id for the '<em><b>Permission Request Messages</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__PERMISSION_REQUEST_MESSAGES = 10;

	/**
	 * The feature id for the '<em><b>Resources</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__RESOURCES = 11;

	/**
	 * The feature id for the '<em><b>External Links</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR__EXTERNAL_LINKS = 12;

	/**
	 * The number of structural features of the '<em>Mobile App Base Descriptor</em>' class.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR_FEATURE_COUNT = 13;

	/**
	 * The operation id for the '<em>Set Visibility Scope</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	/**
	 * The operation id for the '<em>Get Visibility Scope</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR___GET_NAME_TERM = 2;

	/**
	 * The operation id for the '<em>Get Project Element Kind</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 3;

	/**
	 * The operation id for the '<em>Get QNames</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR___GET_QNAMES = 4;

	/**
	 * The operation id for the '<em>To String</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR___TO_STRING = 5;

	/**
	 * The number of operations of the '<em>Mobile App Base Descriptor</em>' class.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_BASE_DESCRIPTOR_OPERATION_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppDescriptorImpl <em>Mobile App
	 * Descriptor</em>}' class.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppDescriptorImpl
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getMobileAppDescriptor() *
	 *      @generated
	 */
	int MOBILE_APP_DESCRIPTOR = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__ID = MOBILE_APP_BASE_DESCRIPTOR__ID;

	/**
	 * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__VISIBILITY_SCOPE_PROP = MOBILE_APP_BASE_DESCRIPTOR__VISIBILITY_SCOPE_PROP;

	/**
	 * The feature id for the '<em><b>Synthetic</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__SYNTHETIC = MOBILE_APP_BASE_DESCRIPTOR__SYNTHETIC;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__NAME = MOBILE_APP_BASE_DESCRIPTOR__NAME;

	/**
	 * The feature id for the '<em><b>Ide Project Item</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__IDE_PROJECT_ITEM = MOBILE_APP_BASE_DESCRIPTOR__IDE_PROJECT_ITEM;

	/**
	 * The feature id for the '<em><b>Namespace</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__NAMESPACE = MOBILE_APP_BASE_DESCRIPTOR__NAMESPACE;

	/**
	 * The feature id for the '<em><b>Imports</b></em>' reference list.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__IMPORTS = MOBILE_APP_BASE_DESCRIPTOR__IMPORTS;

	/**
	 * The feature id for the '<em><b>Client Application</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__CLIENT_APPLICATION = MOBILE_APP_BASE_DESCRIPTOR__CLIENT_APPLICATION;

	/**
	 * The feature id for the '<em><b>Titles</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__TITLES = MOBILE_APP_BASE_DESCRIPTOR__TITLES;

	/**
	 * The feature id for the '<em><b>Capabilities</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__CAPABILITIES = MOBILE_APP_BASE_DESCRIPTOR__CAPABILITIES;

	/**
	 * The feature id for the '<em><b>Permission Request Messages</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__PERMISSION_REQUEST_MESSAGES = MOBILE_APP_BASE_DESCRIPTOR__PERMISSION_REQUEST_MESSAGES;

	/**
	 * The feature id for the '<em><b>Resources</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__RESOURCES = MOBILE_APP_BASE_DESCRIPTOR__RESOURCES;

	/**
	 * The feature id for the '<em><b>External Links</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR__EXTERNAL_LINKS = MOBILE_APP_BASE_DESCRIPTOR__EXTERNAL_LINKS;

	/**
	 * The number of structural features of the '<em>Mobile App Descriptor</em>' class.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR_FEATURE_COUNT = MOBILE_APP_BASE_DESCRIPTOR_FEATURE_COUNT + 0;

	/**
	 * The operation id for the '<em>Set Visibility Scope</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = MOBILE_APP_BASE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE;

	/**
	 * The operation id for the '<em>Get Visibility Scope</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR___GET_VISIBILITY_SCOPE = MOBILE_APP_BASE_DESCRIPTOR___GET_VISIBILITY_SCOPE;

	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR___GET_NAME_TERM = MOBILE_APP_BASE_DESCRIPTOR___GET_NAME_TERM;

	/**
	 * The operation id for the '<em>Get QNames</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR___GET_QNAMES = MOBILE_APP_BASE_DESCRIPTOR___GET_QNAMES;

	/**
	 * The operation id for the '<em>To String</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR___TO_STRING = MOBILE_APP_BASE_DESCRIPTOR___TO_STRING;

	/**
	 * The operation id for the '<em>Get Project Element Kind</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = MOBILE_APP_BASE_DESCRIPTOR_OPERATION_COUNT + 0;

	/**
	 * The number of operations of the '<em>Mobile App Descriptor</em>' class.
	 * @generated
	 * @ordered
	 */
	int MOBILE_APP_DESCRIPTOR_OPERATION_COUNT = MOBILE_APP_BASE_DESCRIPTOR_OPERATION_COUNT + 1;

	/**
	 * The meta object id for the
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileClientDescriptorImpl <em>Mobile Client Descriptor</em>}' class.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileClientDescriptorImpl
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getMobileClientDescriptor() *
	 *      @generated
	 */
	int MOBILE_CLIENT_DESCRIPTOR = 6;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__ID = MOBILE_APP_BASE_DESCRIPTOR__ID;

	/**
	 * The feature id for the '<em><b>Visibility Scope Prop</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__VISIBILITY_SCOPE_PROP = MOBILE_APP_BASE_DESCRIPTOR__VISIBILITY_SCOPE_PROP;

	/**
	 * The feature id for the '<em><b>Synthetic</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__SYNTHETIC = MOBILE_APP_BASE_DESCRIPTOR__SYNTHETIC;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__NAME = MOBILE_APP_BASE_DESCRIPTOR__NAME;

	/**
	 * The feature id for the '<em><b>Ide Project Item</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__IDE_PROJECT_ITEM = MOBILE_APP_BASE_DESCRIPTOR__IDE_PROJECT_ITEM;

	/**
	 * The feature id for the '<em><b>Namespace</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__NAMESPACE = MOBILE_APP_BASE_DESCRIPTOR__NAMESPACE;

	/**
	 * The feature id for the '<em><b>Imports</b></em>' reference list.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__IMPORTS = MOBILE_APP_BASE_DESCRIPTOR__IMPORTS;

	/**
	 * The feature id for the '<em><b>Client Application</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__CLIENT_APPLICATION = MOBILE_APP_BASE_DESCRIPTOR__CLIENT_APPLICATION;

	/**
	 * The feature id for the '<em><b>Titles</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__TITLES = MOBILE_APP_BASE_DESCRIPTOR__TITLES;

	/**
	 * The feature id for the '<em><b>Capabilities</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__CAPABILITIES = MOBILE_APP_BASE_DESCRIPTOR__CAPABILITIES;

	/**
	 * The feature id for the '<em><b>Permission Request Messages</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__PERMISSION_REQUEST_MESSAGES = MOBILE_APP_BASE_DESCRIPTOR__PERMISSION_REQUEST_MESSAGES;

	/**
	 * The feature id for the '<em><b>Resources</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__RESOURCES = MOBILE_APP_BASE_DESCRIPTOR__RESOURCES;

	/**
	 * The feature id for the '<em><b>External Links</b></em>' containment reference.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR__EXTERNAL_LINKS = MOBILE_APP_BASE_DESCRIPTOR__EXTERNAL_LINKS;

	/**
	 * The number of structural features of the '<em>Mobile Client Descriptor</em>' class.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR_FEATURE_COUNT = MOBILE_APP_BASE_DESCRIPTOR_FEATURE_COUNT + 0;

	/**
	 * The operation id for the '<em>Set Visibility Scope</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = MOBILE_APP_BASE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE;

	/**
	 * The operation id for the '<em>Get Visibility Scope</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR___GET_VISIBILITY_SCOPE = MOBILE_APP_BASE_DESCRIPTOR___GET_VISIBILITY_SCOPE;

	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR___GET_NAME_TERM = MOBILE_APP_BASE_DESCRIPTOR___GET_NAME_TERM;

	/**
	 * The operation id for the '<em>Get QNames</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR___GET_QNAMES = MOBILE_APP_BASE_DESCRIPTOR___GET_QNAMES;

	/**
	 * The operation id for the '<em>To String</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR___TO_STRING = MOBILE_APP_BASE_DESCRIPTOR___TO_STRING;

	/**
	 * The operation id for the '<em>Get Project Element Kind</em>' operation.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = MOBILE_APP_BASE_DESCRIPTOR_OPERATION_COUNT + 0;

	/**
	 * The number of operations of the '<em>Mobile Client Descriptor</em>' class.
	 * @generated
	 * @ordered
	 */
	int MOBILE_CLIENT_DESCRIPTOR_OPERATION_COUNT = MOBILE_APP_BASE_DESCRIPTOR_OPERATION_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum <em>Capability Enum</em>}'
	 * enum.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getMobileCapabilityEnum() *
	 *      @generated
	 */
	int MOBILE_CAPABILITY_ENUM = 7;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum <em>Publication Link Enum</em>}'
	 * enum.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getPublicationLinkEnum() *
	 *      @generated
	 */
	int PUBLICATION_LINK_ENUM = 8;

	/**
	 * The meta object id for the '<em>Term</em>' data type.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getTerm()
	 * @generated
	 */
	int TERM = 9;

	/**
	 * The meta object id for the '<em>Namespace</em>' data type.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getNamespace()
	 * @generated
	 */
	int NAMESPACE = 10;

	/**
	 * The meta object id for the '<em>Namespace Term</em>' data type.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getNamespaceTerm()
	 * @generated
	 */
	int NAMESPACE_TERM = 11;

	/**
	 * Returns the meta object for class
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles <em>App Titles</em>}'.
	 * @return the meta object for class '<em>App Titles</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles
	 * @generated
	 */
	EClass getAppTitles();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles#getCommon <em>Common</em>}'.
	 * @return the meta object for the containment reference '<em>Common</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles#getCommon()
	 * @see #getAppTitles()
	 * @generated
	 */
	EReference getAppTitles_Common();

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles#getIOS
	 * <em>IOS</em>}'.
	 * @return the meta object for the containment reference '<em>IOS</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles#getIOS()
	 * @see #getAppTitles()
	 * @generated
	 */
	EReference getAppTitles_IOS();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles#getAndroid <em>Android</em>}'.
	 * @return the meta object for the containment reference '<em>Android</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles#getAndroid()
	 * @see #getAppTitles()
	 * @generated
	 */
	EReference getAppTitles_Android();

	/**
	 * Returns the meta object for class
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages <em>Permission Request Messages</em>}'.
	 * @return the meta object for class '<em>Permission Request Messages</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages
	 * @generated
	 */
	EClass getPermissionRequestMessages();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getMicrophone <em>Microphone</em>}'.
	 * @return the meta object for the containment reference '<em>Microphone</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getMicrophone()
	 * @see #getPermissionRequestMessages()
	 * @generated
	 */
	EReference getPermissionRequestMessages_Microphone();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getCamera <em>Camera</em>}'.
	 * @return the meta object for the containment reference '<em>Camera</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getCamera()
	 * @see #getPermissionRequestMessages()
	 * @generated
	 */
	EReference getPermissionRequestMessages_Camera();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getGeolocation <em>Geolocation</em>}'.
	 * @return the meta object for the containment reference '<em>Geolocation</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getGeolocation()
	 * @see #getPermissionRequestMessages()
	 * @generated
	 */
	EReference getPermissionRequestMessages_Geolocation();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getBackgroundGeolocation
	 * <em>Background Geolocation</em>}'.
	 * @return the meta object for the containment reference '<em>Background Geolocation</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getBackgroundGeolocation()
	 * @see #getPermissionRequestMessages()
	 * @generated
	 */
	EReference getPermissionRequestMessages_BackgroundGeolocation();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getBiometrics <em>Biometrics</em>}'.
	 * @return the meta object for the containment reference '<em>Biometrics</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getBiometrics()
	 * @see #getPermissionRequestMessages()
	 * @generated
	 */
	EReference getPermissionRequestMessages_Biometrics();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getPostNotifications
	 * <em>Post Notifications</em>}'.
	 * @return the meta object for the containment reference '<em>Post Notifications</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getPostNotifications()
	 * @see #getPermissionRequestMessages()
	 * @generated
	 */
	EReference getPermissionRequestMessages_PostNotifications();

	/**
	 * Returns the meta object for class
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription <em>Link Description</em>}'.
	 * @return the meta object for class '<em>Link Description</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription
	 * @generated
	 */
	EClass getLinkDescription();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getSchema <em>Schema</em>}'.
	 * @return the meta object for the attribute '<em>Schema</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getSchema()
	 * @see #getLinkDescription()
	 * @generated
	 */
	EAttribute getLinkDescription_Schema();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getHost <em>Host</em>}'.
	 * @return the meta object for the attribute '<em>Host</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getHost()
	 * @see #getLinkDescription()
	 * @generated
	 */
	EAttribute getLinkDescription_Host();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getPort <em>Port</em>}'.
	 * @return the meta object for the attribute '<em>Port</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getPort()
	 * @see #getLinkDescription()
	 * @generated
	 */
	EAttribute getLinkDescription_Port();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getPath <em>Path</em>}'.
	 * @return the meta object for the attribute '<em>Path</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getPath()
	 * @see #getLinkDescription()
	 * @generated
	 */
	EAttribute getLinkDescription_Path();

	/**
	 * Returns the meta object for class
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks <em>External Links</em>}'.
	 * @return the meta object for class '<em>External Links</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks
	 * @generated
	 */
	EClass getExternalLinks();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks#getPublication <em>Publication</em>}'.
	 * @return the meta object for the attribute '<em>Publication</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks#getPublication()
	 * @see #getExternalLinks()
	 * @generated
	 */
	EAttribute getExternalLinks_Publication();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks#getUniversal <em>Universal</em>}'.
	 * @return the meta object for the containment reference '<em>Universal</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks#getUniversal()
	 * @see #getExternalLinks()
	 * @generated
	 */
	EReference getExternalLinks_Universal();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks#getProtocols <em>Protocols</em>}'.
	 * @return the meta object for the containment reference '<em>Protocols</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks#getProtocols()
	 * @see #getExternalLinks()
	 * @generated
	 */
	EReference getExternalLinks_Protocols();

	/**
	 * Returns the meta object for class
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor <em>Mobile App Base Descriptor</em>}'.
	 * @return the meta object for class '<em>Mobile App Base Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor
	 * @generated
	 */
	EClass getMobileAppBaseDescriptor();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getClientApplication <em>Client Application</em>}'.
	 * @return the meta object for the attribute '<em>Client Application</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getClientApplication()
	 * @see #getMobileAppBaseDescriptor()
	 * @generated
	 */
	EAttribute getMobileAppBaseDescriptor_ClientApplication();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getTitles <em>Titles</em>}'.
	 * @return the meta object for the containment reference '<em>Titles</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getTitles()
	 * @see #getMobileAppBaseDescriptor()
	 * @generated
	 */
	EReference getMobileAppBaseDescriptor_Titles();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getCapabilities <em>Capabilities</em>}'.
	 * @return the meta object for the attribute '<em>Capabilities</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getCapabilities()
	 * @see #getMobileAppBaseDescriptor()
	 * @generated
	 */
	EAttribute getMobileAppBaseDescriptor_Capabilities();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getPermissionRequestMessages <em>Permission Request
	 * Messages</em>}'.
	 * @return the meta object for the containment reference '<em>Permission Request Messages</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getPermissionRequestMessages()
	 * @see #getMobileAppBaseDescriptor()
	 * @generated
	 */
	EReference getMobileAppBaseDescriptor_PermissionRequestMessages();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getResources <em>Resources</em>}'.
	 * @return the meta object for the attribute '<em>Resources</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getResources()
	 * @see #getMobileAppBaseDescriptor()
	 * @generated
	 */
	EAttribute getMobileAppBaseDescriptor_Resources();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getExternalLinks <em>External Links</em>}'.
	 * @return the meta object for the containment reference '<em>External Links</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getExternalLinks()
	 * @see #getMobileAppBaseDescriptor()
	 * @generated
	 */
	EReference getMobileAppBaseDescriptor_ExternalLinks();

	/**
	 * Returns the meta object for class
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppDescriptor <em>Mobile App Descriptor</em>}'.
	 * @return the meta object for class '<em>Mobile App Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppDescriptor
	 * @generated
	 */
	EClass getMobileAppDescriptor();

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppDescriptor#getProjectElementKind()
	 * <em>Get Project Element Kind</em>}' operation.
	 * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppDescriptor#getProjectElementKind()
	 * @generated
	 */
	EOperation getMobileAppDescriptor__GetProjectElementKind();

	/**
	 * Returns the meta object for class
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileClientDescriptor <em>Mobile Client Descriptor</em>}'.
	 * @return the meta object for class '<em>Mobile Client Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileClientDescriptor
	 * @generated
	 */
	EClass getMobileClientDescriptor();

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileClientDescriptor#getProjectElementKind()
	 * <em>Get Project Element Kind</em>}' operation.
	 * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileClientDescriptor#getProjectElementKind()
	 * @generated
	 */
	EOperation getMobileClientDescriptor__GetProjectElementKind();

	/**
	 * Returns the meta object for enum
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum <em>Capability Enum</em>}'.
	 * @return the meta object for enum '<em>Capability Enum</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum
	 * @generated
	 */
	EEnum getMobileCapabilityEnum();

	/**
	 * Returns the meta object for enum
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum <em>Publication Link Enum</em>}'.
	 * @return the meta object for enum '<em>Publication Link Enum</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum
	 * @generated
	 */
	EEnum getPublicationLinkEnum();

	/**
	 * Returns the meta object for data type '<em>Term</em>'.
	 * @return the meta object for data type '<em>Term</em>'.
	 * @generated
	 */
	EDataType getTerm();

	/**
	 * Returns the meta object for data type '<em>Namespace</em>'.
	 * @return the meta object for data type '<em>Namespace</em>'.
	 * @generated
	 */
	EDataType getNamespace();

	/**
	 * Returns the meta object for data type '<em>Namespace Term</em>'.
	 * @return the meta object for data type '<em>Namespace Term</em>'.
	 * @generated
	 */
	EDataType getNamespaceTerm();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	MobileAppFactory getMobileAppFactory();

	/**
	 * Defines literals for the meta objects that represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each operation of each class,</li>
	 * <li>each enum,</li>
	 * <li>each data type</li>
	 * </ul>
	 *
	 */
	interface Literals
	{

		/**
		 * The Literal for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.AppTitlesImpl <em>App Titles</em>}' class.
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.AppTitlesImpl
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getAppTitles() *
		 *      @generated
		 */
		EClass APP_TITLES = eINSTANCE.getAppTitles();

		/**
		 * The Literal for the '<em><b>Common</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference APP_TITLES__COMMON = eINSTANCE.getAppTitles_Common();

		/**
		 * The Literal for the '<em><b>IOS</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference APP_TITLES__IOS = eINSTANCE.getAppTitles_IOS();

		/**
		 * The Literal for the '<em><b>Android</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference APP_TITLES__ANDROID = eINSTANCE.getAppTitles_Android();

		/**
		 * The Literal for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.PermissionRequestMessagesImpl <em>Permission
		 * Request Messages</em>}' class.
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.PermissionRequestMessagesImpl
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getPermissionRequestMessages() *
		 *      @generated
		 */
		EClass PERMISSION_REQUEST_MESSAGES = eINSTANCE.getPermissionRequestMessages();

		/**
		 * The Literal for the '<em><b>Microphone</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference PERMISSION_REQUEST_MESSAGES__MICROPHONE = eINSTANCE.getPermissionRequestMessages_Microphone();

		/**
		 * The Literal for the '<em><b>Camera</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference PERMISSION_REQUEST_MESSAGES__CAMERA = eINSTANCE.getPermissionRequestMessages_Camera();

		/**
		 * The Literal for the '<em><b>Geolocation</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference PERMISSION_REQUEST_MESSAGES__GEOLOCATION = eINSTANCE.getPermissionRequestMessages_Geolocation();

		/**
		 * The Literal for the '<em><b>Background Geolocation</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference PERMISSION_REQUEST_MESSAGES__BACKGROUND_GEOLOCATION = eINSTANCE.getPermissionRequestMessages_BackgroundGeolocation();

		/**
		 * The Literal for the '<em><b>Biometrics</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference PERMISSION_REQUEST_MESSAGES__BIOMETRICS = eINSTANCE.getPermissionRequestMessages_Biometrics();

		/**
		 * The Literal for the '<em><b>Post Notifications</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference PERMISSION_REQUEST_MESSAGES__POST_NOTIFICATIONS = eINSTANCE.getPermissionRequestMessages_PostNotifications();

		/**
		 * The Literal for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.LinkDescriptionImpl <em>Link Description
		 * </em>}' class.
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.LinkDescriptionImpl
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getLinkDescription() *
		 *      @generated
		 */
		EClass LINK_DESCRIPTION = eINSTANCE.getLinkDescription();

		/**
		 * The Literal for the '<em><b>Schema</b></em>' attribute feature.
		 * @generated
		 * @ordered
		 */
		EAttribute LINK_DESCRIPTION__SCHEMA = eINSTANCE.getLinkDescription_Schema();

		/**
		 * The Literal for the '<em><b>Host</b></em>' attribute feature.
		 * @generated
		 * @ordered
		 */
		EAttribute LINK_DESCRIPTION__HOST = eINSTANCE.getLinkDescription_Host();

		/**
		 * The Literal for the '<em><b>Port</b></em>' attribute feature.
		 * @generated
		 * @ordered
		 */
		EAttribute LINK_DESCRIPTION__PORT = eINSTANCE.getLinkDescription_Port();

		/**
		 * The Literal for the '<em><b>Path</b></em>' attribute feature.
		 * @generated
		 * @ordered
		 */
		EAttribute LINK_DESCRIPTION__PATH = eINSTANCE.getLinkDescription_Path();

		/**
		 * The Literal for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.ExternalLinksImpl <em>External Links</em>}' class.
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.ExternalLinksImpl
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getExternalLinks() *
		 *      @generated
		 */
		EClass EXTERNAL_LINKS = eINSTANCE.getExternalLinks();

		/**
		 * The Literal for the '<em><b>Publication</b></em>' attribute feature.
		 * @generated
		 * @ordered
		 */
		EAttribute EXTERNAL_LINKS__PUBLICATION = eINSTANCE.getExternalLinks_Publication();

		/**
		 * The Literal for the '<em><b>Universal</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference EXTERNAL_LINKS__UNIVERSAL = eINSTANCE.getExternalLinks_Universal();

		/**
		 * The Literal for the '<em><b>Protocols</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference EXTERNAL_LINKS__PROTOCOLS = eINSTANCE.getExternalLinks_Protocols();

		/**
		 * The Literal for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppBaseDescriptorImpl <em>Mobile App
		 * Base Descriptor</em>}' class.
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppBaseDescriptorImpl
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getMobileAppBaseDescriptor() *
		 *      @generated
		 */
		EClass MOBILE_APP_BASE_DESCRIPTOR = eINSTANCE.getMobileAppBaseDescriptor();

		/**
		 * The Literal for the '<em><b>Client Application</b></em>' attribute feature.
		 * @generated
		 * @ordered
		 */
		EAttribute MOBILE_APP_BASE_DESCRIPTOR__CLIENT_APPLICATION = eINSTANCE.getMobileAppBaseDescriptor_ClientApplication();

		/**
		 * The Literal for the '<em><b>Titles</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference MOBILE_APP_BASE_DESCRIPTOR__TITLES = eINSTANCE.getMobileAppBaseDescriptor_Titles();

		/**
		 * The Literal for the '<em><b>Capabilities</b></em>' attribute feature.
		 * @generated
		 * @ordered
		 */
		EAttribute MOBILE_APP_BASE_DESCRIPTOR__CAPABILITIES = eINSTANCE.getMobileAppBaseDescriptor_Capabilities();

		/**
		 * The Literal for the '<em><b>Permission Request Messages</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference MOBILE_APP_BASE_DESCRIPTOR__PERMISSION_REQUEST_MESSAGES = eINSTANCE.getMobileAppBaseDescriptor_PermissionRequestMessages();

		/**
		 * The Literal for the '<em><b>Resources</b></em>' attribute feature.
		 * @generated
		 * @ordered
		 */
		EAttribute MOBILE_APP_BASE_DESCRIPTOR__RESOURCES = eINSTANCE.getMobileAppBaseDescriptor_Resources();

		/**
		 * The Literal for the '<em><b>External Links</b></em>' containment reference feature.
		 * @generated
		 * @ordered
		 */
		EReference MOBILE_APP_BASE_DESCRIPTOR__EXTERNAL_LINKS = eINSTANCE.getMobileAppBaseDescriptor_ExternalLinks();

		/**
		 * The Literal for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppDescriptorImpl <em>Mobile App
		 * Descriptor</em>}' class.
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppDescriptorImpl
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getMobileAppDescriptor() *
		 *      @generated
		 */
		EClass MOBILE_APP_DESCRIPTOR = eINSTANCE.getMobileAppDescriptor();

		/**
		 * The Literal for the '<em><b>Get Project Element Kind</b></em>' operation.
		 * @generated
		 * @ordered
		 */
		EOperation MOBILE_APP_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getMobileAppDescriptor__GetProjectElementKind();

		/**
		 * The Literal for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileClientDescriptorImpl <em>Mobile Client
		 * Descriptor</em>}' class.
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileClientDescriptorImpl
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getMobileClientDescriptor() *
		 *      @generated
		 */
		EClass MOBILE_CLIENT_DESCRIPTOR = eINSTANCE.getMobileClientDescriptor();

		/**
		 * The Literal for the '<em><b>Get Project Element Kind</b></em>' operation.
		 * @generated
		 * @ordered
		 */
		EOperation MOBILE_CLIENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getMobileClientDescriptor__GetProjectElementKind();

		/**
		 * The Literal for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum <em>Capability Enum</em>}' enum.
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getMobileCapabilityEnum() *
		 *      @generated
		 */
		EEnum MOBILE_CAPABILITY_ENUM = eINSTANCE.getMobileCapabilityEnum();

		/**
		 * The Literal for the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum <em>Publication Link Enum</em>}'
		 * enum.
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getPublicationLinkEnum() *
		 *      @generated
		 */
		EEnum PUBLICATION_LINK_ENUM = eINSTANCE.getPublicationLinkEnum();

		/**
		 * The Literal for the '<em>Term</em>' data type.
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getTerm()
		 * @generated
		 */
		EDataType TERM = eINSTANCE.getTerm();

		/**
		 * The Literal for the '<em>Namespace</em>' data type.
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getNamespace()
		 * @generated
		 */
		EDataType NAMESPACE = eINSTANCE.getNamespace();

		/**
		 * The Literal for the '<em>Namespace Term</em>' data type.
		 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.impl.MobileAppPackageImpl#getNamespaceTerm()
		 * @generated
		 */
		EDataType NAMESPACE_TERM = eINSTANCE.getNamespaceTerm();

	}

}
