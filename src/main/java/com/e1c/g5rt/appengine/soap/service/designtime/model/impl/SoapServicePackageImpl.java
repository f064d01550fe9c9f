/*
 * Builds, at runtime, the EMF metamodel for describing a SOAP service: six classes covering a
 * service descriptor, its handlers, and service-level and handler-level access control with their
 * permission descriptors. init() is the entry point. It reuses or creates the single instance and
 * forces the packages this one refers to to initialize. It then runs createPackageContents to
 * allocate classes, features and operations, and initializePackageContents to set names, types,
 * multiplicities, supertypes and annotations, before freezing the package and putting it in the
 * global EPackage registry. The typed getters index into the lists those two steps fill, so they
 * depend on that creation order and work only after createPackageContents has run.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceFactory;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControlDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Serves both as the metamodel description and, through SoapServicePackage, as the typed lookup
 * other code uses to reach classes and features of this model.
 */
public class SoapServicePackageImpl extends EPackageImpl implements SoapServicePackage
{
	
	/**
	 * Each EClass field stays null until createPackageContents assigns it, so reading one earlier
	 * yields null.
	 */
	private EClass soapServiceDescriptorEClass = null;
	
	
	private EClass serviceHandlerEClass = null;
	
	
	private EClass soapServiceAccessControlEClass = null;
	
	
	private EClass soapServiceAccessControlDescriptorEClass = null;
	
	
	private EClass soapServiceHandlerAccessControlEClass = null;
	
	
	private EClass soapServiceHandlerAccessControlDescriptorEClass = null;
	
	
	/**
	 * Private so that instances come only from init(); passing the namespace URI and factory to
	 * the superclass links created objects back to SoapServiceFactory.
	 */
	private SoapServicePackageImpl()
	{
		super("http://g5.1c.ru/g5/runtime/soapService", SoapServiceFactory.eINSTANCE);
	}
	
	
	/**
	 * Static guard shared by all callers; it makes init() idempotent within a class loader.
	 */
	private static boolean isInited = false;
	
	
	/**
	 * Returns the initialized package instance, building it on the first call and returning the
	 * registered instance on later calls.
	 */
	public static SoapServicePackage init()
	{
		// Once initialized, the package is read from the registry rather than a field, so a caller
		// gets whatever instance was registered under the URI.
		if (isInited) return (SoapServicePackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/soapService");
		
		// The registry may hold a lazy descriptor or another object under the URI instead of this
		// implementation; only an actual SoapServicePackageImpl is reused, otherwise a new one is
		// built.
		SoapServicePackageImpl theSoapServicePackage = (SoapServicePackageImpl)(EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5/runtime/soapService") instanceof SoapServicePackageImpl ? EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5/runtime/soapService") : new SoapServicePackageImpl());
		
		// Set before the dependent packages are touched, so that if their initialization calls
		// back into init() it returns at the guard instead of building a second instance.
		isInited = true;
		
		// Accessing eINSTANCE and calling eClass() forces each referenced package to finish its
		// own initialization, so the registry lookups in initializePackageContents find them.
		ProjectPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();
		
		// Creation must precede initialization: initializePackageContents fetches features by list
		// index through the getters, and those lists are empty until this call fills them.
		theSoapServicePackage.createPackageContents();
		
		theSoapServicePackage.initializePackageContents();
		
		// Freezing marks the metamodel as complete so it is treated as fixed from here on.
		theSoapServicePackage.freeze();
		
		// Registering after freezing means any lookup by this URI from now on returns the fully
		// built instance.
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5/runtime/soapService", theSoapServicePackage);
		return theSoapServicePackage;
	}
	
	
	public EClass getSoapServiceDescriptor()
	{
		return soapServiceDescriptorEClass;
	}
	
	
	/**
	 * Index 0 is the position in this class's own feature list, which matches the order of the
	 * create calls in createPackageContents, not the feature id passed there (7 for this
	 * reference). Reordering those calls shifts every index used by these getters.
	 */
	public EReference getSoapServiceDescriptor_AccessControl()
	{
		return (EReference)soapServiceDescriptorEClass.getEStructuralFeatures().get(0);
	}
	
	
	public EAttribute getSoapServiceDescriptor_ServiceNamespace()
	{
		return (EAttribute)soapServiceDescriptorEClass.getEStructuralFeatures().get(1);
	}
	
	
	public EAttribute getSoapServiceDescriptor_ServiceName()
	{
		return (EAttribute)soapServiceDescriptorEClass.getEStructuralFeatures().get(2);
	}
	
	
	public EAttribute getSoapServiceDescriptor_RootUrl()
	{
		return (EAttribute)soapServiceDescriptorEClass.getEStructuralFeatures().get(3);
	}
	
	
	public EReference getSoapServiceDescriptor_Handlers()
	{
		return (EReference)soapServiceDescriptorEClass.getEStructuralFeatures().get(4);
	}
	
	
	public EAttribute getSoapServiceDescriptor_Faults()
	{
		return (EAttribute)soapServiceDescriptorEClass.getEStructuralFeatures().get(5);
	}
	
	
	/**
	 * Operations use their own list, so the operation created with id 7 is at index 0 and the one
	 * with id 8 is at index 1.
	 */
	public EOperation getSoapServiceDescriptor__GetProjectElementKind()
	{
		return (EOperation)soapServiceDescriptorEClass.getEOperations().get(0);
	}
	
	
	public EOperation getSoapServiceDescriptor__GetHandlersOwner()
	{
		return (EOperation)soapServiceDescriptorEClass.getEOperations().get(1);
	}
	
	
	public EClass getServiceHandler()
	{
		return serviceHandlerEClass;
	}
	
	
	/**
	 * Position 0 in serviceHandlerEClass, where the reference created with id 1 is the first
	 * structural feature added.
	 */
	public EReference getServiceHandler_Method()
	{
		return (EReference)serviceHandlerEClass.getEStructuralFeatures().get(0);
	}
	
	
	public EAttribute getServiceHandler_Faults()
	{
		return (EAttribute)serviceHandlerEClass.getEStructuralFeatures().get(1);
	}
	
	
	public EReference getServiceHandler_AccessControl()
	{
		return (EReference)serviceHandlerEClass.getEStructuralFeatures().get(2);
	}
	
	
	public EClass getSoapServiceAccessControl()
	{
		return soapServiceAccessControlEClass;
	}
	
	
	public EReference getSoapServiceAccessControl_Permissions()
	{
		return (EReference)soapServiceAccessControlEClass.getEStructuralFeatures().get(0);
	}
	
	
	public EClass getSoapServiceAccessControlDescriptor()
	{
		return soapServiceAccessControlDescriptorEClass;
	}
	
	
	public EAttribute getSoapServiceAccessControlDescriptor_Call()
	{
		return (EAttribute)soapServiceAccessControlDescriptorEClass.getEStructuralFeatures().get(0);
	}
	
	
	public EClass getSoapServiceHandlerAccessControl()
	{
		return soapServiceHandlerAccessControlEClass;
	}
	
	
	/**
	 * The two references of this class are reached by positions 0 and 1, matching their creation
	 * order.
	 */
	public EReference getSoapServiceHandlerAccessControl_Permissions()
	{
		return (EReference)soapServiceHandlerAccessControlEClass.getEStructuralFeatures().get(0);
	}
	
	
	public EReference getSoapServiceHandlerAccessControl_Handler()
	{
		return (EReference)soapServiceHandlerAccessControlEClass.getEStructuralFeatures().get(1);
	}
	
	
	public EClass getSoapServiceHandlerAccessControlDescriptor()
	{
		return soapServiceHandlerAccessControlDescriptorEClass;
	}
	
	
	public EAttribute getSoapServiceHandlerAccessControlDescriptor_Call()
	{
		return (EAttribute)soapServiceHandlerAccessControlDescriptorEClass.getEStructuralFeatures().get(0);
	}
	
	
	/**
	 * Casts the factory handed to the constructor, so it returns SoapServiceFactory only as long
	 * as that constructor argument stays in place.
	 */
	public SoapServiceFactory getSoapServiceFactory()
	{
		return (SoapServiceFactory)getEFactoryInstance();
	}
	
	
	/**
	 * Per-instance guard that makes createPackageContents run its body once even if called
	 * directly as well as from init().
	 */
	private boolean isCreated = false;
	
	
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;
		
