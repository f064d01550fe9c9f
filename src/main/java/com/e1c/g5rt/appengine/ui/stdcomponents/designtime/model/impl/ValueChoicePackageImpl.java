/*
 * Builds the Ecore metadata for ValueChoiceInstance the first time it is needed. The result is one
 * EClass that extends ComponentPackage's ComponentInstance and owns seven single-valued
 * containment references, plus the annotations that give its namespace, display names and allowed
 * types. Setup runs in a fixed order: init loads the packages it depends on, createPackageContents
 * makes the bare class and references, initializePackageContents names, types and annotates them,
 * and freeze ends setup before the package goes into the global registry. The feature getters read
 * the references back by their position in the class's own feature list.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ValueChoiceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ValueChoiceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ValueChoicePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ValueChoice model: the classes and features that ValueChoicePackage declares, with their
 * names, types, supertypes and the property annotations taken from ValueChoiceConstants. The feature ids
 * are those of ValueChoicePackage.
 */
public class ValueChoicePackageImpl extends EPackageImpl implements ValueChoicePackage {

	/**
	 * Set once by createPackageContents and null before that, so every feature getter depends on
	 * that call having run.
	 */
	private EClass valueChoiceInstanceEClass = null;

	/**
	 * Shared by all callers of init; once it is true, init only reads the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Makes createPackageContents run its body only once per instance.
	 */
	private boolean isCreated = false;

	/**
	 * Same once-only guard for initializePackageContents, which must come after
	 * createPackageContents.
	 */
	private boolean isInitialized = false;

