package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PictureFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PictureInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PicturePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class PicturePackageImpl extends EPackageImpl implements PicturePackage
{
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
	private PicturePackageImpl()
	{
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/picture", PictureFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc -->
	 * Simple dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else. This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>This method is intended for use by clients who want to eagerly
	 * initialize the singleton instance of the package.  Clients should call
	 * {@link #eINSTANCE}, but only after this method is invoked.
	 * <p>Of course, to initialize a package, it need not have been registered
	 * with {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry}.
	 * Most packages will do this to enable
	 * {@link org.eclipse.emf.ecore.EFactory#create(EClass) dynamic instantiation},
	 * but some may not, such as packages providing only types (e.g. interfaces)
	 * or providing only metadata (such as the Extended MetaData annotation URI).
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * <!-- end-user-doc -->
	 * @return the package.
	 */
	public static PicturePackage init()
	{
		if (isInited)
		{
			return (PicturePackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/picture");
		}

		Object registeredPicturePackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/picture");
		PicturePackageImpl thePicturePackage = registeredPicturePackage instanceof PicturePackageImpl ? (PicturePackageImpl) registeredPicturePackage
				: new PicturePackageImpl();

		isInited = true;

		// Initialize simple dependencies
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		thePicturePackage.createPackageContents();

		// Initialize created meta-data
		thePicturePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		thePicturePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/picture", thePicturePackage);
		return thePicturePackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass pictureInstanceEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getPictureInstance()
	{
		return pictureInstanceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_Link()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_HandleClick()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_Image()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_InformationConnotation()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_AdaptationToContainerColor()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_TooltipVisibility()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_Tooltip()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_Color()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_Shape()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_Scaling()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_OpenInNewWindow()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_AdditionalValue()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_AdditionalValueBadgeDescription()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPictureInstance_OnClick()
	{
		return (EReference) pictureInstanceEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public PictureFactory getPictureFactory()
	{
		return (PictureFactory) getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents()
	{
		if (isCreated)
		{
			return;
		}
		isCreated = true;

		// Create classes and their features
		pictureInstanceEClass = createEClass(0);
		createEReference(pictureInstanceEClass, 21);
		createEReference(pictureInstanceEClass, 22);
		createEReference(pictureInstanceEClass, 23);
		createEReference(pictureInstanceEClass, 24);
		createEReference(pictureInstanceEClass, 25);
		createEReference(pictureInstanceEClass, 26);
		createEReference(pictureInstanceEClass, 27);
		createEReference(pictureInstanceEClass, 28);
		createEReference(pictureInstanceEClass, 29);
		createEReference(pictureInstanceEClass, 30);
		createEReference(pictureInstanceEClass, 31);
		createEReference(pictureInstanceEClass, 32);
		createEReference(pictureInstanceEClass, 33);
		createEReference(pictureInstanceEClass, 34);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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
		setNsPrefix("picture");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/picture");

		// Obtain other dependent packages
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

		// Add supertypes to classes
		pictureInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		// Initialize classes and features; add operations and parameters
		initEClass(pictureInstanceEClass, PictureInstance.class, "PictureInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPictureInstance_Link(), g1, null, "Link", null, 0, 1, PictureInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPictureInstance_HandleClick(), g1, null, "HandleClick", null, 0, 1, PictureInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPictureInstance_Image(), g1, null, "Image", null, 0, 1, PictureInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPictureInstance_InformationConnotation(), g1, null, "InformationConnotation", null, 0, 1, PictureInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPictureInstance_AdaptationToContainerColor(), g1, null, "AdaptationToContainerColor", null, 0, 1, PictureInstance.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPictureInstance_TooltipVisibility(), g1, null, "TooltipVisibility", null, 0, 1, PictureInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getPictureInstance_Tooltip(), theEcorePackage.getEObject(), null, "Tooltip", null, 0, 1, PictureInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPictureInstance_Color(), g1, null, "Color", null, 0, 1, PictureInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPictureInstance_Shape(), g1, null, "Shape", null, 0, 1, PictureInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPictureInstance_Scaling(), g1, null, "Scaling", null, 0, 1, PictureInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPictureInstance_OpenInNewWindow(), g1, null, "OpenInNewWindow", null, 0, 1, PictureInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPictureInstance_AdditionalValue(), g1, null, "AdditionalValue", null, 0, 1, PictureInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPictureInstance_AdditionalValueBadgeDescription(), g1, null, "AdditionalValueBadgeDescription", null, 0, 1,
				PictureInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEReference(getPictureInstance_OnClick(), theProjectPackage.getBslHandler(), null, "OnClick", null, 0, 1, PictureInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/picture");

		// Create annotations
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createTypeDispatchedByAnnotations();
		createPropertyViewItemAnnotations();
		createAllowLocalizationAnnotations();
		createAllowDataBindingAnnotations();
		createBslHandlerInfoAnnotations();
	}

	/**
	 * Initializes the <b>TypeNs</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypeNsAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(pictureInstanceEClass, source, new String[] { "ru", //$NON-NLS-1$
				"Стд::Интерфейс::ОбщиеКомпоненты", //$NON-NLS-1$
				"en", "Std::Interface::CommonComponents" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

	/**
	 * Initializes the <b>TypePresentation</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypePresentationAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(pictureInstanceEClass, source, new String[] {
				"en", "Picture", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Картинка" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

	/**
	 * Initializes the <b>PropertyInfo</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyInfoAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getPictureInstance_Link(), source, new String[] {
				"en", "Link", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Ссылка" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_HandleClick(), source, new String[] {
				"en", "HandleClick", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ОбрабатыватьНажатие" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Image(), source, new String[] {
				"en", "Image", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Изображение" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_InformationConnotation(), source, new String[] {
				"en", "InformationConnotation", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ОценкаИнформации" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_AdaptationToContainerColor(), source, new String[] {
				"en", "AdaptationToContainerColor", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "АдаптацияКЦветуКонтейнера" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_TooltipVisibility(), source, new String[] {
				"en", "TooltipVisibility", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ВидимостьПодсказки" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Tooltip(), source, new String[] {
				"en", "Tooltip", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Подсказка" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Color(), source, new String[] {
				"en", "Color", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Цвет" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Shape(), source, new String[] {
				"en", "Shape", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Фигура" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Scaling(), source, new String[] {
				"en", "Scaling", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Масштабирование" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_OpenInNewWindow(), source, new String[] {
				"en", "OpenInNewWindow", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ОткрыватьВНовомОкне" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_AdditionalValue(), source, new String[] {
				"en", "AdditionalValue", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ДополнительноеЗначение" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_AdditionalValueBadgeDescription(), source, new String[] {
				"en", "AdditionalValueBadgeDescription", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ОписаниеЗначкаДополнительногоЗначения" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_OnClick(), source, new String[] {
				"en", "OnClick", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ПриНажатии" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

	/**
	 * Initializes the <b>PossibleTypes</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPossibleTypesAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getPictureInstance_Link(), source, new String[] { "value", //$NON-NLS-1$
				"Std::String|Std::Entities::Entity.Key|Std::Undefined" //$NON-NLS-1$
		});
		addAnnotation(getPictureInstance_HandleClick(), source, new String[] { "value", //$NON-NLS-1$
				"Std::Boolean|Std::Auto" //$NON-NLS-1$
		});
		addAnnotation(getPictureInstance_Image(), source, new String[] { "value", //$NON-NLS-1$
				"Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" //$NON-NLS-1$
		});
		addAnnotation(getPictureInstance_InformationConnotation(), source, new String[] { "value", //$NON-NLS-1$
				"Std::Interface::InformationConnotation|Std::Auto" //$NON-NLS-1$
		});
		addAnnotation(getPictureInstance_AdaptationToContainerColor(), source, new String[] { "value", //$NON-NLS-1$
				"Std::Boolean|Std::Auto" //$NON-NLS-1$
		});
		addAnnotation(getPictureInstance_TooltipVisibility(), source, new String[] { "value", //$NON-NLS-1$
				"Std::Interface::TooltipVisibility|Std::Auto" //$NON-NLS-1$
		});
		addAnnotation(getPictureInstance_Tooltip(), source, new String[] { "value", //$NON-NLS-1$
				"Std::String|Std::Auto" //$NON-NLS-1$
		});
		addAnnotation(getPictureInstance_Color(), source, new String[] { "value", //$NON-NLS-1$
				"Std::Decoration::Color|Std::Auto" //$NON-NLS-1$
		});
		addAnnotation(getPictureInstance_Shape(), source, new String[] { "value", //$NON-NLS-1$
				"Std::Interface::Shape|Std::Auto" //$NON-NLS-1$
		});
		addAnnotation(getPictureInstance_Scaling(), source, new String[] { "value", //$NON-NLS-1$
				"Std::Images::ImageScaling|Std::Auto" //$NON-NLS-1$
		});
		addAnnotation(getPictureInstance_OpenInNewWindow(), source, new String[] { "value", //$NON-NLS-1$
				"Std::Boolean|Std::Auto" //$NON-NLS-1$
		});
		addAnnotation(getPictureInstance_AdditionalValue(), source, new String[] { "value", //$NON-NLS-1$
				"Std::Object|Std::Undefined" //$NON-NLS-1$
		});
		addAnnotation(getPictureInstance_AdditionalValueBadgeDescription(), source, new String[] { "value", //$NON-NLS-1$
				"Std::Interface::BadgeDescription|Std::Auto" //$NON-NLS-1$
		});
	}

	/**
	 * Initializes the <b>TypeDispatchedBy</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypeDispatchedByAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getPictureInstance_Link(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_HandleClick(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Image(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_InformationConnotation(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_AdaptationToContainerColor(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_TooltipVisibility(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Tooltip(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Color(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Shape(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Scaling(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_OpenInNewWindow(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_AdditionalValue(), source, new String[] {
				"en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_AdditionalValueBadgeDescription(), source, new String[] {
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
	protected void createPropertyViewItemAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		addAnnotation(getPictureInstance_Link(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_HandleClick(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Image(), source, new String[] {
				"category", "standard", //$NON-NLS-1$ //$NON-NLS-2$
				"isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
				"idePriority", "8400" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_InformationConnotation(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_AdaptationToContainerColor(), source, new String[] {
				"category", "standard", //$NON-NLS-1$ //$NON-NLS-2$
				"isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
				"idePriority", "8340" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_TooltipVisibility(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Tooltip(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Color(), source, new String[] {
				"category", "standard", //$NON-NLS-1$ //$NON-NLS-2$
				"isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
				"idePriority", "8360" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Shape(), source, new String[] {
				"category", "standard", //$NON-NLS-1$ //$NON-NLS-2$
				"isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
				"idePriority", "8380" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_Scaling(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_OpenInNewWindow(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_AdditionalValue(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_AdditionalValueBadgeDescription(), source, new String[] {
				"category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getPictureInstance_OnClick(), source, new String[] {
				"category", "event", //$NON-NLS-1$ //$NON-NLS-2$
				"isPrimary", "true" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

	/**
	 * Initializes the <b>AllowLocalization</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createAllowLocalizationAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		addAnnotation(getPictureInstance_Tooltip(), source, new String[] {});
	}

	/**
	 * Initializes the <b>AllowDataBinding</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createAllowDataBindingAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		addAnnotation(getPictureInstance_Tooltip(), source, new String[] {});
	}

	/**
	 * Initializes the <b>BslHandlerInfo</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createBslHandlerInfoAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
		addAnnotation(getPictureInstance_OnClick(), source, new String[] {
				"en", "OnClick(Source: Std::Interface::CommonComponents::Picture, Event: Std::Interface::OnClickEvent)", //$NON-NLS-1$ //$NON-NLS-2$
				"ru", "ПриНажатии(Источник: Std::Interface::CommonComponents::Picture, Событие: Std::Interface::OnClickEvent)" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

} //PicturePackageImpl
