package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramItemFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramItemPackage;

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
public class OrganigramItemPackageImpl extends EPackageImpl implements OrganigramItemPackage {
	/**
	 * @generated
	 */
	private EClass organigramItemInstanceEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method
	 * {@link #init init()}, which also performs initialization of the package, or returns
	 * the registered package, if one already exists. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private OrganigramItemPackageImpl() {
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigramitem", //$NON-NLS-1$
				OrganigramItemFactory.eINSTANCE);
	}

	/**
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any
	 * others upon which it depends. Simple dependencies are satisfied by calling this
	 * method on all dependent packages before doing anything else. This method drives
	 * initialization for interdependent packages directly, in parallel with this package,
	 * itself.
	 * <p>
	 * Of this package and its interdependencies, all packages which have not yet been
	 * registered by their URI values are first created and registered. The packages are
	 * then initialized in two steps: meta-model objects for all of the packages are
	 * created before any are initialized, since one package's meta-model objects may refer
	 * to those of another.
	 * <p>
	 * Invocation of this method will not affect any packages that have already been
	 * initialized. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the package.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static OrganigramItemPackage init() {
		if (isInited)
			return (OrganigramItemPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigramitem"); //$NON-NLS-1$

		// Obtain or create and register package
		Object registeredOrganigramItemPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigramitem"); //$NON-NLS-1$
		OrganigramItemPackageImpl theOrganigramItemPackage = registeredOrganigramItemPackage instanceof OrganigramItemPackageImpl
				? (OrganigramItemPackageImpl)registeredOrganigramItemPackage
				: new OrganigramItemPackageImpl();

		isInited = true;

		// Force initialization of package dependencies to occur before any of the
		// package's invariants are used.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theOrganigramItemPackage.createPackageContents();

		// Initialize created meta-data
		theOrganigramItemPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theOrganigramItemPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigramitem", //$NON-NLS-1$
				theOrganigramItemPackage);
		return theOrganigramItemPackage;
	}

	/**
	 * @generated
	 */
	public EClass getOrganigramItemInstance() {
		return organigramItemInstanceEClass;
	}