	/**
	 * Binds the namespace URI and ValueChoiceFactory.eINSTANCE as the factory for this package's
	 * objects; the constructor is private, so init is the only way to get a package.
	 */
	private ValueChoicePackageImpl() {
		super(eNS_URI, ValueChoiceFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ValueChoicePackage init() {
		// isInited is set before the dependency packages are touched, so a call that re-enters
		// init while they load takes this branch and does not build a second package.
		if (isInited) {
			return (ValueChoicePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Reuses a ValueChoicePackageImpl already placed in the registry under the namespace URI;
		// any other entry, such as a descriptor, or no entry at all, leads to a new package.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ValueChoicePackageImpl thePackage = registered instanceof ValueChoicePackageImpl ? (ValueChoicePackageImpl) registered : new ValueChoicePackageImpl();
		isInited = true;

		// Touching each eINSTANCE loads these packages first, so the registry lookups in
		// initializePackageContents find the Component, Ecore, XCoreYaml and Project packages with
		// their classes in place.
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		// Creation must come before initialization, because initializePackageContents reads
		// valueChoiceInstanceEClass and the feature list through the getters.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// freeze marks the metadata as finished before other code can reach the package through
		// the registry put below.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getValueChoiceInstance() {
		return valueChoiceInstanceEClass;
	}

	/**
	 * Index 0 of the class's own features is the first reference created in createPackageContents.
	 * Indices 0 to 6 in these getters follow that creation order, so reordering those calls would
	 * change which reference each getter returns.
	 */
	@Override
	public EReference getValueChoiceInstance_Title() {
		return (EReference) valueChoiceInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getValueChoiceInstance_Value() {
		return (EReference) valueChoiceInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getValueChoiceInstance_ChoiceList() {
		return (EReference) valueChoiceInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getValueChoiceInstance_SameWidthSwitcherItems() {
		return (EReference) valueChoiceInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getValueChoiceInstance_Orientation() {
		return (EReference) valueChoiceInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getValueChoiceInstance_SwitcherDisplayKind() {
		return (EReference) valueChoiceInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getValueChoiceInstance_OnChange() {
		return (EReference) valueChoiceInstanceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public ValueChoiceFactory getValueChoiceFactory() {
		return (ValueChoiceFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The second argument of each createEReference is the feature id, which differs from the
		// list position. The reference created with id 21 sits at position 0 and the one with id
		// 27 at position 6, and the getters use the positions.
		valueChoiceInstanceEClass = createEClass(0);
		createEReference(valueChoiceInstanceEClass, 21);
		createEReference(valueChoiceInstanceEClass, 22);
		createEReference(valueChoiceInstanceEClass, 23);
		createEReference(valueChoiceInstanceEClass, 24);
		createEReference(valueChoiceInstanceEClass, 25);
		createEReference(valueChoiceInstanceEClass, 26);
		createEReference(valueChoiceInstanceEClass, 27);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups rely on init having loaded the four packages; each cast assumes its
		// namespace maps to a package of that type.
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// The supertype is added before initEClass, so the class inherits ComponentInstance's
		// features, matching ValueChoiceInstanceImpl's superclass ComponentInstanceImpl.
		valueChoiceInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		// The class is neither abstract nor an interface, so ValueChoiceFactoryImpl can
		// instantiate it; ValueChoiceInstance.class is the Java type its objects implement.
		initEClass(valueChoiceInstanceEClass, ValueChoiceInstance.class, "ValueChoiceInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every reference shares the same flags: bounds 0 to 1, containment, changeable, not
		// transient, no proxy resolution and not unsettable. Each one therefore holds at most one
		// child object, saved with its owner.
		initEReference(getValueChoiceInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, ValueChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// g1 is DataBinding, and g2, added as its only type argument, makes it
		// DataBinding<EObject>. New generic type objects are made for every feature because each
		// feature contains its own.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getValueChoiceInstance_Value(), g1, null, "Value", null, 0, 1, ValueChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// Only ChoiceList takes ArrayModel from the Project package as its type argument.
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getValueChoiceInstance_ChoiceList(), g1, null, "ChoiceList", null, 0, 1, ValueChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getValueChoiceInstance_SameWidthSwitcherItems(), g1, null, "SameWidthSwitcherItems", null, 0, 1, ValueChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getValueChoiceInstance_Orientation(), g1, null, "Orientation", null, 0, 1, ValueChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getValueChoiceInstance_SwitcherDisplayKind(), g1, null, "SwitcherDisplayKind", null, 0, 1, ValueChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// OnChange is typed BslHandler directly, without a DataBinding wrapper.
		initEReference(getValueChoiceInstance_OnChange(), theProjectPackage.getBslHandler(), null, "OnChange", null, 0, 1, ValueChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// createResource gives the package a resource under its namespace URI, so its class and
		// features get URIs that references can point to.
		createResource(eNS_URI);

		// Annotations come last because they attach to the class and references created and typed
		// above; each string array is read as alternating key and value pairs.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
		createAllowLocalizationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Two details, keyed ru and en, give the type namespace in each language.
		addAnnotation(valueChoiceInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(valueChoiceInstanceEClass, source, new String[] { "en", "ValueChoice", "ru", "ВыборЗначения" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each reference gets one PropertyInfo annotation that maps en and ru to the property's
		// display name.
		addAnnotation(getValueChoiceInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getValueChoiceInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getValueChoiceInstance_ChoiceList(), source, new String[] { "en", "ChoiceList", "ru", "СписокВыбора" });
		addAnnotation(getValueChoiceInstance_SameWidthSwitcherItems(), source, new String[] { "en", "SameWidthSwitcherItems", "ru", "ЭлементыПереключателяОднойШирины" });
		addAnnotation(getValueChoiceInstance_Orientation(), source, new String[] { "en", "Orientation", "ru", "Ориентация" });
		addAnnotation(getValueChoiceInstance_SwitcherDisplayKind(), source, new String[] { "en", "SwitcherDisplayKind", "ru", "ВидОтображенияПереключателя" });
		addAnnotation(getValueChoiceInstance_OnChange(), source, new String[] { "en", "OnChange", "ru", "ПриИзменении" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Every reference except OnChange gets the same Type details; OnChange has no
		// TypeDispatchedBy annotation.
		addAnnotation(getValueChoiceInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getValueChoiceInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getValueChoiceInstance_ChoiceList(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getValueChoiceInstance_SameWidthSwitcherItems(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getValueChoiceInstance_Orientation(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getValueChoiceInstance_SwitcherDisplayKind(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty details array still adds the annotation, so its presence alone marks Title; no
		// other reference gets it.
		addAnnotation(getValueChoiceInstance_Title(), source, new String[] {});
	}

	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		// As with AllowDataBinding, only Title carries this marker, with no details.
		addAnnotation(getValueChoiceInstance_Title(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Value and ChoiceList get no PossibleTypes entry. The others list type names joined by |;
		// for example, Orientation lists two names, a content orientation type and Std::Auto.
		addAnnotation(getValueChoiceInstance_Title(), source, new String[] { "value", "Std::String" });
		addAnnotation(getValueChoiceInstance_SameWidthSwitcherItems(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getValueChoiceInstance_Orientation(), source, new String[] { "value", "Std::Interface::Groups::ContentOrientation|Std::Auto" });
		addAnnotation(getValueChoiceInstance_SwitcherDisplayKind(), source, new String[] { "value", "Std::Interface::SwitcherDisplayKind|Std::Auto" });
	}
}
