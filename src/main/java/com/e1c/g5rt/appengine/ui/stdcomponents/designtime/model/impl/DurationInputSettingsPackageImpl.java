/*
 * Describes the DurationInputSettingsInstance model class and its four references as EMF metadata,
 * and publishes the result in the global package registry. The static init builds a single
 * instance and makes sure the Project, XCoreYaml and Ecore packages are loaded. It then runs
 * createPackageContents, which makes the bare class and references, followed by
 * initializePackageContents, which names, types and annotates them. Finally the package is frozen
 * and registered. The feature getters read the class's own feature list by position, so they only
 * work once createPackageContents has run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the DurationInputSettings model: the classes and features that DurationInputSettingsPackage declares, with their
 * names, types, supertypes and the property annotations taken from DurationInputSettingsConstants. The feature ids
 * are those of DurationInputSettingsPackage.
 */
public class DurationInputSettingsPackageImpl extends EPackageImpl implements DurationInputSettingsPackage {

	/**
	 * Null until createPackageContents runs; every getter below dereferences it.
	 */
	private EClass durationInputSettingsInstanceEClass = null;

	/**
	 * Static, so it guards the whole class: once set, init only reads the registry and never
	 * builds a package again.
	 */
	private static boolean isInited = false;

	/**
	 * Stops a second run of createPackageContents, which would append a second set of four
	 * references to the class.
	 */
	private boolean isCreated = false;

	/**
	 * Keeps supertypes, reference types and annotations from being added twice if
	 * initializePackageContents is called again.
	 */
	private boolean isInitialized = false;

	private DurationInputSettingsPackageImpl() {
		// Passes the namespace URI and the factory singleton to EPackageImpl, which ties that
		// factory to this package.
		super(eNS_URI, DurationInputSettingsFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static DurationInputSettingsPackage init() {
		// After the first call the registry is the only source; the cast assumes the entry under
		// eNS_URI is this package.
		if (isInited) {
			return (DurationInputSettingsPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Unlike getEPackage, get returns the raw entry without resolving it, so a descriptor
		// stored there fails the instanceof test and a new instance is built.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		DurationInputSettingsPackageImpl thePackage = registered instanceof DurationInputSettingsPackageImpl ? (DurationInputSettingsPackageImpl) registered : new DurationInputSettingsPackageImpl();
		// Set before the dependencies load, so a nested call to init during that loading returns
		// early instead of building a second package.
		isInited = true;

		// Touching each eINSTANCE loads the packages this one refers to, so the registry lookups
		// in initializePackageContents find them.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Order matters: initializePackageContents looks the references up by position, which
		// needs the objects createPackageContents made.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// freeze marks the finished metadata as not to be modified further, before anyone can
		// obtain it from the registry.
		thePackage.freeze();

		// Replaces whatever entry was under eNS_URI, such as a descriptor, with the built package.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDurationInputSettingsInstance() {
		return durationInputSettingsInstanceEClass;
	}

	@Override
	public EReference getDurationInputSettingsInstance_LargestUnit() {
		// Position 0 because createPackageContents adds LargestUnit first; SmallestUnit,
		// LargestPartLength and Negative follow at 1, 2 and 3, so reordering those calls changes
		// what each getter returns.
		return (EReference) durationInputSettingsInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDurationInputSettingsInstance_SmallestUnit() {
		return (EReference) durationInputSettingsInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDurationInputSettingsInstance_LargestPartLength() {
		return (EReference) durationInputSettingsInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDurationInputSettingsInstance_Negative() {
		return (EReference) durationInputSettingsInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public DurationInputSettingsFactory getDurationInputSettingsFactory() {
		// The constructor handed DurationInputSettingsFactory.eINSTANCE to EPackageImpl, so that
		// factory is what comes back here.
		return (DurationInputSettingsFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0; the four references get feature ids 0 to 3 and are appended to the
		// class in call order, the order the getters rely on.
		durationInputSettingsInstanceEClass = createEClass(0);
		createEReference(durationInputSettingsInstanceEClass, 0);
		createEReference(durationInputSettingsInstanceEClass, 1);
		createEReference(durationInputSettingsInstanceEClass, 2);
		createEReference(durationInputSettingsInstanceEClass, 3);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The only supertype is BaseObjectInstance, taken from the registered ProjectPackage, so
		// that package must be in the registry by now.
		durationInputSettingsInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		// Binds the class to the DurationInputSettingsInstance interface, as a concrete class and
		// not an interface.
		initEClass(durationInputSettingsInstanceEClass, DurationInputSettingsInstance.class, "DurationInputSettingsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference gets its own DataBinding<EObject> generic type object, because a typed
		// element contains its EGenericType and sharing one would move it from one reference to
		// the next.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// An optional single value (0..1), composite, proxies not resolved, not unsettable; the
		// three other references use the same flags.
		initEReference(getDurationInputSettingsInstance_LargestUnit(), g1, null, "LargestUnit", null, 0, 1, DurationInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDurationInputSettingsInstance_SmallestUnit(), g1, null, "SmallestUnit", null, 0, 1, DurationInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDurationInputSettingsInstance_LargestPartLength(), g1, null, "LargestPartLength", null, 0, 1, DurationInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDurationInputSettingsInstance_Negative(), g1, null, "Negative", null, 0, 1, DurationInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Puts the package into a resource under its namespace URI, so objects that point at its
		// classes can be saved by URI.
		createResource(eNS_URI);

		// Annotations come last, once every class and reference they attach to exists.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details are alternating key/value pairs: a language code, then the namespace name in
		// that language.
		addAnnotation(durationInputSettingsInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ВводДанных", "en", "Std::Interface::DataInput" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(durationInputSettingsInstanceEClass, source, new String[] { "en", "DurationInputSettings", "ru", "НастройкиВводаДлительности" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Gives each reference its property name in English and Russian, keyed by language code.
		addAnnotation(getDurationInputSettingsInstance_LargestUnit(), source, new String[] { "en", "LargestUnit", "ru", "НаибольшаяЕдиница" });
		addAnnotation(getDurationInputSettingsInstance_SmallestUnit(), source, new String[] { "en", "SmallestUnit", "ru", "НаименьшаяЕдиница" });
		addAnnotation(getDurationInputSettingsInstance_LargestPartLength(), source, new String[] { "en", "LargestPartLength", "ru", "ДлинаНаибольшейЧасти" });
		addAnnotation(getDurationInputSettingsInstance_Negative(), source, new String[] { "en", "Negative", "ru", "Отрицательная" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All four references get the same pair, naming Type in both languages.
		addAnnotation(getDurationInputSettingsInstance_LargestUnit(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDurationInputSettingsInstance_SmallestUnit(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDurationInputSettingsInstance_LargestPartLength(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDurationInputSettingsInstance_Negative(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
