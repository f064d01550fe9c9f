package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.WebChatUserDataFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.WebChatUserDataInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.WebChatUserDataPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * 
 * <!-- end-user-doc -->
 * @generated NOT
 */
public class WebChatUserDataPackageImpl
		extends EPackageImpl implements WebChatUserDataPackage
{

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass webChatUserDataInstanceEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private WebChatUserDataPackageImpl()
	{
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/webchatuserdata",
				WebChatUserDataFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link WebChatUserDataPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated NOT
	 */
	public static WebChatUserDataPackage init()
	{
		if (isInited)
			return (WebChatUserDataPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/webchatuserdata");

		// Obtain or create and register package
		Object registeredWebChatUserDataPackage = EPackage.Registry.INSTANCE
				.get("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/webchatuserdata");
		WebChatUserDataPackageImpl theWebChatUserDataPackage = registeredWebChatUserDataPackage instanceof WebChatUserDataPackageImpl
				? (WebChatUserDataPackageImpl) registeredWebChatUserDataPackage
				: new WebChatUserDataPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theWebChatUserDataPackage.createPackageContents();

		// Initialize created meta-data
		theWebChatUserDataPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theWebChatUserDataPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/webchatuserdata",
				theWebChatUserDataPackage);
		return theWebChatUserDataPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getWebChatUserDataInstance()
	{
		return webChatUserDataInstanceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getWebChatUserDataInstance_FullName()
	{
		return (EReference) webChatUserDataInstanceEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getWebChatUserDataInstance_Email()
	{
		return (EReference) webChatUserDataInstanceEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getWebChatUserDataInstance_Phone()
	{
		return (EReference) webChatUserDataInstanceEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WebChatUserDataFactory getWebChatUserDataFactory()
	{
		return (WebChatUserDataFactory) getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void createPackageContents()
	{
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		webChatUserDataInstanceEClass = createEClass(0);
		createEReference(webChatUserDataInstanceEClass, 0);
		createEReference(webChatUserDataInstanceEClass, 1);
		createEReference(webChatUserDataInstanceEClass, 2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void initializePackageContents()
	{
		if (isInitialized)
		{
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("webchatuserdata");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/webchatuserdata");

		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/g5/runtime/project");
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE
				.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		webChatUserDataInstanceEClass.getESuperTypes()
				.add(theProjectPackage.getBaseObjectInstance());

		// Initialize classes, features, and operations; add parameters
		initEClass(webChatUserDataInstanceEClass, WebChatUserDataInstance.class, "WebChatUserDataInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getWebChatUserDataInstance_FullName(), g1, null, "FullName", null, 0, 1, WebChatUserDataInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getWebChatUserDataInstance_Email(), g1, null, "Email", null, 0, 1, WebChatUserDataInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getWebChatUserDataInstance_Phone(), g1, null, "Phone", null, 0, 1, WebChatUserDataInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/webchatuserdata");

		// Create annotations
		// http://www.1c.ru/g5/designer/project/TypeNs
		createTypeNsAnnotations();
		// http://www.1c.ru/g5/designer/project/TypePresentation
		createTypePresentationAnnotations();
		// http://www.1c.ru/g5/designer/project/PropertyInfo
		createPropertyInfoAnnotations();
		// http://www.1c.ru/g5/designer/project/TypeDispatchedBy
		createTypeDispatchedByAnnotations();
		// http://www.1c.ru/g5/designer/idemodel/propertyViewItem
		createPropertyViewItemAnnotations();
	}

	/**
	 * Initializes the annotations for <b>PropertyInfo</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyInfoAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";														
		addAnnotation
		  (getWebChatUserDataInstance_FullName(), 
		   source, 
		   new String[] 
		   {
			 "en", "FullName",
			 "ru", "ПолноеИмя"
		   });		
		addAnnotation
		  (getWebChatUserDataInstance_Email(), 
		   source, 
		   new String[] 
		   {
			 "en", "Email",
			 "ru", "ЭлектроннаяПочта"
		   });		
		addAnnotation
		  (getWebChatUserDataInstance_Phone(), 
		   source, 
		   new String[] 
		   {
			 "en", "Phone",
			 "ru", "Телефон"
		   });
	}

	/**
	 * Initializes the annotations for <b>TypePresentation</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypePresentationAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";															
		addAnnotation
		  (webChatUserDataInstanceEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "WebChatUserData",
			 "ru", "ДанныеПользователяВебЧата"
		   });
	}

	/**
	 * Initializes the annotations for <b>TypeDispatchedBy</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypeDispatchedByAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";																									
		addAnnotation
		  (getWebChatUserDataInstance_FullName(), 
		   source, 
		   new String[] 
		   {
			 "en", "Type",
			 "ru", "Тип"
		   });
		addAnnotation
		  (getWebChatUserDataInstance_Email(), 
		   source, 
		   new String[] 
		   {
			 "en", "Type",
			 "ru", "Тип"
		   });
		addAnnotation
		  (getWebChatUserDataInstance_Phone(), 
		   source, 
		   new String[] 
		   {
			 "en", "Type",
			 "ru", "Тип"
		   });
	}

	/**
	 * Initializes the annotations for <b>PropertyViewItem</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyViewItemAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";		
		addAnnotation
		  (getWebChatUserDataInstance_FullName(), 
		   source, 
		   new String[]
		   {
			 "category", "standard"
		   });			
		addAnnotation
		  (getWebChatUserDataInstance_Email(), 
		   source, 
		   new String[]
		   {
			 "category", "standard"
		   });			
		addAnnotation
		  (getWebChatUserDataInstance_Phone(), 
		   source, 
		   new String[]
		   {
			 "category", "standard"
		   });			
	}

	/**
	 * Initializes the annotations for <b>TypeNs</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypeNsAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";															
		addAnnotation
		  (webChatUserDataInstanceEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Интерфейс::КлиентскоеПриложение",
			 "en", "Std::Interface::ClientApplication"
		   });
	}


} //WebChatUserDataPackageImpl
