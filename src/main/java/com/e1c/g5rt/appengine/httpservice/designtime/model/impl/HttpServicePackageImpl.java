/*
 * Builds and registers the EMF Ecore metamodel for HTTP service descriptions. It defines eight
 * classes: the service, its URL templates, per-method entries, an HTTP method value, and
 * access-control settings at two levels. init() is the entry point: it gets or constructs the
 * package instance and forces the dependent packages to load. It then runs createPackageContents()
 * to allocate classes and features, and initializePackageContents() to name, type, bound and link
 * them, before freezing and registering the package under its namespace URI. The typed getters
 * read features back by list position, so they rely on the creation order in
 * createPackageContents(). The annotation methods attach labels, empty marker entries and handler
 * signature strings under fixed source URIs.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpMethod;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControlDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceFactory;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;
import com.e1c.g5rt.appengine.httpservice.designtime.model.MethodDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControlDescriptor;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Each EClass field below stays null until createPackageContents() runs. Until then the
 * class-level getters return null and the feature getters throw a NullPointerException when they
 * dereference the field.
 */
public class HttpServicePackageImpl extends EPackageImpl implements HttpServicePackage {

	/**
	 * Holds a class whose single string attribute, value, is created at position 0.
	 */
	private EClass httpMethodEClass = null;

	/**
	 * Holds a class with three local features (access control, root URL, URL templates) and two
	 * operations, in that order.
	 */
	private EClass httpServiceDescriptorEClass = null;

	private EClass methodDescriptorEClass = null;

	private EClass urlTemplateDescriptorEClass = null;

	private EClass httpServiceAccessControlEClass = null;

	private EClass httpServiceAccessControlDescriptorEClass = null;

	private EClass urlTemplateOrHttpMethodAccessControlEClass = null;

	
	/**
	 * Holds the descriptor behind method- and template-level permissions; it has no supertype,
	 * unlike the service-level descriptor.
	 */
	private EClass urlTemplateOrHttpMethodAccessControlDescriptorEClass = null;

	

