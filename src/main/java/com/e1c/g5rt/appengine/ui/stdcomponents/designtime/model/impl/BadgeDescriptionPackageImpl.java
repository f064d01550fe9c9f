/*
 * Defines and registers the Ecore metadata for the badge description model: one EClass with eight
 * optional single-valued containment references, each typed as DataBinding<EObject>. The static
 * init() builds the package once, in a fixed order: it loads the dependent packages, calls
 * createPackageContents to make the bare class and references, then calls
 * initializePackageContents to name and type them and attach annotations. After that it freezes
 * the package and puts it in the global EPackage registry. The typed getters read references by
 * position in the class's feature list, so they only work after createPackageContents has run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BadgeDescriptionFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BadgeDescriptionInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BadgeDescriptionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the BadgeDescription model: the classes and features that BadgeDescriptionPackage declares, with their
 * names, types, supertypes and the property annotations taken from BadgeDescriptionConstants. The feature ids
 * are those of BadgeDescriptionPackage.
 */
public class BadgeDescriptionPackageImpl extends EPackageImpl implements BadgeDescriptionPackage {

	/**
	 * Set once by createPackageContents and null before that; every getter below goes through this
	 * object, so calling one earlier fails with a NullPointerException.
	 */
	private EClass badgeDescriptionInstanceEClass = null;