		// Feature and operation ids count the ones inherited from supertypes
		soapServiceDescriptorEClass = createEClass(0);
		// The six features of the descriptor take ids 7 through 12 in the order reference, three
		// attributes, reference, attribute, and the getters rely on that same order (positions 0
		// to 5).
		createEReference(soapServiceDescriptorEClass, 7);
		createEAttribute(soapServiceDescriptorEClass, 8);
		createEAttribute(soapServiceDescriptorEClass, 9);
		createEAttribute(soapServiceDescriptorEClass, 10);
		createEReference(soapServiceDescriptorEClass, 11);
		createEAttribute(soapServiceDescriptorEClass, 12);
		createEOperation(soapServiceDescriptorEClass, 7);
		createEOperation(soapServiceDescriptorEClass, 8);
		
		// Class ids 0 to 5 follow field order; feature ids here start at 1 instead of 0, unlike
		// the access control classes below.
		serviceHandlerEClass = createEClass(1);
		createEReference(serviceHandlerEClass, 1);
		createEAttribute(serviceHandlerEClass, 2);
		createEReference(serviceHandlerEClass, 3);
		
		soapServiceAccessControlEClass = createEClass(2);
		createEReference(soapServiceAccessControlEClass, 0);
		
		soapServiceAccessControlDescriptorEClass = createEClass(3);
		createEAttribute(soapServiceAccessControlDescriptorEClass, 2);
		
