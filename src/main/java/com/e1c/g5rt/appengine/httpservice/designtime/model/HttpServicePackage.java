/*
 * Metadata contract for the HTTP service model. It assigns integer IDs to each class, to each
 * structural feature within a class and to each operation, and exposes the EClass, EAttribute,
 * EReference and EOperation objects behind them. Feature IDs count inherited features first, so a
 * class's own features start after those of its supertypes. Literals mirrors the getters as
 * constants for reflective access.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model;

import com.e1c.g5rt.appengine.httpservice.designtime.model.impl.HttpServicePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface HttpServicePackage extends EPackage {
	String eNAME = "model";

	/**
	 * The namespace URI is the key under which EMF registers this package and resolves its types.
	 * Changing it makes previously stored model data unresolvable.
	 */
	String eNS_URI = "http://g5.1c.ru/g5/runtime/httpService";

	String eNS_PREFIX = "httpService";

	/**
	 * Filled by HttpServicePackageImpl.init. Literals reads from this field, so the package must
	 * be initialized before any Literals constant is used.
	 */
	HttpServicePackage eINSTANCE = HttpServicePackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 7 in declaration order, one per model class.
	 */
	int HTTP_METHOD = 0;

	/**
	 * A feature ID is the feature's position among all of the class's features, and it is the
	 * index used by reflective get and set.
	 */
	int HTTP_METHOD__VALUE = 0;

	/**
	 * With one feature, a subclass's first own feature would take ID 1.
	 */
	int HTTP_METHOD_FEATURE_COUNT = 1;

	int HTTP_METHOD_OPERATION_COUNT = 0;

	int HTTP_SERVICE_DESCRIPTOR = 1;

	/**
	 * IDs 0 to 6 have no getter in this package, so they come from supertypes. The service's own
	 * access control, root URL and URL templates take 7 to 9, which gives a count of 10.
	 */
	int HTTP_SERVICE_DESCRIPTOR__ID = 0;

	int HTTP_SERVICE_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	int HTTP_SERVICE_DESCRIPTOR__SYNTHETIC = 2;

	int HTTP_SERVICE_DESCRIPTOR__NAME = 3;

	int HTTP_SERVICE_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

	int HTTP_SERVICE_DESCRIPTOR__NAMESPACE = 5;

	int HTTP_SERVICE_DESCRIPTOR__IMPORTS = 6;

	int HTTP_SERVICE_DESCRIPTOR__ACCESS_CONTROL = 7;

	int HTTP_SERVICE_DESCRIPTOR__ROOT_URL = 8;

	int HTTP_SERVICE_DESCRIPTOR__URL_TEMPLATES = 9;

	int HTTP_SERVICE_DESCRIPTOR_FEATURE_COUNT = 10;

	/**
	 * Operation IDs also count inherited operations first. Only the two operations whose getters
	 * appear below, with IDs 7 and 8, belong to this class.
	 */
	int HTTP_SERVICE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	int HTTP_SERVICE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

	int HTTP_SERVICE_DESCRIPTOR___GET_NAME_TERM = 2;

	/**
	 * No constants name IDs 3 and 6, yet the count of 9 still includes them.
	 */
	int HTTP_SERVICE_DESCRIPTOR___GET_QNAMES = 4;

	int HTTP_SERVICE_DESCRIPTOR___TO_STRING = 5;

	int HTTP_SERVICE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 7;

	int HTTP_SERVICE_DESCRIPTOR___GET_HANDLERS_OWNER = 8;

	int HTTP_SERVICE_DESCRIPTOR_OPERATION_COUNT = 9;

	int METHOD_DESCRIPTOR = 2;

	/**
	 * Method descriptors inherit no features, so method, handler and access control take IDs 0 to
	 * 2 and the count is 3.
	 */
	int METHOD_DESCRIPTOR__METHOD = 0;

	int METHOD_DESCRIPTOR__HANDLER = 1;

	int METHOD_DESCRIPTOR__ACCESS_CONTROL = 2;

	int METHOD_DESCRIPTOR_FEATURE_COUNT = 3;

	int METHOD_DESCRIPTOR_OPERATION_COUNT = 0;

	int URL_TEMPLATE_DESCRIPTOR = 3;

	/**
	 * NAME has no getter here, so it is inherited. That puts template at 1 and the own features at
	 * 1 to 4, for a count of 5.
	 */
	int URL_TEMPLATE_DESCRIPTOR__NAME = 0;

	int URL_TEMPLATE_DESCRIPTOR__TEMPLATE = 1;

	int URL_TEMPLATE_DESCRIPTOR__ANY_METHOD = 2;

	int URL_TEMPLATE_DESCRIPTOR__METHODS = 3;

	int URL_TEMPLATE_DESCRIPTOR__ACCESS_CONTROL = 4;

	int URL_TEMPLATE_DESCRIPTOR_FEATURE_COUNT = 5;

	/**
	 * The single operation is inherited, which is why there is no getter for it below.
	 */
	int URL_TEMPLATE_DESCRIPTOR___GET_NAME_TERM = 0;

	int URL_TEMPLATE_DESCRIPTOR_OPERATION_COUNT = 1;

	int HTTP_SERVICE_ACCESS_CONTROL = 4;

	int HTTP_SERVICE_ACCESS_CONTROL__PERMISSIONS = 0;

	int HTTP_SERVICE_ACCESS_CONTROL_FEATURE_COUNT = 1;

	int HTTP_SERVICE_ACCESS_CONTROL_OPERATION_COUNT = 0;

	int HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR = 5;

	/**
	 * Default and user privileges are the inherited features of the shared access control
	 * descriptor. Call is this package's addition at index 2.
	 */
	int HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__DEFAULT = 0;

	int HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__USER_PRIVILEGES = 1;

	int HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL = 2;

	int HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR_FEATURE_COUNT = 3;

	int HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR_OPERATION_COUNT = 0;

	int URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL = 6;

	/**
	 * Permissions and handler are both own features, with IDs 0 and 1.
	 */
	int URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL__PERMISSIONS = 0;

	int URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL__HANDLER = 1;

	int URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_FEATURE_COUNT = 2;

	int URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_OPERATION_COUNT = 0;

	int URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_DESCRIPTOR = 7;

	/**
	 * This descriptor extends no shared access control descriptor, so call is its only feature and
	 * takes ID 0.
	 */
	int URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_DESCRIPTOR__CALL = 0;

	int URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_DESCRIPTOR_FEATURE_COUNT = 1;

	int URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_DESCRIPTOR_OPERATION_COUNT = 0;

	/**
	 * Each getter returns the live metadata object from the initialized package, matching the
	 * integer IDs above.
	 */
	EClass getHttpMethod();

	EAttribute getHttpMethod_Value();

	EClass getHttpServiceDescriptor();

	EReference getHttpServiceDescriptor_AccessControl();

	/**
	 * Root URL and template are plain string attributes. Access control, URL templates and the
	 * method lists are references to other model objects.
	 */
	EAttribute getHttpServiceDescriptor_RootUrl();

	EReference getHttpServiceDescriptor_UrlTemplates();

	/**
	 * The two abstract operations of HttpServiceDescriptor are exposed here as EOperations, so
	 * they can also be invoked reflectively.
	 */
	EOperation getHttpServiceDescriptor__GetProjectElementKind();

	EOperation getHttpServiceDescriptor__GetHandlersOwner();

	EClass getMethodDescriptor();

	EReference getMethodDescriptor_Method();

	EReference getMethodDescriptor_Handler();

	EReference getMethodDescriptor_AccessControl();

	EClass getUrlTemplateDescriptor();

	EAttribute getUrlTemplateDescriptor_Template();

	EReference getUrlTemplateDescriptor_AnyMethod();

	EReference getUrlTemplateDescriptor_Methods();

	EReference getUrlTemplateDescriptor_AccessControl();

	EClass getHttpServiceAccessControl();

	EReference getHttpServiceAccessControl_Permissions();

	EClass getHttpServiceAccessControlDescriptor();

	/**
	 * Call is typed as an attribute, so its AccessControl value is data stored in the object, not
	 * a reference to another model object.
	 */
	EAttribute getHttpServiceAccessControlDescriptor_Call();

	EClass getUrlTemplateOrHttpMethodAccessControl();

	EReference getUrlTemplateOrHttpMethodAccessControl_Permissions();

	EReference getUrlTemplateOrHttpMethodAccessControl_Handler();

	EClass getUrlTemplateOrHttpMethodAccessControlDescriptor();

	EAttribute getUrlTemplateOrHttpMethodAccessControlDescriptor_Call();

	/**
	 * Gives the factory that creates instances of the classes this package describes.
	 */
	HttpServiceFactory getHttpServiceFactory();

	/**
	 * Each constant is read from eINSTANCE when Literals is first touched. Fetch them after
	 * package initialization and pass them to eGet, eSet or eIsSet instead of hard-coding IDs.
	 */
	public interface Literals {
		EClass HTTP_METHOD = HttpServicePackage.eINSTANCE.getHttpMethod();

		EAttribute HTTP_METHOD__VALUE = HttpServicePackage.eINSTANCE.getHttpMethod_Value();

		EClass HTTP_SERVICE_DESCRIPTOR = HttpServicePackage.eINSTANCE.getHttpServiceDescriptor();

		/**
		 * A reference rather than an attribute, so the access control is a separate model object.
		 */
		EReference HTTP_SERVICE_DESCRIPTOR__ACCESS_CONTROL = HttpServicePackage.eINSTANCE.getHttpServiceDescriptor_AccessControl();

		EAttribute HTTP_SERVICE_DESCRIPTOR__ROOT_URL = HttpServicePackage.eINSTANCE.getHttpServiceDescriptor_RootUrl();

		EReference HTTP_SERVICE_DESCRIPTOR__URL_TEMPLATES = HttpServicePackage.eINSTANCE.getHttpServiceDescriptor_UrlTemplates();

		EOperation HTTP_SERVICE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = HttpServicePackage.eINSTANCE.getHttpServiceDescriptor__GetProjectElementKind();

		EOperation HTTP_SERVICE_DESCRIPTOR___GET_HANDLERS_OWNER = HttpServicePackage.eINSTANCE.getHttpServiceDescriptor__GetHandlersOwner();

		EClass METHOD_DESCRIPTOR = HttpServicePackage.eINSTANCE.getMethodDescriptor();

		EReference METHOD_DESCRIPTOR__METHOD = HttpServicePackage.eINSTANCE.getMethodDescriptor_Method();

		EReference METHOD_DESCRIPTOR__HANDLER = HttpServicePackage.eINSTANCE.getMethodDescriptor_Handler();

		EReference METHOD_DESCRIPTOR__ACCESS_CONTROL = HttpServicePackage.eINSTANCE.getMethodDescriptor_AccessControl();

		EClass URL_TEMPLATE_DESCRIPTOR = HttpServicePackage.eINSTANCE.getUrlTemplateDescriptor();

		EAttribute URL_TEMPLATE_DESCRIPTOR__TEMPLATE = HttpServicePackage.eINSTANCE.getUrlTemplateDescriptor_Template();

		EReference URL_TEMPLATE_DESCRIPTOR__ANY_METHOD = HttpServicePackage.eINSTANCE.getUrlTemplateDescriptor_AnyMethod();

		/**
		 * The per-method descriptors of a template form a list, and anyMethod is a separate single
		 * handler.
		 */
		EReference URL_TEMPLATE_DESCRIPTOR__METHODS = HttpServicePackage.eINSTANCE.getUrlTemplateDescriptor_Methods();

		EReference URL_TEMPLATE_DESCRIPTOR__ACCESS_CONTROL = HttpServicePackage.eINSTANCE.getUrlTemplateDescriptor_AccessControl();

		EClass HTTP_SERVICE_ACCESS_CONTROL = HttpServicePackage.eINSTANCE.getHttpServiceAccessControl();

		EReference HTTP_SERVICE_ACCESS_CONTROL__PERMISSIONS = HttpServicePackage.eINSTANCE.getHttpServiceAccessControl_Permissions();

		EClass HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR = HttpServicePackage.eINSTANCE.getHttpServiceAccessControlDescriptor();

		EAttribute HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL = HttpServicePackage.eINSTANCE.getHttpServiceAccessControlDescriptor_Call();

		EClass URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL = HttpServicePackage.eINSTANCE.getUrlTemplateOrHttpMethodAccessControl();

		EReference URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL__PERMISSIONS = HttpServicePackage.eINSTANCE.getUrlTemplateOrHttpMethodAccessControl_Permissions();

		EReference URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL__HANDLER = HttpServicePackage.eINSTANCE.getUrlTemplateOrHttpMethodAccessControl_Handler();

		EClass URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_DESCRIPTOR = HttpServicePackage.eINSTANCE.getUrlTemplateOrHttpMethodAccessControlDescriptor();

		/**
		 * As in the service-level descriptor, call is an attribute here, even though this class
		 * does not share that descriptor's supertype.
		 */
		EAttribute URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_DESCRIPTOR__CALL = HttpServicePackage.eINSTANCE.getUrlTemplateOrHttpMethodAccessControlDescriptor_Call();
	}
}
