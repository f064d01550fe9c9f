package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.designtime.model.CoreUiPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class StandardClientApplicationWithSectionsPackageImpl extends EPackageImpl implements
		StandardClientApplicationWithSectionsPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass standardClientApplicationWithSectionsInstanceEClass = null;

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
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private StandardClientApplicationWithSectionsPackageImpl() {
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardclientapplicationwithsections", StandardClientApplicationWithSectionsFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc --> This method is used to initialize {@link StandardClientApplicationWithSectionsPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static StandardClientApplicationWithSectionsPackage init() {
		if (isInited) {
			return (StandardClientApplicationWithSectionsPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardclientapplicationwithsections");
		}

		// Obtain or create and register package
		Object registeredStandardClientApplicationWithSectionsPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardclientapplicationwithsections");
		StandardClientApplicationWithSectionsPackageImpl theStandardClientApplicationWithSectionsPackage = registeredStandardClientApplicationWithSectionsPackage instanceof StandardClientApplicationWithSectionsPackageImpl ? (StandardClientApplicationWithSectionsPackageImpl)registeredStandardClientApplicationWithSectionsPackage : new StandardClientApplicationWithSectionsPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		ClientApplicationPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		CoreUiPackage.eINSTANCE.eClass();
		DesignThemePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theStandardClientApplicationWithSectionsPackage.createPackageContents();

		// Initialize created meta-data
		theStandardClientApplicationWithSectionsPackage.initializePackageContents();

		// Make package immutable
		theStandardClientApplicationWithSectionsPackage.freeze();

		// Register package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardclientapplicationwithsections", theStandardClientApplicationWithSectionsPackage);

		return theStandardClientApplicationWithSectionsPackage;
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance <em>Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Instance</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance
	 * @generated
	 */
	@Override
	public EClass getStandardClientApplicationWithSectionsInstance() {
		return standardClientApplicationWithSectionsInstanceEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getColorSchemaSwitcherVisibility <em>Color Schema Switcher Visibility</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Color Schema Switcher Visibility</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getColorSchemaSwitcherVisibility()
	 * @see #getStandardClientApplicationWithSectionsInstance()
	 * @generated
	 */
	@Override
	public EReference getStandardClientApplicationWithSectionsInstance_ColorSchemaSwitcherVisibility() {
		return (EReference)standardClientApplicationWithSectionsInstanceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getNotificationsCenterVisibility <em>Notifications Center Visibility</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Notifications Center Visibility</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getNotificationsCenterVisibility()
	 * @see #getStandardClientApplicationWithSectionsInstance()
	 * @generated
	 */
	@Override
	public EReference getStandardClientApplicationWithSectionsInstance_NotificationsCenterVisibility() {
		return (EReference)standardClientApplicationWithSectionsInstanceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getEcsInterfaceVisibility <em>Ecs Interface Visibility</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Ecs Interface Visibility</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getEcsInterfaceVisibility()
	 * @see #getStandardClientApplicationWithSectionsInstance()
	 * @generated
	 */
	@Override
	public EReference getStandardClientApplicationWithSectionsInstance_EcsInterfaceVisibility() {
		return (EReference)standardClientApplicationWithSectionsInstanceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getTitleLocation <em>Title Location</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Title Location</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getTitleLocation()
	 * @see #getStandardClientApplicationWithSectionsInstance()
	 * @generated
	 */
	@Override
	public EReference getStandardClientApplicationWithSectionsInstance_TitleLocation() {
		return (EReference)standardClientApplicationWithSectionsInstanceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getNavigationPanelOrientation <em>Navigation Panel Orientation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Navigation Panel Orientation</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getNavigationPanelOrientation()
	 * @see #getStandardClientApplicationWithSectionsInstance()
	 * @generated
	 */
	@Override
	public EReference getStandardClientApplicationWithSectionsInstance_NavigationPanelOrientation() {
		return (EReference)standardClientApplicationWithSectionsInstanceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getFirstSectionSpecialDecoration <em>First Section Special Decoration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>First Section Special Decoration</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getFirstSectionSpecialDecoration()
	 * @see #getStandardClientApplicationWithSectionsInstance()
	 * @generated
	 */
	@Override
	public EReference getStandardClientApplicationWithSectionsInstance_FirstSectionSpecialDecoration() {
		return (EReference)standardClientApplicationWithSectionsInstanceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getNavigationPanelCommandInterface <em>Navigation Panel Command Interface</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Navigation Panel Command Interface</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getNavigationPanelCommandInterface()
	 * @see #getStandardClientApplicationWithSectionsInstance()
	 * @generated
	 */
	@Override
	public EReference getStandardClientApplicationWithSectionsInstance_NavigationPanelCommandInterface() {
		return (EReference)standardClientApplicationWithSectionsInstanceEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getActionBarCommandInterface <em>Action Bar Command Interface</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Action Bar Command Interface</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getActionBarCommandInterface()
	 * @see #getStandardClientApplicationWithSectionsInstance()
	 * @generated
	 */
	@Override
	public EReference getStandardClientApplicationWithSectionsInstance_ActionBarCommandInterface() {
		return (EReference)standardClientApplicationWithSectionsInstanceEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getAdditionalCommandInterface <em>Additional Command Interface</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Additional Command Interface</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance#getAdditionalCommandInterface()
	 * @see #getStandardClientApplicationWithSectionsInstance()
	 * @generated
	 */
	@Override
	public EReference getStandardClientApplicationWithSectionsInstance_AdditionalCommandInterface() {
		return (EReference)standardClientApplicationWithSectionsInstanceEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	@Override
	public StandardClientApplicationWithSectionsFactory getStandardClientApplicationWithSectionsFactory() {
		return (StandardClientApplicationWithSectionsFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		standardClientApplicationWithSectionsInstanceEClass = createEClass(0);
		createEReference(standardClientApplicationWithSectionsInstanceEClass, 26);
		createEReference(standardClientApplicationWithSectionsInstanceEClass, 27);
		createEReference(standardClientApplicationWithSectionsInstanceEClass, 28);
		createEReference(standardClientApplicationWithSectionsInstanceEClass, 29);
		createEReference(standardClientApplicationWithSectionsInstanceEClass, 30);
		createEReference(standardClientApplicationWithSectionsInstanceEClass, 31);
		createEReference(standardClientApplicationWithSectionsInstanceEClass, 32);
		createEReference(standardClientApplicationWithSectionsInstanceEClass, 33);
		createEReference(standardClientApplicationWithSectionsInstanceEClass, 34);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("standardclientapplicationwithsections");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardclientapplicationwithsections");

		// Obtain other dependent packages
		ClientApplicationPackage theClientApplicationPackage = (ClientApplicationPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/clientapplication");
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		standardClientApplicationWithSectionsInstanceEClass.getESuperTypes().add(theClientApplicationPackage.getClientApplicationInstance());

		// Initialize classes and features; add operations and parameters
		initEClass(standardClientApplicationWithSectionsInstanceEClass, StandardClientApplicationWithSectionsInstance.class, "StandardClientApplicationWithSectionsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardClientApplicationWithSectionsInstance_ColorSchemaSwitcherVisibility(), g1, null, "ColorSchemaSwitcherVisibility", null, 0, 1, StandardClientApplicationWithSectionsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardClientApplicationWithSectionsInstance_NotificationsCenterVisibility(), g1, null, "NotificationsCenterVisibility", null, 0, 1, StandardClientApplicationWithSectionsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardClientApplicationWithSectionsInstance_EcsInterfaceVisibility(), g1, null, "EcsInterfaceVisibility", null, 0, 1, StandardClientApplicationWithSectionsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardClientApplicationWithSectionsInstance_TitleLocation(), g1, null, "TitleLocation", null, 0, 1, StandardClientApplicationWithSectionsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardClientApplicationWithSectionsInstance_NavigationPanelOrientation(), g1, null, "NavigationPanelOrientation", null, 0, 1, StandardClientApplicationWithSectionsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardClientApplicationWithSectionsInstance_FirstSectionSpecialDecoration(), g1, null, "FirstSectionSpecialDecoration", null, 0, 1, StandardClientApplicationWithSectionsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardClientApplicationWithSectionsInstance_NavigationPanelCommandInterface(), g1, null, "NavigationPanelCommandInterface", null, 0, 1, StandardClientApplicationWithSectionsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardClientApplicationWithSectionsInstance_ActionBarCommandInterface(), g1, null, "ActionBarCommandInterface", null, 0, 1, StandardClientApplicationWithSectionsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardClientApplicationWithSectionsInstance_AdditionalCommandInterface(), g1, null, "AdditionalCommandInterface", null, 0, 1, StandardClientApplicationWithSectionsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardclientapplicationwithsections");

		// Create annotations
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createTypeDispatchedByAnnotations();
		createPropertyViewItemAnnotations();
	}

	/**
	 * Initializes the <b>TypeNs</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs"; //$NON-NLS-1$		
		addAnnotation
		  (standardClientApplicationWithSectionsInstanceEClass, 
		   source, 
		   new String[] {
			 "ru", "Стд::Интерфейс::КлиентскоеПриложение", //$NON-NLS-1$ //$NON-NLS-2$
			 "en", "Std::Interface::ClientApplication" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

	/**
	 * Initializes the <b>TypePresentation</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation"; //$NON-NLS-1$		
		addAnnotation
		  (standardClientApplicationWithSectionsInstanceEClass, 
		   source, 
		   new String[] {
			 "en", "StandardClientApplicationWithSections", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "СтандартноеКлиентскоеПриложениеСРазделами" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

	/**
	 * Initializes the <b>PropertyInfo</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo"; //$NON-NLS-1$		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_ColorSchemaSwitcherVisibility(), 
		   source, 
		   new String[] {
			 "en", "ColorSchemaSwitcherVisibility", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "ВидимостьПереключателяЦветовойСхемы" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_NotificationsCenterVisibility(), 
		   source, 
		   new String[] {
			 "en", "NotificationsCenterVisibility", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "ВидимостьЦентраУведомлений" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_EcsInterfaceVisibility(), 
		   source, 
		   new String[] {
			 "en", "EcsInterfaceVisibility", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "ВидимостьИнтерфейсаСистемыВзаимодействия" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_TitleLocation(), 
		   source, 
		   new String[] {
			 "en", "TitleLocation", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "ПоложениеЗаголовка" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_NavigationPanelOrientation(), 
		   source, 
		   new String[] {
			 "en", "NavigationPanelOrientation", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "ОриентацияПанелиНавигации" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_FirstSectionSpecialDecoration(), 
		   source, 
		   new String[] {
			 "en", "FirstSectionSpecialDecoration", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "ОсобоеОформлениеПервогоРаздела" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_NavigationPanelCommandInterface(), 
		   source, 
		   new String[] {
			 "en", "NavigationPanelCommandInterface", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "КомандныйИнтерфейсПанелиНавигации" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_ActionBarCommandInterface(), 
		   source, 
		   new String[] {
			 "en", "ActionBarCommandInterface", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "КомандныйИнтерфейсПанелиДействий" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_AdditionalCommandInterface(), 
		   source, 
		   new String[] {
			 "en", "AdditionalCommandInterface", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "ДополнительныйКомандныйИнтерфейс" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

	/**
	 * Initializes the <b>PossibleTypes</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes"; //$NON-NLS-1$		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_ColorSchemaSwitcherVisibility(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_NotificationsCenterVisibility(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_EcsInterfaceVisibility(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_TitleLocation(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::ClientApplication::ApplicationTitleLocation|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_NavigationPanelOrientation(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::ClientApplication::NavigationPanelOrientation|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_FirstSectionSpecialDecoration(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_NavigationPanelCommandInterface(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>|Std::Undefined" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_ActionBarCommandInterface(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>|Std::Undefined" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_AdditionalCommandInterface(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::Commands::Command|Std::Interface::Commands::CommandInterfaceGroup<Std::Interface::Commands::Command>|Std::Undefined" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

	/**
	 * Initializes the <b>TypeDispatchedBy</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy"; //$NON-NLS-1$		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_ColorSchemaSwitcherVisibility(), 
		   source, 
		   new String[] {
			 "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_NotificationsCenterVisibility(), 
		   source, 
		   new String[] {
			 "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_EcsInterfaceVisibility(), 
		   source, 
		   new String[] {
			 "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_TitleLocation(), 
		   source, 
		   new String[] {
			 "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_NavigationPanelOrientation(), 
		   source, 
		   new String[] {
			 "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_FirstSectionSpecialDecoration(), 
		   source, 
		   new String[] {
			 "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_NavigationPanelCommandInterface(), 
		   source, 
		   new String[] {
			 "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_ActionBarCommandInterface(), 
		   source, 
		   new String[] {
			 "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_AdditionalCommandInterface(), 
		   source, 
		   new String[] {
			 "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

	/**
	 * Initializes the <b>propertyViewItem</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyViewItemAnnotations() {
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem"; //$NON-NLS-1$		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_ColorSchemaSwitcherVisibility(), 
		   source, 
		   new String[] {
			 "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_NotificationsCenterVisibility(), 
		   source, 
		   new String[] {
			 "category", "standard", //$NON-NLS-1$ //$NON-NLS-2$
			 "isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
			 "idePriority", "8280" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_EcsInterfaceVisibility(), 
		   source, 
		   new String[] {
			 "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_TitleLocation(), 
		   source, 
		   new String[] {
			 "category", "standard", //$NON-NLS-1$ //$NON-NLS-2$
			 "isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
			 "idePriority", "8300" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_NavigationPanelOrientation(), 
		   source, 
		   new String[] {
			 "category", "standard", //$NON-NLS-1$ //$NON-NLS-2$
			 "isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
			 "idePriority", "8320" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStandardClientApplicationWithSectionsInstance_FirstSectionSpecialDecoration(), 
		   source, 
		   new String[] {
			 "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

} // StandardClientApplicationWithSectionsPackageImpl
