/*
 * Builds and registers the EMF metadata for the separating-group component. It defines one
 * concrete EClass, SeparatingGroupInstance, under ComponentInstance, with three optional
 * containment references typed as DataBinding generics. init drives the sequence: it touches the
 * dependency packages, then createPackageContents makes bare EClass and EReference objects, then
 * initializePackageContents gives them names, types, flags and annotations, then the package is
 * frozen and registered. The feature getters read features by position in the class's own feature
 * list, so they only work after createPackageContents has run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SeparatingGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SeparatingGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SeparatingGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the SeparatingGroup model: the classes and features that SeparatingGroupPackage declares, with their
 * names, types, supertypes and the property annotations taken from SeparatingGroupConstants. The feature ids
 * are those of SeparatingGroupPackage.
 */
public class SeparatingGroupPackageImpl extends EPackageImpl implements SeparatingGroupPackage {

	/**
	 * Null until createPackageContents runs. Before then the feature getters throw
	 * NullPointerException and getSeparatingGroupInstance returns null.
	 */
	private EClass separatingGroupInstanceEClass = null;

	/**
	 * Static, so it is shared by every caller of the class. Once it is true, init builds nothing
	 * and only looks the package up in the global registry.
	 */
	private static boolean isInited = false;

	/**
	 * This flag and isInitialized make each build step run once per instance; a second call
	 * returns at once.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so init is the only way to obtain an instance.
	 */
	private SeparatingGroupPackageImpl() {
		super(eNS_URI, SeparatingGroupFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static SeparatingGroupPackage init() {
		// Later calls read the registry, not a cached field, so they return whatever is registered
		// under eNS_URI at that moment.
		if (isInited) {
			return (SeparatingGroupPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// A registry entry is reused only if it already is this implementation class. Anything
		// else, such as a lazy descriptor or null, leads to a new instance, which replaces the
		// entry at the put below.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		SeparatingGroupPackageImpl thePackage = registered instanceof SeparatingGroupPackageImpl ? (SeparatingGroupPackageImpl) registered : new SeparatingGroupPackageImpl();
		// Set before the dependencies are touched, so a nested init call during that step takes
		// the early return instead of starting a second build.
		isInited = true;

		// Touching each eINSTANCE initializes the packages this one refers to.
		// initializePackageContents later fetches those packages from the registry by namespace
		// URI and casts them, so they must be available first.
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		// Order matters: the contents must exist before they are initialized, and freeze comes
		// last so the metadata is complete when it is marked frozen.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registration happens only after freezing, and it overwrites any earlier entry for the
		// same URI.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getSeparatingGroupInstance() {
		return separatingGroupInstanceEClass;
	}

	@Override
	public EReference getSeparatingGroupInstance_UseSeparator() {
		// Index 0 is a position in the class's own feature list, not a feature id. It stays
		// correct only while UseSeparator is the first createEReference call in
		// createPackageContents.
		return (EReference) separatingGroupInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSeparatingGroupInstance_CurrentGroup() {
		return (EReference) separatingGroupInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSeparatingGroupInstance_Content() {
		return (EReference) separatingGroupInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public SeparatingGroupFactory getSeparatingGroupFactory() {
		return (SeparatingGroupFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Each createEReference appends to the class's feature list, so the call order fixes
		// positions 0, 1 and 2 for the getters. The numbers passed, 0 for the class and 21 to 23
		// for the references, are only recorded as ids.
		separatingGroupInstanceEClass = createEClass(0);
		createEReference(separatingGroupInstanceEClass, 21);
		createEReference(separatingGroupInstanceEClass, 22);
		createEReference(separatingGroupInstanceEClass, 23);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Each lookup relies on init having touched that package. If one were absent, the cast
		// value would be null and its first use below would throw.
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// With ComponentInstance as supertype, the class inherits every ComponentInstance feature
		// in addition to the three local ones.
		separatingGroupInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		// The class is marked concrete and not an interface, which lets
		// SeparatingGroupFactoryImpl.create instantiate it.
		initEClass(separatingGroupInstanceEClass, SeparatingGroupInstance.class, "SeparatingGroupInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the generic type DataBinding<EObject> as the raw DataBinding classifier plus one
		// EObject type argument. The next two references each build their own fresh pair.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make UseSeparator optional and single-valued. Being composite without proxy
		// resolution, its DataBinding value is contained in the instance. CurrentGroup and Content
		// repeat the same flags.
		initEReference(getSeparatingGroupInstance_UseSeparator(), g1, null, "UseSeparator", null, 0, 1, SeparatingGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getSeparatingGroupInstance_CurrentGroup(), g1, null, "CurrentGroup", null, 0, 1, SeparatingGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getSeparatingGroupInstance_Content(), g1, null, "Content", null, 0, 1, SeparatingGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its namespace URI before the annotations are
		// attached.
		createResource(eNS_URI);

		// Five annotation kinds are added. All three references get PropertyInfo and
		// TypeDispatchedBy, while only two get PossibleTypes.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The details are key/value pairs read in order: ru maps to the Russian namespace path and
		// en to Std::Interface::Groups.
		addAnnotation(separatingGroupInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Группы", "en", "Std::Interface::Groups" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(separatingGroupInstanceEClass, source, new String[] { "en", "SeparatingGroup", "ru", "РазделяющаяГруппа" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each property gets a display name per language, e.g. the pair en, UseSeparator yields
		// the key en with the value UseSeparator.
		addAnnotation(getSeparatingGroupInstance_UseSeparator(), source, new String[] { "en", "UseSeparator", "ru", "ИспользоватьРазделитель" });
		addAnnotation(getSeparatingGroupInstance_CurrentGroup(), source, new String[] { "en", "CurrentGroup", "ru", "ТекущаяГруппа" });
		addAnnotation(getSeparatingGroupInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All three references name the same dispatching property, Type, in both languages.
		addAnnotation(getSeparatingGroupInstance_UseSeparator(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getSeparatingGroupInstance_CurrentGroup(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getSeparatingGroupInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The single value lists the allowed types separated by |, e.g. Std::Boolean or Std::Auto
		// for UseSeparator. Content gets no PossibleTypes entry.
		addAnnotation(getSeparatingGroupInstance_UseSeparator(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getSeparatingGroupInstance_CurrentGroup(), source, new String[] { "value", "Std::Interface::Groups::AutomaticGroup|Std::Undefined" });
	}
}