		soapServiceHandlerAccessControlEClass = createEClass(4);
		createEReference(soapServiceHandlerAccessControlEClass, 0);
		createEReference(soapServiceHandlerAccessControlEClass, 1);
		
		soapServiceHandlerAccessControlDescriptorEClass = createEClass(5);
		createEAttribute(soapServiceHandlerAccessControlDescriptorEClass, 0);
	}
	
	
	/**
	 * Separate guard for the second phase so that repeated calls do not add supertypes or
	 * annotations twice.
	 */
	private boolean isInitialized = false;
	
	
	/**
	 * Must run after createPackageContents and after the dependent packages are registered, since
	 * it looks them up by URI and would get null otherwise.
	 */
	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;
		
		setName("model");
		setNsPrefix("soapService");
		setNsURI("http://g5.1c.ru/g5/runtime/soapService");
		
		// Lookups by URI are cast to their package interfaces; they return the instances that
		// init() forced to load.
		final ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		final EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		final XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		
		// Supertypes are added before initEClass so that inherited features are part of each class
		// when the rest of the metamodel is set up; the descriptor takes two supertypes, the other
		// two classes one each.
		soapServiceDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		soapServiceDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithAppointedHandlers());
		serviceHandlerEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		soapServiceAccessControlDescriptorEClass.getESuperTypes().add(theProjectPackage.getAccessControlDescriptor());
		
		// The boolean arguments mark the class as not abstract, not an interface, and backed by a
		// generated instance class.
		initEClass(soapServiceDescriptorEClass, SoapServiceDescriptor.class, "SoapServiceDescriptor", false, false, true);
		// Containment reference with bounds 0..1: the flags read not transient, not volatile,
		// changeable, containment, no proxy resolution, not unsettable, unique, not derived,
		// ordered. The descriptor therefore owns its access control object.
		initEReference(getSoapServiceDescriptor_AccessControl(), getSoapServiceAccessControl(), null, "accessControl", null, 0, 1, SoapServiceDescriptor.class, false, false, true, true, false, false, true, false, true);
		// Single-valued optional string with no default; the flags make it changeable, not
		// unsettable, not an ID, not unique and ordered.
		initEAttribute(getSoapServiceDescriptor_ServiceNamespace(), theEcorePackage.getEString(), "serviceNamespace", null, 0, 1, SoapServiceDescriptor.class, false, false, true, false, false, false, false, true);
		initEAttribute(getSoapServiceDescriptor_ServiceName(), theEcorePackage.getEString(), "serviceName", null, 0, 1, SoapServiceDescriptor.class, false, false, true, false, false, false, false, true);
		initEAttribute(getSoapServiceDescriptor_RootUrl(), theEcorePackage.getEString(), "rootUrl", null, 0, 1, SoapServiceDescriptor.class, false, false, true, false, false, false, false, true);
		// Upper bound -1 makes handlers a many-valued containment list, so each ServiceHandler
		// belongs to exactly one descriptor.
		initEReference(getSoapServiceDescriptor_Handlers(), getServiceHandler(), null, "handlers", null, 0, -1, SoapServiceDescriptor.class, false, false, true, true, false, false, true, false, true);
		// Also many-valued, but an attribute whose data type comes from the xcoreyaml package, so
		// entries are values rather than contained objects, and with unique false the list can
		// hold duplicates.
		initEAttribute(getSoapServiceDescriptor_Faults(), theXCoreYamlPackage.getType(), "faults", null, 0, -1, SoapServiceDescriptor.class, false, false, true, false, false, false, false, true);
		
		// Both operations return one optional value (0..1) with unique false and ordered true;
		// only their signatures are declared here.
		initEOperation(getSoapServiceDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, false, true);
		
		initEOperation(getSoapServiceDescriptor__GetHandlersOwner(), theProjectPackage.getProjectTypeClass(), "getHandlersOwner", 0, 1, false, true);
		
		initEClass(serviceHandlerEClass, ServiceHandler.class, "ServiceHandler", false, false, true);
		// The method reference points at a BslHandler from the project package and is contained by
		// the handler, with bounds 0..1.
		initEReference(getServiceHandler_Method(), theProjectPackage.getBslHandler(), null, "method", null, 0, 1, ServiceHandler.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getServiceHandler_Faults(), theXCoreYamlPackage.getType(), "faults", null, 0, -1, ServiceHandler.class, false, false, true, false, false, false, false, true);
		initEReference(getServiceHandler_AccessControl(), getSoapServiceHandlerAccessControl(), null, "accessControl", null, 0, 1, ServiceHandler.class, false, false, true, true, false, false, true, false, true);
		
		initEClass(soapServiceAccessControlEClass, SoapServiceAccessControl.class, "SoapServiceAccessControl", false, false, true);
		// Differs from the other containment references only by the unsettable flag, so an
		// explicitly set value can be told apart from an unset one.
		initEReference(getSoapServiceAccessControl_Permissions(), getSoapServiceAccessControlDescriptor(), null, "permissions", null, 0, 1, SoapServiceAccessControl.class, false, false, true, true, false, true, true, false, true);
		
		initEClass(soapServiceAccessControlDescriptorEClass, SoapServiceAccessControlDescriptor.class, "SoapServiceAccessControlDescriptor", false, false, true);
		// Unlike the string attributes, call is unsettable and has a literal default value, which
		// EMF turns into a value of the AccessControl data type from the project package when the
		// default is needed.
		initEAttribute(getSoapServiceAccessControlDescriptor_Call(), theProjectPackage.getAccessControl(), "call", "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043D\u043E\u0410\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0430\u0442\u043E\u0440\u0430\u043C", 0, 1, SoapServiceAccessControlDescriptor.class, false, false, true, true, false, false, false, true);
		
		initEClass(soapServiceHandlerAccessControlEClass, SoapServiceHandlerAccessControl.class, "SoapServiceHandlerAccessControl", false, false, true);
		initEReference(getSoapServiceHandlerAccessControl_Permissions(), getSoapServiceHandlerAccessControlDescriptor(), null, "permissions", null, 0, 1, SoapServiceHandlerAccessControl.class, false, false, true, true, false, true, true, false, true);
		// A second containment of a BslHandler, this one inside handler-level access control; both
		// permissions and handler are 0..1.
		initEReference(getSoapServiceHandlerAccessControl_Handler(), theProjectPackage.getBslHandler(), null, "handler", null, 0, 1, SoapServiceHandlerAccessControl.class, false, false, true, true, false, false, true, false, true);
		
		initEClass(soapServiceHandlerAccessControlDescriptorEClass, SoapServiceHandlerAccessControlDescriptor.class, "SoapServiceHandlerAccessControlDescriptor", false, false, true);
		initEAttribute(getSoapServiceHandlerAccessControlDescriptor_Call(), theProjectPackage.getAccessControl(), "call", "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043D\u043E\u0410\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0430\u0442\u043E\u0440\u0430\u043C", 0, 1, SoapServiceHandlerAccessControlDescriptor.class, false, false, true, true, false, false, false, true);
		
		// Creates the resource for this URI and attaches the package to it, so model elements that
		// refer to these classes can be resolved by URI.
		createResource("http://g5.1c.ru/g5/runtime/soapService");
		
		// The annotation passes run last because they attach to features that must already be
		// initialized; each pass uses a single source URI.
		createPropertyInfoAnnotations();
		createPropertyDefValAnnotations();
		createPropertyViewItemAnnotations();
		createPossibleTypesAnnotations();
		createBslHandlerInfoAnnotations();
		createNoBslHandlerSignatureCheckAnnotations();
	}
	
	
	/**
	 * Attaches to each feature an annotation whose details hold one key-value pair under the key
	 * ru. addAnnotation reads the array as alternating keys and values.
	 */
	protected void createPropertyInfoAnnotations()
	{
		// The trailing whitespace after the literal has no effect; source is the annotation source
		// that readers use to find this kind of annotation.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";				
		addAnnotation
		  (getSoapServiceDescriptor_AccessControl(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u041A\u043E\u043D\u0442\u0440\u043E\u043B\u044C\u0414\u043E\u0441\u0442\u0443\u043F\u0430"
			  });																													
		addAnnotation
		  (getSoapServiceDescriptor_ServiceNamespace(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u041F\u0440\u043E\u0441\u0442\u0440\u0430\u043D\u0441\u0442\u0432\u043E\u0418\u043C\u0435\u043D\u0421\u0435\u0440\u0432\u0438\u0441\u0430"
			  });																													
		addAnnotation
		  (getSoapServiceDescriptor_ServiceName(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u0418\u043C\u044F\u0421\u0435\u0440\u0432\u0438\u0441\u0430"
			  });																													
		addAnnotation
		  (getSoapServiceDescriptor_RootUrl(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u041A\u043e\u0440\u043d\u0435\u0432\u043e\u0439Url"
			  });																													
		addAnnotation
		  (getSoapServiceDescriptor_Handlers(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u041E\u0431\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A\u0438"
			  });																													
		addAnnotation
		  (getSoapServiceDescriptor_Faults(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u041E\u0448\u0438\u0431\u043A\u0438"
			  });																													
		addAnnotation
		  (getServiceHandler_Method(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u041C\u0435\u0442\u043E\u0434"
			  });																													
		addAnnotation
		  (getServiceHandler_Faults(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u041E\u0448\u0438\u0431\u043A\u0438"
			  });																													
		addAnnotation
		  (getServiceHandler_AccessControl(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u041A\u043E\u043D\u0442\u0440\u043E\u043B\u044C\u0414\u043E\u0441\u0442\u0443\u043F\u0430"
			  });																													
		addAnnotation
		  (getSoapServiceAccessControl_Permissions(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043D\u0438\u044F"
			  });																													
		addAnnotation
		  (getSoapServiceAccessControlDescriptor_Call(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u0412\u044B\u0437\u043E\u0432"
			  });																													
		addAnnotation
		  (getSoapServiceHandlerAccessControl_Permissions(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043D\u0438\u044F"
			  });																													
		addAnnotation
		  (getSoapServiceHandlerAccessControl_Handler(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u041E\u0431\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A"
			  });																													
		addAnnotation
		  (getSoapServiceHandlerAccessControlDescriptor_Call(), 
		   source, 
		   new String[] 
			  {
			   "ru", "\u0412\u044B\u0437\u043E\u0432"
			  });
	}
	
	
	/**
	 * Adds annotations with empty detail arrays to the three permission/access-control
	 * containments; their presence alone is the signal, since no details are stored.
	 */
	protected void createPropertyDefValAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";				
		addAnnotation
		  (getSoapServiceDescriptor_AccessControl(), 
		   source, 
		   new String[] 
			  {
			  });																													
		addAnnotation
		  (getSoapServiceAccessControl_Permissions(), 
		   source, 
		   new String[] 
			  {
			  });																													
		addAnnotation
		  (getSoapServiceHandlerAccessControl_Permissions(), 
		   source, 
		   new String[] 
			  {
			  });
	}
	
	
	/**
	 * Marks eleven features with empty propertyViewItem annotations;
	 * getSoapServiceDescriptor_Handlers is the only feature from the property-info pass that is
	 * left out here.
	 */
	protected void createPropertyViewItemAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";				
		addAnnotation
		  (getSoapServiceDescriptor_AccessControl(), 
		   source, 
		   new String[] 
			  {
			  });																													
		addAnnotation
		  (getSoapServiceDescriptor_ServiceNamespace(), 
		   source, 
		   new String[] 
			  {
			  });																													
		addAnnotation
		  (getSoapServiceDescriptor_ServiceName(), 
		   source, 
		   new String[] 
			  {
			  });																													
		addAnnotation
		  (getSoapServiceDescriptor_RootUrl(), 
		   source, 
		   new String[] 
			  {
			  });																													
		addAnnotation
		  (getSoapServiceDescriptor_Faults(), 
		   source, 
		   new String[] 
			  {
			  });																													
		addAnnotation
		  (getServiceHandler_Method(), 
		   source, 
		   new String[] 
			  {
			  });																													
		addAnnotation
		  (getServiceHandler_Faults(), 
		   source, 
		   new String[] 
			  {
			  });																													
		addAnnotation
		  (getServiceHandler_AccessControl(), 
		   source, 
		   new String[] 
			  {
			  });																													
		addAnnotation
		  (getSoapServiceAccessControl_Permissions(), 
		   source, 
		   new String[] 
			  {
			  });																													
		addAnnotation
		  (getSoapServiceHandlerAccessControl_Permissions(), 
		   source, 
		   new String[] 
			  {
			  });																													
		addAnnotation
		  (getSoapServiceHandlerAccessControl_Handler(), 
		   source, 
		   new String[] 
			  {
			  });
	}
	
	
	/**
	 * Both faults attributes get the same value detail, a type expression naming Std::Exception,
	 * attached to the type-valued lists declared with the xcoreyaml data type.
	 */
	protected void createPossibleTypesAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";				
		addAnnotation
		  (getSoapServiceDescriptor_Faults(), 
		   source, 
		   new String[] 
			  {
			   "value", "Std::Type<Std::Exception>"
			  });																													
		addAnnotation
		  (getServiceHandler_Faults(), 
		   source, 
		   new String[] 
			  {
			   "value", "Std::Type<Std::Exception>"
			  });
	}
	
	
	/**
	 * Each annotation carries the handler signature under en and a second entry under ru.
	 */
	protected void createBslHandlerInfoAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";				
		addAnnotation
		  (getServiceHandler_Method(), 
		   source, 
		   new String[] 
			  {
			   "en", "Handler()", 
			   "ru", "\u041E\u0431\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A()"
			  });																													
		// This signature returns a collection, while the one on ServiceHandler.method takes and
		// returns nothing in its en form.
		addAnnotation
		  (getSoapServiceHandlerAccessControl_Handler(), 
		   source, 
		   new String[] 
			  {
			   "en", "Handler(): Std::Collections::ReadableCollection<Std::AccessControl::AccessKey.Object>", 
			   "ru", "\u041E\u0431\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A(): \u0421\u0442\u0434::\u041A\u043E\u043B\u043B\u0435\u043A\u0446\u0438\u0438::\u0427\u0438\u0442\u0430\u0435\u043C\u0430\u044F\u041A\u043E\u043B\u043B\u0435\u043A\u0446\u0438\u044F<\u0421\u0442\u0434::\u041A\u043E\u043D\u0442\u0440\u043E\u043B\u044C\u0414\u043E\u0441\u0442\u0443\u043F\u0430::\u041A\u043B\u044E\u0447\u0414\u043E\u0441\u0442\u0443\u043F\u0430.\u041E\u0431\u044A\u0435\u043A\u0442>"
			  });
	}
	
	
	/**
	 * Only ServiceHandler.method receives this marker annotation; the handler reference in
	 * SoapServiceHandlerAccessControl does not.
	 */
	protected void createNoBslHandlerSignatureCheckAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/NoBslHandlerSignatureCheck";				
		addAnnotation
		  (getServiceHandler_Method(), 
		   source, 
		   new String[] 
			  {
			  });
	}

}
