package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * <p>
 * This is the implementation of the model object
 * '<em><b>Automatic Group</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AutomaticGroupPackageImpl extends EPackageImpl
		implements AutomaticGroupPackage {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass automaticGroupInstanceEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private AutomaticGroupPackageImpl() {
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/automaticgroup",
				AutomaticGroupFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc --> Whether the package has already been
	 * initialized by {@link #init()}. <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Initializes the package, representing the meta-model, by reflectively
	 * initializing EMF meta-objects for it, and third-party packages.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static AutomaticGroupPackage init() {
		if (isInited) {
			return (AutomaticGroupPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/automaticgroup");
		}

		// Obtain or create and register package
		Object registeredAutomaticGroupPackage = EPackage.Registry.INSTANCE
				.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/automaticgroup");
		AutomaticGroupPackageImpl theAutomaticGroupPackage = registeredAutomaticGroupPackage instanceof AutomaticGroupPackageImpl
				? (AutomaticGroupPackageImpl) registeredAutomaticGroupPackage
				: new AutomaticGroupPackageImpl();

		isInited = true;

		// Initialize dependencies
		GroupPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theAutomaticGroupPackage.createPackageContents();

		// Initialize created meta-data
		theAutomaticGroupPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theAutomaticGroupPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/automaticgroup",
				theAutomaticGroupPackage);
		return theAutomaticGroupPackage;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EClass getAutomaticGroupInstance() {
		return automaticGroupInstanceEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EReference getAutomaticGroupInstance_Title() {
		return (EReference) automaticGroupInstanceEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EReference getAutomaticGroupInstance_ContentVerticalAlign() {
		return (EReference) automaticGroupInstanceEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EReference getAutomaticGroupInstance_Orientation() {
		return (EReference) automaticGroupInstanceEClass
				.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EReference getAutomaticGroupInstance_VerticalIndent() {
		return (EReference) automaticGroupInstanceEClass
				.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EReference getAutomaticGroupInstance_HorizontalIndent() {
		return (EReference) automaticGroupInstanceEClass
				.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EReference getAutomaticGroupInstance_VerticalScroll() {
		return (EReference) automaticGroupInstanceEClass
				.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EReference getAutomaticGroupInstance_TitleFont() {
		return (EReference) automaticGroupInstanceEClass
				.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EReference getAutomaticGroupInstance_Commands() {
		return (EReference) automaticGroupInstanceEClass
				.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public AutomaticGroupFactory getAutomaticGroupFactory() {
		return (AutomaticGroupFactory) getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Whether {@link #createPackageContents()} has already run.
	 * <!-- end-user-doc -->
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features (class id 0, feature ids 22 to 29)
		automaticGroupInstanceEClass = createEClass(
				0);
		createEReference(automaticGroupInstanceEClass,
				22);
		createEReference(automaticGroupInstanceEClass,
				23);
		createEReference(automaticGroupInstanceEClass,
				24);
		createEReference(automaticGroupInstanceEClass,
				25);
		createEReference(automaticGroupInstanceEClass,
				26);
		createEReference(automaticGroupInstanceEClass,
				27);
		createEReference(automaticGroupInstanceEClass,
				28);
		createEReference(automaticGroupInstanceEClass,
				29);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Whether {@link #initializePackageContents()} has already run.
	 * <!-- end-user-doc -->
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("automaticgroup");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/automaticgroup");

		// Obtain other dependent packages
		GroupPackage theGroupPackage = (GroupPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/group");
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE
				.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");

		// Add supertypes to classes
		automaticGroupInstanceEClass.getESuperTypes()
				.add(theGroupPackage.getGroupInstance());

		// Initialize classes, features, and operations; add parameters
		initEClass(automaticGroupInstanceEClass,
				AutomaticGroupInstance.class,
				"AutomaticGroupInstance", false, false, true);
		initEReference(
				getAutomaticGroupInstance_Title(), theEcorePackage
						.getEObject(),
				null, "Title", null, 0, 1, AutomaticGroupInstance.class,
				false, false, true, true, false, false, true,
				false, true);

		EGenericType g1 = createEGenericType(
				theXCoreYamlPackage
						.getDataBinding());
		EGenericType g2 = createEGenericType(
				theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(
				getAutomaticGroupInstance_ContentVerticalAlign(),
				g1, null, "ContentVerticalAlign", null, 0, 1,
				AutomaticGroupInstance.class, false, false, true, true,
				false, false, true, false, true);

		g1 = createEGenericType(
				theXCoreYamlPackage
						.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(
				getAutomaticGroupInstance_Orientation(), g1, null,
				"Orientation", null, 0, 1,
				AutomaticGroupInstance.class, false, false, true, true,
				false, false, true, false, true);

		g1 = createEGenericType(
				theXCoreYamlPackage
						.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(
				getAutomaticGroupInstance_VerticalIndent(), g1, null,
				"VerticalIndent", null, 0, 1,
				AutomaticGroupInstance.class, false, false, true, true,
				false, false, true, false, true);

		g1 = createEGenericType(
				theXCoreYamlPackage
						.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(
				getAutomaticGroupInstance_HorizontalIndent(), g1,
				null, "HorizontalIndent", null, 0, 1,
				AutomaticGroupInstance.class, false, false, true, true,
				false, false, true, false, true);

		g1 = createEGenericType(
				theXCoreYamlPackage
						.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(
				getAutomaticGroupInstance_VerticalScroll(), g1, null,
				"VerticalScroll", null, 0, 1,
				AutomaticGroupInstance.class, false, false, true, true,
				false, false, true, false, true);

		g1 = createEGenericType(
				theXCoreYamlPackage
						.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(
				getAutomaticGroupInstance_TitleFont(), g1, null,
				"TitleFont", null, 0, 1,
				AutomaticGroupInstance.class, false, false, true, true,
				false, false, true, false, true);

		g1 = createEGenericType(
				theXCoreYamlPackage
						.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(
				getAutomaticGroupInstance_Commands(), g1, null,
				"Commands", null, 0, 1,
				AutomaticGroupInstance.class, false, false, true, true,
				false, false, true, false, true);

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/automaticgroup");

		// Create annotations
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createAllowLocalizationAnnotations();
		createAllowDataBindingAnnotations();
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createTypeDispatchedByAnnotations();
		createPropertyViewItemAnnotations();
	}

	/**
	 * Initializes the type namespace annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs"; //$NON-NLS-1$
		addAnnotation(automaticGroupInstanceEClass, source, new String[] {
				"ru", "Стд::Интерфейс::Группы", //$NON-NLS-1$ //$NON-NLS-2$
				"en", "Std::Interface::Groups" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

	/**
	 * Initializes the type presentation annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation"; //$NON-NLS-1$
		addAnnotation(automaticGroupInstanceEClass, source, new String[] {
				"en", "AutomaticGroup", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "АвтоматическаяГруппа" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

	/**
	 * Initializes the allow-localization annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization"; //$NON-NLS-1$
		addAnnotation(getAutomaticGroupInstance_Title(), source, new String[] {});
	}

	/**
	 * Initializes the allow-data-binding annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding"; //$NON-NLS-1$
		addAnnotation(getAutomaticGroupInstance_Title(), source, new String[] {});
	}

	/**
	 * Initializes the property info annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo"; //$NON-NLS-1$
		addAnnotation(getAutomaticGroupInstance_Title(), source, new String[] {
				"en", "Title", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Заголовок" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_ContentVerticalAlign(), source, new String[] {
				"en", "ContentVerticalAlign", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ВыравниваниеСодержимогоПоВертикали" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_Orientation(), source, new String[] {
				"en", "Orientation", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Ориентация" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_VerticalIndent(), source, new String[] {
				"en", "VerticalIndent", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ОтступПоВертикали" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_HorizontalIndent(), source, new String[] {
				"en", "HorizontalIndent", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ОтступПоГоризонтали" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_VerticalScroll(), source, new String[] {
				"en", "VerticalScroll", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ПрокруткаПоВертикали" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_TitleFont(), source, new String[] {
				"en", "TitleFont", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ШрифтЗаголовка" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_Commands(), source, new String[] {
				"en", "Commands", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Команды" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

	/**
	 * Initializes the possible types annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes"; //$NON-NLS-1$
		addAnnotation(getAutomaticGroupInstance_Title(), source, new String[] {
				"value", "Std::String" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_ContentVerticalAlign(), source, new String[] {
				"value", "Std::Interface::VerticalAlign|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_Orientation(), source, new String[] {
				"value", "Std::Interface::Groups::ContentOrientation|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_VerticalIndent(), source, new String[] {
				"value", "Std::Interface::IndentSize|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_HorizontalIndent(), source, new String[] {
				"value", "Std::Interface::IndentSize|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_VerticalScroll(), source, new String[] {
				"value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_TitleFont(), source, new String[] {
				"value", "Std::Interface::StyleFont|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_Commands(), source, new String[] {
				"value", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>|Std::Undefined" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

	/**
	 * Initializes the type-dispatched-by annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy"; //$NON-NLS-1$
		addAnnotation(getAutomaticGroupInstance_Title(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_ContentVerticalAlign(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_Orientation(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_VerticalIndent(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_HorizontalIndent(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_VerticalScroll(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_TitleFont(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_Commands(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

	/**
	 * Initializes the property view item annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected void createPropertyViewItemAnnotations() {
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem"; //$NON-NLS-1$
		addAnnotation(getAutomaticGroupInstance_Title(), source, new String[] {
				"category", "standard", //$NON-NLS-1$ //$NON-NLS-2$
				"isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
				"idePriority", "7900" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_ContentVerticalAlign(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_Orientation(), source, new String[] {
				"category", "standard", //$NON-NLS-1$ //$NON-NLS-2$
				"isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
				"idePriority", "8380" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_VerticalIndent(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_HorizontalIndent(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_VerticalScroll(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getAutomaticGroupInstance_TitleFont(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

} // AutomaticGroupPackageImpl
