/*
 * Builds the Ecore metadata for one class, FormSectionAreaInstance, and registers it. The class
 * has two single-valued containment references: one typed as DataBinding of
 * AutomaticGroupInstance, the other as DataBinding of EBooleanObject. init() does the whole job in
 * order. It touches the packages this one refers to, then runs createPackageContents to make the
 * bare class and features. It then runs initializePackageContents to add names, types, the
 * supertype and annotations. Finally it freezes the result and puts it in the global registry
 * under eNS_URI. The feature getters read the class's feature list by position, so they work only
 * after createPackageContents has run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionAreaFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionAreaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionAreaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the FormSectionArea model: the classes and features that FormSectionAreaPackage declares, with their
 * names, types, supertypes and the property annotations taken from FormSectionAreaConstants. The feature ids
 * are those of FormSectionAreaPackage.
 */
public class FormSectionAreaPackageImpl extends EPackageImpl implements FormSectionAreaPackage {

	/**
	 * Set by createPackageContents and null before it; every getter and annotation method reads
	 * it, so none of them may run earlier.
	 */
	private EClass formSectionAreaInstanceEClass = null;

	/**
	 * Static, so it covers every caller: once the first init() has passed its check, later calls
	 * only look the package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Guards createPackageContents so a second call on the same instance does not add a second
	 * class and duplicate features.
	 */
	private boolean isCreated = false;

	/**
	 * Guards initializePackageContents so the supertype, types and annotations are added only once
	 * per instance.
	 */
	private boolean isInitialized = false;

	private FormSectionAreaPackageImpl() {
		// Hands the superclass the namespace URI and the factory singleton through which this
		// package creates its instances.
		super(eNS_URI, FormSectionAreaFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static FormSectionAreaPackage init() {
		// Later calls skip all building and rely on the first call having finished and registered
		// the package.
		if (isInited) {
			return (FormSectionAreaPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Registry.get returns the raw entry without resolving a descriptor, so only an instance
		// of this very class is reused; anything else, or nothing, leads to a new package.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		FormSectionAreaPackageImpl thePackage = registered instanceof FormSectionAreaPackageImpl ? (FormSectionAreaPackageImpl) registered : new FormSectionAreaPackageImpl();
		// Set before the dependencies below are touched, so a call that comes back into init()
		// while they load takes the early return instead of building a second package.
		isInited = true;

		// Reading eINSTANCE forces each referenced package to load and initialize, so
		// initializePackageContents can fetch them from the registry and use their classes and
		// types.
		AutomaticGroupPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Contents must exist before initialization, because initialization reaches the features
		// through the index-based getters; freezing comes last, once the metadata is complete.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registration happens only after the package is complete, replacing any earlier entry for
		// the same URI.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getFormSectionAreaInstance() {
		return formSectionAreaInstanceEClass;
	}

	@Override
	public EReference getFormSectionAreaInstance_Footer() {
		// Index 0 is the first reference made in createPackageContents; reordering those calls
		// would swap what this getter and the next one return.
		return (EReference) formSectionAreaInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFormSectionAreaInstance_FooterCollapsed() {
		return (EReference) formSectionAreaInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public FormSectionAreaFactory getFormSectionAreaFactory() {
		// Returns the factory given to the constructor, typed as this model's factory.
		return (FormSectionAreaFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The argument becomes the classifier id that getClassifierID reports for this class,
		// which the factory's create switch reads.
		formSectionAreaInstanceEClass = createEClass(0);
		// Creation order fixes the list positions the getters use: this reference becomes index 0
		// (Footer) and the next becomes index 1 (FooterCollapsed); the argument is the feature id
		// stored on it.
		createEReference(formSectionAreaInstanceEClass, 30);
		createEReference(formSectionAreaInstanceEClass, 31);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Precondition: the three packages must already be registered, as init() ensures by
		// touching them; getEPackage yields null for a URI it does not know.
		AutomaticGroupPackage theAutomaticGroupPackage = (AutomaticGroupPackage) EPackage.Registry.INSTANCE.getEPackage(AutomaticGroupPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Makes FormSectionAreaInstance inherit every feature of AutomaticGroupInstance.
		formSectionAreaInstanceEClass.getESuperTypes().add(theAutomaticGroupPackage.getAutomaticGroupInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(formSectionAreaInstanceEClass, FormSectionAreaInstance.class, "FormSectionAreaInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the generic type DataBinding<AutomaticGroupInstance> for Footer: the raw
		// DataBinding classifier with one type argument added.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theAutomaticGroupPackage.getAutomaticGroupInstance());
		g1.getETypeArguments().add(g2);
		// Footer is optional and single (bounds 0 and 1), a containment reference with no opposite
		// and no default, and proxies are not resolved on access.
		initEReference(getFormSectionAreaInstance_Footer(), g1, null, "Footer", null, 0, 1, FormSectionAreaInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// FooterCollapsed gets a freshly built DataBinding over Ecore's boxed EBooleanObject; g1
		// and g2 are rebuilt rather than shared, since a generic type is owned by the feature it
		// is set on.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFormSectionAreaInstance_FooterCollapsed(), g1, null, "FooterCollapsed", null, 0, 1, FormSectionAreaInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource with its own namespace URI, so references to its
		// classes can be written and resolved by that URI.
		createResource(eNS_URI);

		// Annotations go on last, after the class and features exist and are typed; each method
		// attaches one annotation source.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	/**
	 * Details arrays alternate key and value, so this gives the class a Russian and an English
	 * namespace entry.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(formSectionAreaInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Формы", "en", "Std::Interface::Forms" });
	}

	/**
	 * Pairs the class with its English and Russian display names under the TypePresentation
	 * source.
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(formSectionAreaInstanceEClass, source, new String[] { "en", "FormSectionArea", "ru", "ОбластьРазделаФормы" });
	}

	/**
	 * Gives each feature its English and Russian property name, in the same key-value layout.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getFormSectionAreaInstance_Footer(), source, new String[] { "en", "Footer", "ru", "Подвал" });
		addAnnotation(getFormSectionAreaInstance_FooterCollapsed(), source, new String[] { "en", "FooterCollapsed", "ru", "ПодвалСвернут" });
	}

	/**
	 * Both features get identical details, naming the dispatching property in English and Russian.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getFormSectionAreaInstance_Footer(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFormSectionAreaInstance_FooterCollapsed(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	/**
	 * Each feature gets one value entry holding a type name; Footer and FooterCollapsed name
	 * different types.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getFormSectionAreaInstance_Footer(), source, new String[] { "value", "Std::Interface::Groups::AutomaticGroup" });
		addAnnotation(getFormSectionAreaInstance_FooterCollapsed(), source, new String[] { "value", "Std::Boolean" });
	}
}