	/**
	 * Private, so instances come only from init(). The factory singleton becomes this package's
	 * EFactory instance, which getHttpServiceFactory() later returns.
	 */
	private HttpServicePackageImpl() {
		super("http://g5.1c.ru/g5/runtime/httpService", HttpServiceFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every init() call. It is set before contents are built, so a nested
	 * init() reached while dependencies load takes the early return instead of building a second
	 * instance.
	 */
	private static boolean isInited = false;

	  public static HttpServicePackage init() {
	    // On a repeat call the registry lookup supplies the package already stored at the end of
	    // the first call.
	    if (isInited) return (HttpServicePackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/httpService");

	    
	    Object registeredHttpServicePackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5/runtime/httpService");
	    // The registry entry may be a descriptor or other object rather than this implementation.
	    // Only an existing HttpServicePackageImpl is reused; anything else leads to a fresh
	    // instance.
	    HttpServicePackageImpl theHttpServicePackage = registeredHttpServicePackage instanceof HttpServicePackageImpl ? (HttpServicePackageImpl)registeredHttpServicePackage : new HttpServicePackageImpl();

	    isInited = true;

	    // Calling eClass() on each dependency forces its static initialization. This makes the
	    // Ecore and ProjectPackage types resolvable through the registry when
	    // initializePackageContents() looks them up.
	    EcorePackage.eINSTANCE.eClass();

	    ProjectPackage.eINSTANCE.eClass();
	    XCoreYamlPackage.eINSTANCE.eClass();
	    IdeModelPackage.eINSTANCE.eClass();
	    
	    // Creation must come first: initializePackageContents() calls the feature getters, which
	    // index into the lists that createPackageContents() fills.
	    theHttpServicePackage.createPackageContents();

	    theHttpServicePackage.initializePackageContents();

	    // Freezing happens only after both phases are complete, so every class, feature and
	    // annotation is in place before the package is marked frozen.
	    theHttpServicePackage.freeze();

	    // Registering under the namespace URI is what lets the early-return branch above find this
	    // same instance later.
	    EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5/runtime/httpService", theHttpServicePackage);
	    return theHttpServicePackage;
	  }

	  public EClass getHttpMethod() {
	    return httpMethodEClass;
	  }

	  /**
	   * Features are looked up by position in the class's local feature list, not by the ID passed
	   * at creation. Index 0 here is the first feature createPackageContents() added to
	   * httpMethodEClass.
	   */
	  public EAttribute getHttpMethod_Value() {
	    return (EAttribute)httpMethodEClass.getEStructuralFeatures().get(0);
	  }

	  public EClass getHttpServiceDescriptor() {
	    return httpServiceDescriptorEClass;
	  }

	  public EReference getHttpServiceDescriptor_AccessControl() {
	    // Positions 0, 1 and 2 match the creation order in createPackageContents(): accessControl
	    // (ID 7), rootUrl (ID 8), urlTemplates (ID 9).
	    return (EReference)httpServiceDescriptorEClass.getEStructuralFeatures().get(0);
	  }

	  public EAttribute getHttpServiceDescriptor_RootUrl() {
	    return (EAttribute)httpServiceDescriptorEClass.getEStructuralFeatures().get(1);
	  }

	  public EReference getHttpServiceDescriptor_UrlTemplates() {
	    return (EReference)httpServiceDescriptorEClass.getEStructuralFeatures().get(2);
	  }

	  public EOperation getHttpServiceDescriptor__GetProjectElementKind() {
	    // Operations live in their own list, so indexing restarts at 0 even though the operation
	    // was created with ID 7.
	    return (EOperation)httpServiceDescriptorEClass.getEOperations().get(0);
	  }

	  public EOperation getHttpServiceDescriptor__GetHandlersOwner() {
	    return (EOperation)httpServiceDescriptorEClass.getEOperations().get(1);
	  }

	  public EClass getMethodDescriptor() {
	    return methodDescriptorEClass;
	  }

	  public EReference getMethodDescriptor_Method() {
	    return (EReference)methodDescriptorEClass.getEStructuralFeatures().get(0);
	  }

	  public EReference getMethodDescriptor_Handler() {
	    return (EReference)methodDescriptorEClass.getEStructuralFeatures().get(1);
	  }
	  
	  public EReference getMethodDescriptor_AccessControl() {
		    // Position 2 is the third reference created for methodDescriptorEClass, after method
		    // and handler. Reordering those creation calls would make this getter return a
		    // different feature.
		    return (EReference)methodDescriptorEClass.getEStructuralFeatures().get(2);
		  }


	  public EClass getUrlTemplateDescriptor() {
	    return urlTemplateDescriptorEClass;
	  }

	  public EAttribute getUrlTemplateDescriptor_Template() {
	    return (EAttribute)urlTemplateDescriptorEClass.getEStructuralFeatures().get(0);
	  }

	  public EReference getUrlTemplateDescriptor_AnyMethod() {
	    return (EReference)urlTemplateDescriptorEClass.getEStructuralFeatures().get(1);
	  }

	  public EReference getUrlTemplateDescriptor_Methods() {
	    return (EReference)urlTemplateDescriptorEClass.getEStructuralFeatures().get(2);
	  }
	  
	  public EReference getUrlTemplateDescriptor_AccessControl() {
		    // Position 3 follows template, anyMethod and methods in the creation sequence for
		    // urlTemplateDescriptorEClass.
		    return (EReference)urlTemplateDescriptorEClass.getEStructuralFeatures().get(3);
		  }


	  public EClass getHttpServiceAccessControl() {
	    return httpServiceAccessControlEClass;
	  }

	  public EReference getHttpServiceAccessControl_Permissions() {
	    return (EReference)httpServiceAccessControlEClass.getEStructuralFeatures().get(0);
	  }

	  public EClass getHttpServiceAccessControlDescriptor() {
	    return httpServiceAccessControlDescriptorEClass;
	  }

	  public EAttribute getHttpServiceAccessControlDescriptor_Call() {
	    return (EAttribute)httpServiceAccessControlDescriptorEClass.getEStructuralFeatures().get(0);
	  }

	  
	  public EClass getUrlTemplateOrHttpMethodAccessControl() {
		    return urlTemplateOrHttpMethodAccessControlEClass;
		  }
	  
	  public EReference getUrlTemplateOrHttpMethodAccessControl_Permissions() {
		    return (EReference)urlTemplateOrHttpMethodAccessControlEClass.getEStructuralFeatures().get(0);
		  }
	  
	  public EReference getUrlTemplateOrHttpMethodAccessControl_Handler() {
		    return (EReference)urlTemplateOrHttpMethodAccessControlEClass.getEStructuralFeatures().get(1);
		  }
	  
	  
	  public EClass getUrlTemplateOrHttpMethodAccessControlDescriptor() {
		    return urlTemplateOrHttpMethodAccessControlDescriptorEClass;
		  }
	  
	  public EAttribute getUrlTemplateOrHttpMethodAccessControlDescriptor_Call() {
		    return (EAttribute)urlTemplateOrHttpMethodAccessControlDescriptorEClass.getEStructuralFeatures().get(0);
		  }
	  
	  public HttpServiceFactory getHttpServiceFactory() {
	    // The cast is sound because the constructor passed HttpServiceFactory.eINSTANCE as this
	    // package's factory.
	    return (HttpServiceFactory)getEFactoryInstance();
	  }

	  /**
	   * Per-instance guard that makes createPackageContents() idempotent. A second call would
	   * otherwise append duplicate features and shift every index the getters use.
	   */
	  private boolean isCreated = false;

	  /**
	   * Each createEClass/createEAttribute/createEReference call takes a numeric ID stored on the
	   * new element and appends it to the owner's local list. Positions therefore follow call
	   * order, while IDs can start above 0, as with 7, 8 and 9 for the service descriptor.
	   */
	  public void createPackageContents() {
	    if (isCreated) return;
	    isCreated = true;

	    // Class IDs 0 to 7 are assigned in the same order as the fields are declared.
	    httpMethodEClass = createEClass(0);
	    createEAttribute(httpMethodEClass, 0);

	    httpServiceDescriptorEClass = createEClass(1);
	    // The feature IDs here start at 7 and the operation IDs reuse 7 and 8. Feature and
	    // operation numbering are independent, and the list positions still start at 0.
	    createEReference(httpServiceDescriptorEClass, 7);
	    createEAttribute(httpServiceDescriptorEClass, 8);
	    createEReference(httpServiceDescriptorEClass, 9);
	    createEOperation(httpServiceDescriptorEClass, 7);
	    createEOperation(httpServiceDescriptorEClass, 8);

	    methodDescriptorEClass = createEClass(2);
	    createEReference(methodDescriptorEClass, 0);
	    createEReference(methodDescriptorEClass, 1);
	    createEReference(methodDescriptorEClass, 2);

	    urlTemplateDescriptorEClass = createEClass(3);
	    // Feature IDs start at 1 for this class while its getters still index from 0. The ID and
	    // the list position differ by one for each of its four features.
	    createEAttribute(urlTemplateDescriptorEClass, 1);
	    createEReference(urlTemplateDescriptorEClass, 2);
	    createEReference(urlTemplateDescriptorEClass, 3);
	    createEReference(urlTemplateDescriptorEClass, 4);

	    httpServiceAccessControlEClass = createEClass(4);
	    // A single reference, later typed to hold the service-level access-control descriptor as
	    // permissions.
	    createEReference(httpServiceAccessControlEClass, 0);

	    httpServiceAccessControlDescriptorEClass = createEClass(5);
	    // The attribute ID is 2, yet getHttpServiceAccessControlDescriptor_Call() reads position
	    // 0, because this is the only local feature.
	    createEAttribute(httpServiceAccessControlDescriptorEClass, 2);

	    urlTemplateOrHttpMethodAccessControlEClass = createEClass(6);
	    // Position 0 becomes permissions and position 1 becomes handler, matching the two getters
	    // above.
	    createEReference(urlTemplateOrHttpMethodAccessControlEClass, 0);
	    createEReference(urlTemplateOrHttpMethodAccessControlEClass, 1);

	    urlTemplateOrHttpMethodAccessControlDescriptorEClass = createEClass(7);
	    createEAttribute(urlTemplateOrHttpMethodAccessControlDescriptorEClass, 0);
	  }

	  /**
	   * Separate guard from isCreated, so initialization runs at most once even if
	   * createPackageContents() is called again.
	   */
	  private boolean isInitialized = false;

	  /**
	   * Names the package, adds supertypes, fills in each class and feature, then creates the
	   * resource and annotations. Annotation targets come from the getters, so they need the
	   * features typed first.
	   */
	  public void initializePackageContents() {
	    if (isInitialized) return;
	    isInitialized = true;

	    setName("model");
	    setNsPrefix("httpService");
	    setNsURI("http://g5.1c.ru/g5/runtime/httpService");

	    // Both packages are fetched from the registry; init() has already forced them to load
	    // through the eClass() calls.
	    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
	    ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

	    // The service descriptor gets three supertypes from ProjectPackage. Their order in
	    // getESuperTypes() is the order added here.
	    httpServiceDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
	    httpServiceDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithAppointedHandlers());
	    httpServiceDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());
	    urlTemplateDescriptorEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
	    // Only the service-level access-control descriptor receives a supertype; the
	    // template/method-level descriptor keeps none.
	    httpServiceAccessControlDescriptorEClass.getESuperTypes().add(theProjectPackage.getAccessControlDescriptor());

	    // IS_GENERATED_INSTANCE_CLASS ties each EClass to the matching Java interface passed here,
	    // so instances are typed by those interfaces.
	    initEClass(httpMethodEClass, HttpMethod.class, "HttpMethod", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	    // Bounds 0..1 make value an optional single string with no default.
	    initEAttribute(getHttpMethod_Value(), theEcorePackage.getEString(), "value", null, 0, 1, HttpMethod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

	    initEClass(httpServiceDescriptorEClass, HttpServiceDescriptor.class, "HttpServiceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	    // Composite means the service descriptor contains its access-control object. IS_UNSETTABLE
	    // lets an explicitly cleared reference be told apart from one never set.
	    initEReference(getHttpServiceDescriptor_AccessControl(), this.getHttpServiceAccessControl(), null, "accessControl", null, 0, 1, HttpServiceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    initEAttribute(getHttpServiceDescriptor_RootUrl(), theEcorePackage.getEString(), "rootUrl", null, 0, 1, HttpServiceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    // Upper bound -1 is EMF's unbounded marker, so urlTemplates is a contained, ordered list
	    // of any length, including empty.
	    initEReference(getHttpServiceDescriptor_UrlTemplates(), this.getUrlTemplateDescriptor(), null, "urlTemplates", null, 0, -1, HttpServiceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    // Both operations return 0..1 values typed from ProjectPackage: a Term for the element
	    // kind and a project type class for the handler owner.
	    initEOperation(getHttpServiceDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
	    initEOperation(getHttpServiceDescriptor__GetHandlersOwner(), theProjectPackage.getProjectTypeClass(), "getHandlersOwner", 0, 1, !IS_UNIQUE, IS_ORDERED);

	    initEClass(methodDescriptorEClass, MethodDescriptor.class, "MethodDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	    // The method entry contains one HttpMethod object and one handler, each optional.
	    initEReference(getMethodDescriptor_Method(), this.getHttpMethod(), null, "method", null, 0, 1, MethodDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    initEReference(getMethodDescriptor_Handler(), theProjectPackage.getBslHandler(), null, "handler", null, 0, 1, MethodDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    // Method entries and URL templates share one access-control class,
	    // UrlTemplateOrHttpMethodAccessControl. The service level uses HttpServiceAccessControl
	    // instead.
	    initEReference(getMethodDescriptor_AccessControl(), this.getUrlTemplateOrHttpMethodAccessControl() , null, "accessControl", null, 0, 1, MethodDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

	    initEClass(urlTemplateDescriptorEClass, UrlTemplateDescriptor.class, "UrlTemplateDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	    initEAttribute(getUrlTemplateDescriptor_Template(), theEcorePackage.getEString(), "template", "/*", 0, 1, UrlTemplateDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    // anyMethod is a single optional handler held on the template itself, alongside the
	    // methods list below.
	    initEReference(getUrlTemplateDescriptor_AnyMethod(), theProjectPackage.getBslHandler(), null, "anyMethod", null, 0, 1, UrlTemplateDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    // methods is an unbounded, ordered, contained list of MethodDescriptor entries.
	    initEReference(getUrlTemplateDescriptor_Methods(), this.getMethodDescriptor(), null, "methods", null, 0, -1, UrlTemplateDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    initEReference(getUrlTemplateDescriptor_AccessControl(), this.getUrlTemplateOrHttpMethodAccessControl() , null, "accessControl", null, 0, 1, UrlTemplateDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

	    initEClass(httpServiceAccessControlEClass, HttpServiceAccessControl.class, "HttpServiceAccessControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	    // permissions holds one contained descriptor and is unsettable, like the service-level
	    // accessControl reference.
	    initEReference(getHttpServiceAccessControl_Permissions(), this.getHttpServiceAccessControlDescriptor(), null, "permissions", null, 0, 1, HttpServiceAccessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

	    initEClass(httpServiceAccessControlDescriptorEClass, HttpServiceAccessControlDescriptor.class, "HttpServiceAccessControlDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	    // The call attribute uses ProjectPackage's access-control data type. Its default literal
	    // is written as two concatenated string parts, forming a single value of that type.
	    initEAttribute(getHttpServiceAccessControlDescriptor_Call(), theProjectPackage.getAccessControl(), "call", "Разрешено" + "Администраторам", 0, 1, HttpServiceAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    
	    initEClass(urlTemplateOrHttpMethodAccessControlEClass, UrlTemplateOrHttpMethodAccessControl.class, "UrlTemplateOrHttpMethodAccessControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	    initEReference(getUrlTemplateOrHttpMethodAccessControl_Permissions(), this.getUrlTemplateOrHttpMethodAccessControlDescriptor(), null, "permissions", null, 0, 1, UrlTemplateOrHttpMethodAccessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    // The handler sits next to permissions in the same access-control object, so each template
	    // or method access setting can carry its own handler.
	    initEReference(getUrlTemplateOrHttpMethodAccessControl_Handler(), theProjectPackage.getBslHandler(), null, "handler", null, 0, 1, UrlTemplateOrHttpMethodAccessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    
	    initEClass(urlTemplateOrHttpMethodAccessControlDescriptorEClass, UrlTemplateOrHttpMethodAccessControlDescriptor.class, "UrlTemplateOrHttpMethodAccessControlDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	    // Mirrors the service-level call attribute: same data type, same default literal, same
	    // unsettable behaviour.
	    initEAttribute(getUrlTemplateOrHttpMethodAccessControlDescriptor_Call(), theProjectPackage.getAccessControl(), "call", "Разрешено" + "Администраторам", 0, 1, UrlTemplateOrHttpMethodAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    	    	    
	    // Creates a resource with the namespace URI and attaches the package to it, so the
	    // package's own elements can be addressed within that resource.
	    createResource("http://g5.1c.ru/g5/runtime/httpService");

	    // The annotation steps run last because each one looks up its targets through the getters,
	    // which need the initialized features.
	    createTypedWrapperAnnotations();
	    createPropertyInfoAnnotations();
	    createPropertyDefValAnnotations();
	    createPropertyViewItemAnnotations();
	    createBslHandlerInfoAnnotations();
	  }

	  /**
	   * Adds an annotation with an empty detail array to httpMethodEClass, so the annotation's
	   * presence under this source is the only information it carries.
	   */
	  protected void createTypedWrapperAnnotations() {
	    String source = "http://www.1c.ru/g5/designer/project/TypedWrapper";
	    addAnnotation
	      (httpMethodEClass, 
	       source, 
	       new String[] {
		 });
	  }

	  /**
	   * Each details array alternates key and value. Every entry here pairs the key "ru" with a
	   * Russian label, several built by concatenating string parts. The same label string is
	   * reused where different classes share a concept, such as the three accessControl
	   * references.
	   */
	  protected void createPropertyInfoAnnotations() {
	    String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
	    addAnnotation
	      (getHttpServiceDescriptor_AccessControl(), 
	       source, 
	       new String[] {
		 "ru", "КонтрольДоступа"
	       });		
	    addAnnotation
	      (getHttpServiceDescriptor_RootUrl(), 
	       source, 
	       new String[] {
		 "ru", "Корневой" + "Url"
	       });		
	    addAnnotation
	      (getHttpServiceDescriptor_UrlTemplates(), 
	       source, 
	       new String[] {
		 "ru", "Шаблоны" + "Url"
	       });		
	    addAnnotation
	      (getMethodDescriptor_Method(), 
	       source, 
	       new String[] {
		 "ru", "Метод"
	       });		
	    addAnnotation
	      (getMethodDescriptor_Handler(), 
	       source, 
	       new String[] {
		 "ru", "Обработчик"
	       });	
	    addAnnotation
	      (getMethodDescriptor_AccessControl(), 
	       source, 
	       new String[] {
		 "ru", "КонтрольДоступа"
	       });
	    addAnnotation
	      (getUrlTemplateDescriptor_Template(), 
	       source, 
	       new String[] {
		 "ru", "Шаблон"
	       });		
	    addAnnotation
	      (getUrlTemplateDescriptor_AnyMethod(), 
	       source, 
	       new String[] {
		 "ru", "Любой" + "Метод"
	       });		
	    addAnnotation
	      (getUrlTemplateDescriptor_Methods(), 
	       source, 
	       new String[] {
		 "ru", "Методы"
	       });	
	    addAnnotation
	      (getUrlTemplateDescriptor_AccessControl(), 
	       source, 
	       new String[] {
		 "ru", "КонтрольДоступа"
	       });
	    addAnnotation
	      (getHttpServiceAccessControl_Permissions(), 
	       source, 
	       new String[] {
		 "ru", "Разрешения"
	       });	
	    addAnnotation
	      (getHttpServiceAccessControlDescriptor_Call(), 
	       source, 
	       new String[] {
		 "ru", "Вызов"
	       });
	    addAnnotation
	      (getUrlTemplateOrHttpMethodAccessControl_Permissions(), 
	       source, 
	       new String[] {
		 "ru", "Разрешения"
	       });	
	    addAnnotation
	      (getUrlTemplateOrHttpMethodAccessControl_Handler(), 
	       source, 
	       new String[] {
		 "ru", "Обработчик"
	       });	
	    addAnnotation
	      (getUrlTemplateOrHttpMethodAccessControlDescriptor_Call(), 
	       source, 
	       new String[] {
		 "ru", "Вызов"
	       });
	   	  }

	  /**
	   * Marks only the three access-control/permissions references with empty annotations under
	   * this source; no default values are written here.
	   */
	  protected void createPropertyDefValAnnotations() {
	    String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";
	    addAnnotation
	      (getHttpServiceDescriptor_AccessControl(), 
	       source, 
	       new String[] {
		 });
	    addAnnotation
      (getHttpServiceAccessControl_Permissions(), 
       source, 
       new String[] {
		 });	
	    addAnnotation
      (getUrlTemplateOrHttpMethodAccessControl_Permissions(), 
       source, 
       new String[] {
		 });
	  }

	  /**
	   * Adds empty annotations under this source to eleven features. urlTemplates, methods and
	   * both call attributes are left out.
	   */
	  protected void createPropertyViewItemAnnotations() {
	    String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
	    addAnnotation
	      (getHttpServiceDescriptor_AccessControl(), 
	       source, 
	       new String[] {
		 });
	    addAnnotation
	      (getHttpServiceDescriptor_RootUrl(), 
	       source, 
	       new String[] {
		 });		
	    addAnnotation
	      (getMethodDescriptor_Method(), 
	       source, 
	       new String[] {
		 });		
	    addAnnotation
	      (getMethodDescriptor_Handler(), 
	       source, 
	       new String[] {
		 });	
	    addAnnotation
      (getMethodDescriptor_AccessControl(), 
       source, 
       new String[] {
		 });	
	    addAnnotation
	      (getUrlTemplateDescriptor_Template(), 
	       source, 
	       new String[] {
		 });		
	    addAnnotation
	      (getUrlTemplateDescriptor_AnyMethod(), 
	       source, 
	       new String[] {
		 });	
	    addAnnotation
      (getUrlTemplateDescriptor_AccessControl(), 
       source, 
       new String[] {
		 });	
	    addAnnotation
      (getHttpServiceAccessControl_Permissions(), 
       source, 
       new String[] {
		 });	
	    addAnnotation
      (getUrlTemplateOrHttpMethodAccessControl_Permissions(), 
       source, 
       new String[] {
		 });
	    addAnnotation
      (getUrlTemplateOrHttpMethodAccessControl_Handler(), 
       source, 
       new String[] {
		 });
	  }

	  /**
	   * Each pair gives an "en" and a "ru" signature string. The method handler and anyMethod
	   * share a request-handler signature taking an HttpServiceRequest. The access-control handler
	   * takes no arguments and returns a readable collection of access keys.
	   */
	  protected void createBslHandlerInfoAnnotations() {
	    String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
	    addAnnotation
	      (getMethodDescriptor_Handler(), 
	       source, 
	       new String[] {
		 "en", "RequestHandler" + "(Request: Std::HttpServices::HttpServiceRequest)",
		 "ru", "Обработка" + "Запроса" + "(Запрос: Стд::Http" + "Сервисы::Http" + "Сервис" + "Запрос" + ")"
	       });	
	    addAnnotation
	      (getUrlTemplateDescriptor_AnyMethod(), 
	       source, 
	       new String[] {
		 "en", "RequestHandler" + "(Request: Std::HttpServices::HttpServiceRequest)",
		 "ru", "Обработка" + "Запроса" + "(Запрос: Стд::Http" + "Сервисы::Http" + "Сервис" + "Запрос" + ")"
	       });	
	    // This is the only signature with a return type, which sets the access-control handler
	    // apart from the two request handlers annotated above.
	    addAnnotation
  	      (getUrlTemplateOrHttpMethodAccessControl_Handler(), 
  	       source, 
  	       new String[] {
  		 "en", "Handler" + "(): Std::Collections::ReadableCollection<Std::AccessControl::AccessKey.Object>",
  		 "ru", "Обработчик" + "(): Стд::Коллекции::Читаемая" + "Коллекция<Стд::Контроль" + "Доступа::Ключ" + "Доступа.Объект>"
  	       });		  }
	
}