	/**
	 * Static and shared by all callers of init(), whereas the two guards below belong to each
	 * instance and only stop the create and initialize phases from running twice on the same
	 * object.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private so that init() is the only way to obtain an instance; the superclass call ties the
	 * package to its URI and to the factory singleton.
	 */
	private BadgeDescriptionPackageImpl() {
		super(eNS_URI, BadgeDescriptionFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static BadgeDescriptionPackage init() {
		// Later calls skip all setup and read the package back from the registry by URI, so they
		// depend on the registry entry that the first call writes at the end.
		if (isInited) {
			return (BadgeDescriptionPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// The raw registry entry may be a package or some other registered value; it is reused
		// only when it is already an instance of this class, otherwise a fresh package is built.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		BadgeDescriptionPackageImpl thePackage = registered instanceof BadgeDescriptionPackageImpl ? (BadgeDescriptionPackageImpl) registered : new BadgeDescriptionPackageImpl();
		// The flag is set before the dependent packages are touched, so a nested call to init()
		// made while they load takes the early branch instead of building a second package.
		isInited = true;

		// Touching each eINSTANCE forces that package to load and register, so the registry
		// lookups in initializePackageContents find it.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// The order matters: initializePackageContents types the references that
		// createPackageContents creates, and freeze comes last.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing marks the package as complete, so its metadata should not be changed after this
		// point.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getBadgeDescriptionInstance() {
		return badgeDescriptionInstanceEClass;
	}

	@Override
	public EReference getBadgeDescriptionInstance_MaxValue() {
		// Index 0 is the first reference that createPackageContents creates; getters 0 to 7 follow
		// creation order, so inserting or reordering a createEReference call shifts every later
		// getter.
		return (EReference) badgeDescriptionInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBadgeDescriptionInstance_DisplayAsDot() {
		return (EReference) badgeDescriptionInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getBadgeDescriptionInstance_VerticalAlign() {
		return (EReference) badgeDescriptionInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getBadgeDescriptionInstance_HorizontalAlign() {
		return (EReference) badgeDescriptionInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getBadgeDescriptionInstance_Offset() {
		return (EReference) badgeDescriptionInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getBadgeDescriptionInstance_InformationConnotation() {
		return (EReference) badgeDescriptionInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getBadgeDescriptionInstance_DisplayZero() {
		return (EReference) badgeDescriptionInstanceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getBadgeDescriptionInstance_Color() {
		return (EReference) badgeDescriptionInstanceEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public BadgeDescriptionFactory getBadgeDescriptionFactory() {
		// Casts the factory that was handed to the superclass constructor; that factory must
		// implement BadgeDescriptionFactory.
		return (BadgeDescriptionFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		// Only the first call has an effect, which lets init() and any other caller run this step
		// without adding duplicate references.
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Creates the class with classifier id 0 and an empty feature list.
		badgeDescriptionInstanceEClass = createEClass(0);
		// These eight calls add references with feature ids 0 to 7, in the same order as the list
		// positions used by the getters above.
		createEReference(badgeDescriptionInstanceEClass, 0);
		createEReference(badgeDescriptionInstanceEClass, 1);
		createEReference(badgeDescriptionInstanceEClass, 2);
		createEReference(badgeDescriptionInstanceEClass, 3);
		createEReference(badgeDescriptionInstanceEClass, 4);
		createEReference(badgeDescriptionInstanceEClass, 5);
		createEReference(badgeDescriptionInstanceEClass, 6);
		createEReference(badgeDescriptionInstanceEClass, 7);
	}

	public void initializePackageContents() {
		// Like the create guard, this makes a repeated call a no-op; createPackageContents must
		// already have run, because the getters used below read the feature list it filled.
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These casts depend on the loads in init(); if a dependency has not been registered, the
		// lookup can return null and the supertype and type calls below fail.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Gives the class BaseObjectInstance as its supertype, so instances also carry the
		// features inherited from that class.
		badgeDescriptionInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		// Binds the EClass to the BadgeDescriptionInstance interface, as a concrete class that is
		// not an interface.
		initEClass(badgeDescriptionInstanceEClass, BadgeDescriptionInstance.class, "BadgeDescriptionInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference gets a new generic type: DataBinding with EObject as its single type
		// argument. g1 and g2 are rebuilt for every feature rather than shared between features.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// The bounds 0 and 1 make the reference optional and single-valued; it is a containment
		// that does not resolve proxies and cannot be unset. The other seven references repeat
		// exactly these settings.
		initEReference(getBadgeDescriptionInstance_MaxValue(), g1, null, "MaxValue", null, 0, 1, BadgeDescriptionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getBadgeDescriptionInstance_DisplayAsDot(), g1, null, "DisplayAsDot", null, 0, 1, BadgeDescriptionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getBadgeDescriptionInstance_VerticalAlign(), g1, null, "VerticalAlign", null, 0, 1, BadgeDescriptionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getBadgeDescriptionInstance_HorizontalAlign(), g1, null, "HorizontalAlign", null, 0, 1, BadgeDescriptionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getBadgeDescriptionInstance_Offset(), g1, null, "Offset", null, 0, 1, BadgeDescriptionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getBadgeDescriptionInstance_InformationConnotation(), g1, null, "InformationConnotation", null, 0, 1, BadgeDescriptionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getBadgeDescriptionInstance_DisplayZero(), g1, null, "DisplayZero", null, 0, 1, BadgeDescriptionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getBadgeDescriptionInstance_Color(), g1, null, "Color", null, 0, 1, BadgeDescriptionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its namespace URI, after all classes and
		// references are set up and before any annotations are added.
		createResource(eNS_URI);

		// Each helper below adds one kind of annotation; the details array lists key and value
		// strings in alternating order.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Gives the class display names in two languages, keyed "en" and "ru".
		addAnnotation(badgeDescriptionInstanceEClass, source, new String[] { "en", "BadgeDescription", "ru", "ОписаниеЗначка" });
	}

	protected void createPropertyInfoAnnotations() {
		// Gives each of the eight references a pair of property names, one for each language,
		// using the same key layout as the class-level entry.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getBadgeDescriptionInstance_MaxValue(), source, new String[] { "en", "MaxValue", "ru", "МаксимальноеЗначение" });
		addAnnotation(getBadgeDescriptionInstance_DisplayAsDot(), source, new String[] { "en", "DisplayAsDot", "ru", "ОтображатьКакТочку" });
		addAnnotation(getBadgeDescriptionInstance_VerticalAlign(), source, new String[] { "en", "VerticalAlign", "ru", "ВыравниваниеПоВертикали" });
		addAnnotation(getBadgeDescriptionInstance_HorizontalAlign(), source, new String[] { "en", "HorizontalAlign", "ru", "ВыравниваниеПоГоризонтали" });
		addAnnotation(getBadgeDescriptionInstance_Offset(), source, new String[] { "en", "Offset", "ru", "Смещение" });
		addAnnotation(getBadgeDescriptionInstance_InformationConnotation(), source, new String[] { "en", "InformationConnotation", "ru", "ОценкаИнформации" });
		addAnnotation(getBadgeDescriptionInstance_DisplayZero(), source, new String[] { "en", "DisplayZero", "ru", "ОтображатьНоль" });
		addAnnotation(getBadgeDescriptionInstance_Color(), source, new String[] { "en", "Color", "ru", "Цвет" });
	}

	protected void createTypeDispatchedByAnnotations() {
		// Every reference gets the same "Type" entry in both languages, with no per-feature
		// difference.
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getBadgeDescriptionInstance_MaxValue(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getBadgeDescriptionInstance_DisplayAsDot(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getBadgeDescriptionInstance_VerticalAlign(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getBadgeDescriptionInstance_HorizontalAlign(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getBadgeDescriptionInstance_Offset(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getBadgeDescriptionInstance_InformationConnotation(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getBadgeDescriptionInstance_DisplayZero(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getBadgeDescriptionInstance_Color(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		// Each reference gets a single "value" entry that lists alternatives separated by "|"; for
		// example, MaxValue lists "Std::Number" and "Std::Auto", so it has two alternatives.
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getBadgeDescriptionInstance_MaxValue(), source, new String[] { "value", "Std::Number|Std::Auto" });
		addAnnotation(getBadgeDescriptionInstance_DisplayAsDot(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getBadgeDescriptionInstance_VerticalAlign(), source, new String[] { "value", "Std::Interface::VerticalAlign|Std::Auto" });
		addAnnotation(getBadgeDescriptionInstance_HorizontalAlign(), source, new String[] { "value", "Std::Interface::HorizontalAlign|Std::Auto" });
		addAnnotation(getBadgeDescriptionInstance_Offset(), source, new String[] { "value", "Std::Number|Std::Auto" });
		addAnnotation(getBadgeDescriptionInstance_InformationConnotation(), source, new String[] { "value", "Std::Interface::InformationConnotation|Std::Auto" });
		addAnnotation(getBadgeDescriptionInstance_DisplayZero(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getBadgeDescriptionInstance_Color(), source, new String[] { "value", "Std::Decoration::Color|Std::Auto" });
	}

	protected void createTypeNsAnnotations() {
		// Unlike the presentation entry above, this one puts "ru" before "en" in the details
		// array.
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(badgeDescriptionInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс", "en", "Std::Interface" });
	}
}
