package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class FormPackageImpl extends EPackageImpl implements FormPackage
{
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see FormPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private FormPackageImpl() {
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/form", FormFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc --> This flag indicates whether the package
	 * has been initialized or not. The package can only be initialized when
	 * necessary after the package has been registered and the package declarations
	 * are available. The flag is necessary to prevent reentrance while
	 * initialization, really, simply to deal with cycles during initialization.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and
	 * for any others upon which it depends.
	 * 
	 * <p>
	 * This method is used to initialize {@link FormPackage#eINSTANCE} when that
	 * field is accessed. Clients should not invoke it directly.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * 
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated NOT
	 */
	public static FormPackage init()
	{
		if (isInited) return (FormPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/form");
		
		// Obtain the registered package or create a new one
		final Object pack = Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/form");
		final FormPackageImpl theFormPackage = pack instanceof FormPackageImpl ? (FormPackageImpl)pack : new FormPackageImpl();

		isInited = true;

		// Force eager initialization of dependencies
		//
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theFormPackage.createPackageContents();

		// Initialize created meta-data
		theFormPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		//
		theFormPackage.freeze();
		
		// Register the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/form", theFormPackage);
		return theFormPackage;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EClass formInstanceEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EClass getFormInstance()
	{
		return formInstanceEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_Title()
	{
		return (EReference)formInstanceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_OpenMethod()
	{
		return (EReference)formInstanceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_VerticalIndent()
	{

		return (EReference)formInstanceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_HorizontalIndent()
	{
		return (EReference)formInstanceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_Content()
	{
		return (EReference)formInstanceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EAttribute getFormInstance_IncludeInAutoInterface()
	{
		return (EAttribute)formInstanceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_Presentation()
	{
		return (EReference)formInstanceEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_Image()
	{
		return (EReference)formInstanceEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_MainCommand()
	{
		return (EReference)formInstanceEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_CreationCommands()
	{
		return (EReference)formInstanceEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_UsualCommands()
	{
		return (EReference)formInstanceEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_AdditionalCommands()
	{
		return (EReference)formInstanceEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_TooltipsOnFirstOpen()
	{
		return (EReference)formInstanceEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getFormInstance_ReuseForm()
	{
		return (EReference)formInstanceEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public FormFactory getFormFactory()
	{
		return (FormFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc --> This flag indicates whether the package
	 * has been created or not. The package can only be created once.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		formInstanceEClass = createEClass(0);
		createEReference(formInstanceEClass, 21);
		createEReference(formInstanceEClass, 22);
		createEReference(formInstanceEClass, 23);
		createEReference(formInstanceEClass, 24);
		createEReference(formInstanceEClass, 25);
		createEAttribute(formInstanceEClass, 26);
		createEReference(formInstanceEClass, 27);
		createEReference(formInstanceEClass, 28);
		createEReference(formInstanceEClass, 29);
		createEReference(formInstanceEClass, 30);
		createEReference(formInstanceEClass, 31);
		createEReference(formInstanceEClass, 32);
		createEReference(formInstanceEClass, 33);
		createEReference(formInstanceEClass, 34);
	}

	/**
	 * <!-- begin-user-doc --> This flag indicates whether the package
	 * has been initialized or not. The package can only be initialized when
	 * necessary after the package has been registered and the package declarations
	 * are available. The flag is necessary to prevent reentrance while
	 * initialization, really, simply to deal with cycles during initialization.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;
		
		// Initialize package
		setName("model");
		setNsPrefix("form");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/form");

		
		// Obtain other dependent packages
		//
		final ComponentPackage theComponentPackage = 
				(ComponentPackage)EPackage.Registry.INSTANCE.getEPackage(
						"http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");		
		
		final XCoreYamlPackage theXCoreYamlPackage = 
				(XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage(
						"http://g5.1c.ru/g5/runtime/xcoreyaml");
		
		final EcorePackage theEcorePackage = 
				(EcorePackage)EPackage.Registry.INSTANCE.getEPackage(
						EcorePackage.eNS_URI);		
		//
		// END of initialization of dependencies

		
		// initialize classifiers (each classifier added once)
		//
		
		formInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());
		formInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
		
		initEClass(formInstanceEClass, FormInstance.class, "FormInstance", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFormInstance_Title(), theEcorePackage.getEObject(), null,
				"Title", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		
		initEReference(getFormInstance_OpenMethod(), g1, null,
				"OpenMethod", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		
		 g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		 g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		
		initEReference(getFormInstance_VerticalIndent(), g1,
				null, "VerticalIndent", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		
		 g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		 g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		
		initEReference(getFormInstance_HorizontalIndent(), g1,
				null, "HorizontalIndent", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		
		 g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		 g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		
		initEReference(getFormInstance_Content(), g1, null,
				"Content", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		
		initEAttribute(getFormInstance_IncludeInAutoInterface(), theEcorePackage.getEBooleanObject(),
				"IncludeInAutoInterface", null, 0, 1, FormInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getFormInstance_Presentation(), theEcorePackage.getEObject(),
				null, "Presentation", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getFormInstance_Image(), theEcorePackage.getEObject(),
				null, "Image", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		 g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		 g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		
		initEReference(getFormInstance_MainCommand(), g1, null,
				"MainCommand", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		
		 g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		 g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		
		initEReference(getFormInstance_CreationCommands(), g1,
				null, "CreationCommands", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		
		 g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		 g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		
		initEReference(getFormInstance_UsualCommands(), g1,
				null, "UsualCommands", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		
		 g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		 g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		
		initEReference(getFormInstance_AdditionalCommands(), g1,
				null, "AdditionalCommands", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		
		 g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		 g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		
		initEReference(getFormInstance_TooltipsOnFirstOpen(), g1,
				null, "TooltipsOnFirstOpen", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		
		 g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		 g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		
		initEReference(getFormInstance_ReuseForm(), g1,
				null, "ReuseForm", null, 0, 1, FormInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		//
		// End of initialization of classifiers (each classifier added once)
		

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/form");

		// Create annotations
		// http://www.1c.ru/g5/designer/project/TypeNs
		createTypeNsAnnotations();
		// http://www.1c.ru/g5/designer/project/TypePresentation
		createTypePresentationAnnotations();
		// http://www.1c.ru/g5/designer/project/AllowLocalization
		createAllowLocalizationAnnotations();
		// http://www.1c.ru/g5/designer/project/AllowDataBinding
		createAllowDataBindingAnnotations();
		// http://www.1c.ru/g5/designer/project/PropertyInfo
		createPropertyInfoAnnotations();
		// http://www.1c.ru/g5/designer/project/PossibleTypes
		createPossibleTypesAnnotations();
		// http://www.1c.ru/g5/designer/project/TypeDispatchedBy
		createTypeDispatchedByAnnotations();
		// http://www.1c.ru/g5/designer/idemodel/propertyViewItem
		createPropertyViewItemAnnotations();
		// http://www.1c.ru/g5/designer/project/PropertyDefVal
		createPropertyDefValAnnotations();
		// http://www.1c.ru/g5/designer/project/DtOnlyComponentProperty
		createDtOnlyComponentPropertyAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/
	 * TypeNs</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypeNsAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";				
		addAnnotation(formInstanceEClass, source, new String[] { 
				  "ru",    "Стд::Интерфейс::Формы",
				 "en",    "Std::Interface::Forms"
				 	 	 });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/
	 * TypePresentation</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypePresentationAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";		
		addAnnotation(formInstanceEClass, source,
				new String[] { 
						"en",    "Form",    "ru",    "Форма"
				 	 	 });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/
	 * AllowLocalization</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createAllowLocalizationAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";		
		addAnnotation(getFormInstance_Title(), source, new String[] {});
		addAnnotation(getFormInstance_Presentation(), source, new String[] {});
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/
	 * AllowDataBinding</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createAllowDataBindingAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		addAnnotation(getFormInstance_Title(), source, new String[] {
		});
		addAnnotation(getFormInstance_Presentation(), source, new String[] {
		});
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/
	 * PropertyInfo</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected void createPropertyInfoAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getFormInstance_Title(), source, 
				new String[] {
						  "en",    "Title",
 						  "ru",    "Заголовок"
 										  });
		addAnnotation(getFormInstance_OpenMethod(), source, 
				new String[] {
						   "en",    "OpenMethod",
		                   "ru",    "СпособОткрытия"
												  });		
		addAnnotation(getFormInstance_VerticalIndent(), source, 
				new String[] { 
						 "en",    "VerticalIndent",
                         "ru",    "ОтступПоВертикали"
		                                });					
		addAnnotation(getFormInstance_HorizontalIndent(), source, 
				new String[] { 
						 "en",    "HorizontalIndent",
                         "ru",    "ОтступПоГоризонтали"
		                                });					
		addAnnotation(getFormInstance_Content(), source, new String[] {
                         "en",    "Content",
                         "ru",    "Содержимое"
		                                });		  			
		addAnnotation(getFormInstance_IncludeInAutoInterface(), source, 
				new String[] {
                         "en",    "IncludeInAutoInterface",
                         "ru",    "ВключатьВАвтоИнтерфейс"
		                                });						
		addAnnotation(getFormInstance_Presentation(), source, 
				new String[] { 
                         "en",    "Presentation",
                         "ru",    "Представление"
		                                });		
		addAnnotation(getFormInstance_Image(), source, new String[] { 
                         "en",    "Image",
                         "ru",    "Изображение"
		                                });		
		addAnnotation(getFormInstance_MainCommand(), source, 
				new String[] {
                         "en",    "MainCommand",
                         "ru",    "ОсновнаяКоманда"
		                                });	  
		addAnnotation(getFormInstance_CreationCommands(), source, 
				new String[] {
                         "en",    "CreationCommands",
                         "ru",    "КомандыСоздания"
		                                });			 	
		addAnnotation(getFormInstance_UsualCommands(), source, 
				new String[] {
                        "en",    "UsualCommands",
                        "ru",    "ОбычныеКоманды"
		                                });				
		addAnnotation(getFormInstance_AdditionalCommands(), source, 
				new String[] {
                        "en",    "AdditionalCommands",
                        "ru",    "ДополнительныеКоманды"
		                                });			
		addAnnotation(getFormInstance_TooltipsOnFirstOpen(), source, 
				new String[] {
                        "en", "TooltipsOnFirstOpen",
                        "ru", "ПодсказкиПриПервомОткрытии"
		                                });	  		
		addAnnotation(getFormInstance_ReuseForm(), source, 
				new String[] {
                        "en", "ReuseForm",
                        "ru", "ПовторноеИспользованиеФормы"
		                                });	  
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/
	 * PossibleTypes</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected void createPossibleTypesAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		

		addAnnotation(getFormInstance_Title(), source, 
				new String[] {"value", 
						 	  "Std::String" +
						 	  "|Std::Auto"
						 	 	});
		
		addAnnotation(getFormInstance_OpenMethod(), source, 
				new String[] {"value", 
						 	  "Std::Interface::Forms::FormOpenMethod" +
                              "|Std::Auto"
						 	 	});
		
		addAnnotation(getFormInstance_VerticalIndent(), source, 
				new String[] {"value", 
						 	  "Std::Interface::IndentSize" +
                              "|Std::Auto"
						 	 	});
	
		addAnnotation(getFormInstance_HorizontalIndent(), source, 
				new String[] {"value", 
						 	  "Std::Interface::IndentSize" +
                              "|Std::Auto"
						 	 	});
	
		addAnnotation(getFormInstance_Content(), source, 
				new String[] {"value", 
						 	  "Std::Interface::Forms::FormTemplate" +
		                      "|Std::Undefined"
						 	 	});
	    	
		addAnnotation(getFormInstance_Presentation(), source, 
				new String[] {"value", 
						 	  "Std::String"
						 	 	});

		addAnnotation(getFormInstance_Image(), source, 
				new String[] {"value", 
						 	  "Std::ObjectStorage::BinaryObject.Reference" +
		                      "|Std::Undefined"
						 	 	});
	
		addAnnotation(getFormInstance_MainCommand(), source, 
				new String[] {"value", 
						 	  "Std::Interface::Commands::Command"  +
	                          "|Std::Undefined"
						 	 	});
	
		addAnnotation(getFormInstance_CreationCommands(), source, 
				new String[] {"value", 
						 	  "Std::Interface::Commands::Command" +
						 	  "|Std::Interface::Commands::CommandInterfaceGroup<Std::Interface::Commands::Command>" + 
						 	  "|Std::Undefined"
						 	 	});
	
		addAnnotation(getFormInstance_UsualCommands(), source, 
				new String[] {"value", 
						 	  "Std::Interface::Commands::CommandInterfaceFragment<"+
							  "Std::Interface::Commands::Command>" + 
		                      "|Std::Undefined"
						 	 	});
	
		addAnnotation(getFormInstance_AdditionalCommands(), source, 
				new String[] {"value", 
						 	  "Std::Interface::Commands::CommandInterfaceFragment<" + 
							  "Std::Interface::Commands::Command>" + 
		                      "|Std::Undefined"
						 	 	});	
    

        addAnnotation(getFormInstance_TooltipsOnFirstOpen(), source, 
				new String[] {"value", 
						 	  "Std::Interface::TutorialTooltipSequence" +
		                      "|Std::Undefined"
						 	 	});
	
        addAnnotation(getFormInstance_ReuseForm(), source, 
				new String[] {"value", 
						 	  "Std::Boolean" +
	                          "|Std::Auto"
						 	 	});
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/
	 * TypeDispatchedBy</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypeDispatchedByAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";		
		addAnnotation(getFormInstance_Title(), source, new String[] { 
                          "en",    "Type",
						  "ru",    "Тип"
				 	 	 });
		
		addAnnotation(getFormInstance_OpenMethod(), source, new String[] { 
                          "en",    "Type",
						  "ru",    "Тип"
				 	 	 });
		
		addAnnotation(getFormInstance_VerticalIndent(), source, new String[] { 
                          "en",    "Type",
						  "ru",    "Тип"
				 	 	 });
		
		addAnnotation(getFormInstance_HorizontalIndent(), source, new String[] { 
                          "en",    "Type",
						  "ru",    "Тип"
				 	 	 });
		
		
		
		
		addAnnotation(getFormInstance_Content(), source, new String[] { 
                         "en",    "Type",
						 "ru",    "Тип"
				 	     });
		
		addAnnotation(getFormInstance_IncludeInAutoInterface(), source, new String[] { 
                         "en",    "Type",
						 "ru",    "Тип"
				 	     });
		
		addAnnotation(getFormInstance_Presentation(), source, new String[] { 
                         "en",    "Type",
						 "ru",    "Тип"
				 	     });
	
		addAnnotation(getFormInstance_Image(), source, new String[] { 
                         "en",    "Type",
						 "ru",    "Тип"
				 	     });
		
	
		addAnnotation(getFormInstance_MainCommand(), source, new String[] { 
                         "en",    "Type",
               	 	     "ru",    "Тип"
		 	             });
	
		addAnnotation(getFormInstance_CreationCommands(), source, new String[] { 
                         "en",    "Type",
                         "ru",    "Тип"
                         });
	
		addAnnotation(getFormInstance_UsualCommands(), source, new String[] { 
                         "en",    "Type",
                         "ru",    "Тип"
                         });
	
		addAnnotation(getFormInstance_AdditionalCommands(), source, new String[] { 
                         "en",    "Type",
                         "ru",    "Тип"
                         });
	
	    addAnnotation(getFormInstance_TooltipsOnFirstOpen(), source, new String[] { 
                         "en",    "Type",
                         "ru",    "Тип"
                         });
	
	    addAnnotation(getFormInstance_ReuseForm(), source, new String[] { 
                         "en",    "Type",
                         "ru",    "Тип"
                         });
	}

	/**
	 * Initializes the annotations for 
	 * <b>http://www.1c.ru/g5/designer/idemodel/propertyViewItem</b>. 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyViewItemAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		addAnnotation(getFormInstance_Title(), source, 
				new String[] { 
					"category",    "standard",
					"isPrimary",   "true",
					"idePriority", "8400"
				});
		
		addAnnotation(getFormInstance_OpenMethod(), source, 
				new String[] { 
					"category",    "standard"
				});
		
		addAnnotation(getFormInstance_VerticalIndent(), source, 
				new String[] { 
					"category",    "standard"
				});
		
		addAnnotation(getFormInstance_HorizontalIndent(), source, 
				new String[] { 
					"category",    "standard"
				});
		
		addAnnotation(getFormInstance_IncludeInAutoInterface(), source, 
				new String[] { 
					"category",    "standard",
					"isPrimary",   "true",
					"idePriority", "8380"
				});
		
		addAnnotation(getFormInstance_Presentation(), source, 
				new String[] { 
					"category",    "standard",
					"isPrimary",   "true",
					"idePriority", "8390"
				});
		
		addAnnotation(getFormInstance_Image(), source, 
				new String[] { 
					"category",    "standard"
				});
		

		addAnnotation(getFormInstance_TooltipsOnFirstOpen(), source, 
				new String[] { 
					"category",    "standard"
				});

		addAnnotation(getFormInstance_ReuseForm(), source, 
				new String[] { 
					"category",    "standard"
				});
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/
	 * PropertyDefVal</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyDefValAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";		
		addAnnotation(getFormInstance_IncludeInAutoInterface(), source, new String[] { 
			"value", "False"
	 	 });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/
	 * DtOnlyComponentProperty</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createDtOnlyComponentPropertyAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/DtOnlyComponentProperty";
		addAnnotation(getFormInstance_IncludeInAutoInterface(), source, 
				new String[] {});
		addAnnotation(getFormInstance_Presentation(), source, 
				new String[] {});
		addAnnotation(getFormInstance_Image(), source, new String[] {});
	}

}