	/**
	 * @generated
	 */
	public EReference getOrganigramItemInstance_Data() {
		return (EReference)organigramItemInstanceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getOrganigramItemInstance_ChildItems() {
		return (EReference)organigramItemInstanceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getOrganigramItemInstance_Name() {
		return (EReference)organigramItemInstanceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EReference getOrganigramItemInstance_Image() {
		return (EReference)organigramItemInstanceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EReference getOrganigramItemInstance_Explanation() {
		return (EReference)organigramItemInstanceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EReference getOrganigramItemInstance_Description() {
		return (EReference)organigramItemInstanceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	public EReference getOrganigramItemInstance_ContactInformation() {
		return (EReference)organigramItemInstanceEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	public EReference getOrganigramItemInstance_Status() {
		return (EReference)organigramItemInstanceEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	public EReference getOrganigramItemInstance_StatusColor() {
		return (EReference)organigramItemInstanceEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	public EReference getOrganigramItemInstance_Color() {
		return (EReference)organigramItemInstanceEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * @generated
	 */
	public EReference getOrganigramItemInstance_Collapsed() {
		return (EReference)organigramItemInstanceEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * @generated
	 */
	public EReference getOrganigramItemInstance_Commands() {
		return (EReference)organigramItemInstanceEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * @generated
	 */
	public OrganigramItemFactory getOrganigramItemFactory() {
		return (OrganigramItemFactory)getEFactoryInstance();
	}

	/**
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no
	 * affect on any invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		organigramItemInstanceEClass = createEClass(0);
		createEReference(organigramItemInstanceEClass, 0);
		createEReference(organigramItemInstanceEClass, 1);
		createEReference(organigramItemInstanceEClass, 2);
		createEReference(organigramItemInstanceEClass, 3);
		createEReference(organigramItemInstanceEClass, 4);
		createEReference(organigramItemInstanceEClass, 5);
		createEReference(organigramItemInstanceEClass, 6);
		createEReference(organigramItemInstanceEClass, 7);
		createEReference(organigramItemInstanceEClass, 8);
		createEReference(organigramItemInstanceEClass, 9);
		createEReference(organigramItemInstanceEClass, 10);
		createEReference(organigramItemInstanceEClass, 11);
	}

	/**
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is
	 * guarded to have no affect on any invocation but its first. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model"); //$NON-NLS-1$
		setNsPrefix("organigramitem"); //$NON-NLS-1$
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigramitem"); //$NON-NLS-1$

		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");

		// Add supertypes to classes
		organigramItemInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		// Initialize classes, features, and operations; add parameters
		initEClass(organigramItemInstanceEClass, OrganigramItemInstance.class, "OrganigramItemInstance", false, false, true); //$NON-NLS-1$
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOrganigramItemInstance_Data(), g1, null, "Data", null, 0, 1, OrganigramItemInstance.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOrganigramItemInstance_ChildItems(), g1, null, "ChildItems", null, 0, 1, //$NON-NLS-1$
				OrganigramItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOrganigramItemInstance_Name(), theEcorePackage.getEObject(), null, "Name", null, 0, 1, //$NON-NLS-1$
				OrganigramItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOrganigramItemInstance_Image(), g1, null, "Image", null, 0, 1, OrganigramItemInstance.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getOrganigramItemInstance_Explanation(), theEcorePackage.getEObject(), null, "Explanation", null, //$NON-NLS-1$
				0, 1, OrganigramItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOrganigramItemInstance_Description(), theEcorePackage.getEObject(), null, "Description", null, //$NON-NLS-1$
				0, 1, OrganigramItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getMapModel());
		g1.getETypeArguments().add(g2);
		initEReference(getOrganigramItemInstance_ContactInformation(), g1, null, "ContactInformation", null, 0, 1, //$NON-NLS-1$
				OrganigramItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOrganigramItemInstance_Status(), theEcorePackage.getEObject(), null, "Status", null, 0, 1, //$NON-NLS-1$
				OrganigramItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOrganigramItemInstance_StatusColor(), g1, null, "StatusColor", null, 0, 1, //$NON-NLS-1$
				OrganigramItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOrganigramItemInstance_Color(), g1, null, "Color", null, 0, 1, OrganigramItemInstance.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOrganigramItemInstance_Collapsed(), g1, null, "Collapsed", null, 0, 1, //$NON-NLS-1$
				OrganigramItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOrganigramItemInstance_Commands(), g1, null, "Commands", null, 0, 1, //$NON-NLS-1$
				OrganigramItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigramitem"); //$NON-NLS-1$

		// Create annotations
		// http://www.1c.ru/g5/designer/project/TypeNs
		createTypeNsAnnotations();
		// http://www.1c.ru/g5/designer/project/TypePresentation
		createTypePresentationAnnotations();
		// http://www.1c.ru/g5/designer/project/PropertyInfo
		createPropertyInfoAnnotations();
		// http://www.1c.ru/g5/designer/project/PossibleTypes
		createPossibleTypesAnnotations();
		// http://www.1c.ru/g5/designer/project/TypeDispatchedBy
		createTypeDispatchedByAnnotations();
		// http://www.1c.ru/g5/designer/idemodel/propertyViewItem
		createPropertyViewItemAnnotations();
		// http://www.1c.ru/g5/designer/project/AllowLocalization
		createAllowLocalizationAnnotations();
		// http://www.1c.ru/g5/designer/project/AllowDataBinding
		createAllowDataBindingAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypeNs</b>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs"; //$NON-NLS-1$
		addAnnotation(organigramItemInstanceEClass, source,
				new String[] {"ru",
						"Стд::Интерфейс::ГрафическиеСхемы", "en",
						"Std::Interface::GraphicalSchemas"});
	}

	/**
	 * Initializes the annotations for
	 * <b>http://www.1c.ru/g5/designer/project/TypePresentation</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation"; //$NON-NLS-1$
		addAnnotation(organigramItemInstanceEClass, source,
				new String[] {"en", "OrganigramItem", "ru", "ЭлементОрганиграммы"});
	}

	/**
	 * Initializes the annotations for
	 * <b>http://www.1c.ru/g5/designer/project/PropertyInfo</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo"; //$NON-NLS-1$
		addAnnotation(getOrganigramItemInstance_Data(), source, new String[] {"en", "Data", "ru", "Данные"});
		addAnnotation(getOrganigramItemInstance_ChildItems(), source,
				new String[] {"en", "ChildItems", "ru", "ДочерниеЭлементы"});
		addAnnotation(getOrganigramItemInstance_Name(), source, new String[] {"en", "Name", "ru", "Наименование"});
		addAnnotation(getOrganigramItemInstance_Image(), source, new String[] {"en", "Image", "ru", "Изображение"});
		addAnnotation(getOrganigramItemInstance_Explanation(), source,
				new String[] {"en", "Explanation", "ru", "Пояснение"});
		addAnnotation(getOrganigramItemInstance_Description(), source,
				new String[] {"en", "Description", "ru", "Описание"});
		addAnnotation(getOrganigramItemInstance_ContactInformation(), source,
				new String[] {"en", "ContactInformation", "ru", "КонтактнаяИнформация"});
		addAnnotation(getOrganigramItemInstance_Status(), source, new String[] {"en", "Status", "ru", "Статус"});
		addAnnotation(getOrganigramItemInstance_StatusColor(), source,
				new String[] {"en", "StatusColor", "ru", "ЦветСтатуса"});
		addAnnotation(getOrganigramItemInstance_Color(), source, new String[] {"en", "Color", "ru", "Цвет"});
		addAnnotation(getOrganigramItemInstance_Collapsed(), source,
				new String[] {"en", "Collapsed", "ru", "Свернут"});
		addAnnotation(getOrganigramItemInstance_Commands(), source,
				new String[] {"en", "Commands", "ru", "Команды"});
	}

	/**
	 * Initializes the annotations for
	 * <b>http://www.1c.ru/g5/designer/project/PossibleTypes</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes"; //$NON-NLS-1$
		addAnnotation(getOrganigramItemInstance_Data(), source, new String[] {"value", //$NON-NLS-1$
				"Std::Object|Std::Undefined" //$NON-NLS-1$
		});
		addAnnotation(getOrganigramItemInstance_ChildItems(), source, new String[] {"value", //$NON-NLS-1$
				"Std::Collections::Array<Std::Interface::GraphicalSchemas::OrganigramItem>|Std::Undefined" //$NON-NLS-1$
		});
		addAnnotation(getOrganigramItemInstance_Name(), source, new String[] {"value", //$NON-NLS-1$
				"Std::String" //$NON-NLS-1$
		});
		addAnnotation(getOrganigramItemInstance_Image(), source, new String[] {"value", //$NON-NLS-1$
				"Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" //$NON-NLS-1$
		});
		addAnnotation(getOrganigramItemInstance_Explanation(), source, new String[] {"value", //$NON-NLS-1$
				"Std::String" //$NON-NLS-1$
		});
		addAnnotation(getOrganigramItemInstance_Description(), source, new String[] {"value", //$NON-NLS-1$
				"Std::String" //$NON-NLS-1$
		});
		addAnnotation(getOrganigramItemInstance_ContactInformation(), source, new String[] {"value", //$NON-NLS-1$
				"Std::Collections::Map<Std::Interface::ContactInformationKind,Std::Collections::Array<Std::String>>" //$NON-NLS-1$
		});
		addAnnotation(getOrganigramItemInstance_Status(), source, new String[] {"value", //$NON-NLS-1$
				"Std::String" //$NON-NLS-1$
		});
		addAnnotation(getOrganigramItemInstance_StatusColor(), source, new String[] {"value", //$NON-NLS-1$
				"Std::Decoration::Color|Std::Auto" //$NON-NLS-1$
		});
		addAnnotation(getOrganigramItemInstance_Color(), source, new String[] {"value", //$NON-NLS-1$
				"Std::Decoration::Color|Std::Auto" //$NON-NLS-1$
		});
		addAnnotation(getOrganigramItemInstance_Commands(), source, new String[] {"value", //$NON-NLS-1$
				"Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::CommandWithParameter<Std::Interface::GraphicalSchemas::OrganigramItem>>|Std::Undefined" //$NON-NLS-1$
		});
	}

	/**
	 * Initializes the annotations for
	 * <b>http://www.1c.ru/g5/designer/project/TypeDispatchedBy</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy"; //$NON-NLS-1$
		addAnnotation(getOrganigramItemInstance_Data(), source, new String[] {"en", "Type", "ru", "Тип"});
		addAnnotation(getOrganigramItemInstance_ChildItems(), source, new String[] {"en", "Type", "ru", "Тип"});
		addAnnotation(getOrganigramItemInstance_Name(), source, new String[] {"en", "Type", "ru", "Тип"});
		addAnnotation(getOrganigramItemInstance_Image(), source, new String[] {"en", "Type", "ru", "Тип"});
		addAnnotation(getOrganigramItemInstance_Explanation(), source, new String[] {"en", "Type", "ru", "Тип"});
		addAnnotation(getOrganigramItemInstance_Description(), source, new String[] {"en", "Type", "ru", "Тип"});
		addAnnotation(getOrganigramItemInstance_ContactInformation(), source, new String[] {"en", "Type", "ru", "Тип"});
		addAnnotation(getOrganigramItemInstance_Status(), source, new String[] {"en", "Type", "ru", "Тип"});
		addAnnotation(getOrganigramItemInstance_StatusColor(), source, new String[] {"en", "Type", "ru", "Тип"});
		addAnnotation(getOrganigramItemInstance_Color(), source, new String[] {"en", "Type", "ru", "Тип"});
		addAnnotation(getOrganigramItemInstance_Collapsed(), source, new String[] {"en", "Type", "ru", "Тип"});
		addAnnotation(getOrganigramItemInstance_Commands(), source, new String[] {"en", "Type", "ru", "Тип"});
	}

	/**
	 * Initializes the annotations for
	 * <b>http://www.1c.ru/g5/designer/idemodel/propertyViewItem</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createPropertyViewItemAnnotations() {
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem"; //$NON-NLS-1$
		addAnnotation(getOrganigramItemInstance_Data(), source, new String[] {"category", "standard"});
		addAnnotation(getOrganigramItemInstance_ChildItems(), source, new String[] {"category", "standard"});
		addAnnotation(getOrganigramItemInstance_Name(), source, new String[] {"category", "standard"});
		addAnnotation(getOrganigramItemInstance_Image(), source, new String[] {"category", "standard"});
		addAnnotation(getOrganigramItemInstance_Explanation(), source, new String[] {"category", "standard"});
		addAnnotation(getOrganigramItemInstance_Description(), source, new String[] {"category", "standard"});
		addAnnotation(getOrganigramItemInstance_ContactInformation(), source, new String[] {"category", "standard"});
		addAnnotation(getOrganigramItemInstance_Status(), source, new String[] {"category", "standard"});
		addAnnotation(getOrganigramItemInstance_StatusColor(), source, new String[] {"category", "standard"});
		addAnnotation(getOrganigramItemInstance_Color(), source, new String[] {"category", "standard"});
		addAnnotation(getOrganigramItemInstance_Collapsed(), source, new String[] {"category", "standard"});
	}

	/**
	 * Initializes the annotations for
	 * <b>http://www.1c.ru/g5/designer/project/AllowLocalization</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization"; //$NON-NLS-1$
		addAnnotation(getOrganigramItemInstance_Name(), source, new String[] {
		});
		addAnnotation(getOrganigramItemInstance_Explanation(), source, new String[] {
		});
		addAnnotation(getOrganigramItemInstance_Description(), source, new String[] {
		});
		addAnnotation(getOrganigramItemInstance_Status(), source, new String[] {
		});
	}

	/**
	 * Initializes the annotations for
	 * <b>http://www.1c.ru/g5/designer/project/AllowDataBinding</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding"; //$NON-NLS-1$
		addAnnotation(getOrganigramItemInstance_Name(), source, new String[] {
		});
		addAnnotation(getOrganigramItemInstance_Explanation(), source, new String[] {
		});
		addAnnotation(getOrganigramItemInstance_Description(), source, new String[] {
		});
		addAnnotation(getOrganigramItemInstance_Status(), source, new String[] {
		});
	}

} //OrganigramItemPackageImpl
