/*
 * Builds the EMF metadata for a single model class, ValueListItemInstance, which has five optional
 * containment references typed as DataBinding of EObject or EString. init creates the package only
 * once. It first makes sure the Project, XCoreYaml and Ecore packages are loaded, then runs
 * createPackageContents, initializePackageContents and freeze in that order, and registers the
 * result under eNS_URI. The feature getters read the class's feature list by position, so they
 * depend on the order in which createPackageContents adds the references. The annotation helpers
 * attach English and Russian presentation names, the type namespace, the dispatching property and
 * the allowed value types.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ValueListItemFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ValueListItemInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ValueListItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ValueListItem model: the classes and features that ValueListItemPackage declares, with their
 * names, types, supertypes and the property annotations taken from ValueListItemConstants. The feature ids
 * are those of ValueListItemPackage.
 */
public class ValueListItemPackageImpl extends EPackageImpl implements ValueListItemPackage {

	/**
	 * Set by createPackageContents. Until then getValueListItemInstance returns null and the five
	 * feature getters fail, so both build phases must run before any getter is used.
	 */
	private EClass valueListItemInstanceEClass = null;

	/**
	 * Static, so it guards the whole class rather than one instance. It is set before the contents
	 * are built, and every later init call answers from the registry instead of building a second
	 * package.
	 */
	private static boolean isInited = false;

	/**
	 * Makes createPackageContents run at most once per instance; repeated calls return at once.
	 */
	private boolean isCreated = false;

	/**
	 * The same one-shot guard, for initializePackageContents.
	 */
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init. The superclass receives the namespace URI and the
	 * factory singleton, which getValueListItemFactory later casts back.
	 */
	private ValueListItemPackageImpl() {
		super(eNS_URI, ValueListItemFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ValueListItemPackage init() {
		// Answers from the registry rather than a field, so the caller gets the same package that
		// other code looks up by eNS_URI.
		if (isInited) {
			return (ValueListItemPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Registry.get returns the raw entry, which may be a descriptor rather than a package.
		// Only an existing ValueListItemPackageImpl is reused; anything else is replaced by a
		// fresh instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ValueListItemPackageImpl thePackage = registered instanceof ValueListItemPackageImpl ? (ValueListItemPackageImpl) registered : new ValueListItemPackageImpl();
		isInited = true;

		// Touching eINSTANCE.eClass() forces each dependency package to initialize and register
		// itself. This is needed because initializePackageContents fetches them from the registry
		// to get supertypes and type arguments.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Creation must come before initialization, which finds features by index. Freezing comes
		// last and marks the finished metadata as read-only before it is published.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getValueListItemInstance() {
		return valueListItemInstanceEClass;
	}

	@Override
	public EReference getValueListItemInstance_Value() {
		// Index 0 is the first reference created in createPackageContents (feature id 1). Indexes
		// 0 to 4 map to Value, Presentation, InactiveImage, ActiveImage and Description, so
		// reordering those createEReference calls would attach names and types to the wrong
		// features.
		return (EReference) valueListItemInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getValueListItemInstance_Presentation() {
		return (EReference) valueListItemInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getValueListItemInstance_InactiveImage() {
		return (EReference) valueListItemInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getValueListItemInstance_ActiveImage() {
		return (EReference) valueListItemInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getValueListItemInstance_Description() {
		return (EReference) valueListItemInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public ValueListItemFactory getValueListItemFactory() {
		// The cast holds because the constructor passed ValueListItemFactory.eINSTANCE as this
		// package's factory.
		return (ValueListItemFactory) getEFactoryInstance();
	}

	/**
	 * First build phase: makes the bare class with classifier id 0 and five references with
	 * feature ids 1 to 5. Names, types and bounds are filled in later by
	 * initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		valueListItemInstanceEClass = createEClass(0);
		createEReference(valueListItemInstanceEClass, 1);
		createEReference(valueListItemInstanceEClass, 2);
		createEReference(valueListItemInstanceEClass, 3);
		createEReference(valueListItemInstanceEClass, 4);
		createEReference(valueListItemInstanceEClass, 5);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups return the dependency packages only once they are registered, which init
		// guarantees by touching their eINSTANCE beforehand.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// ValueListItemInstance inherits from two supertypes, BaseObjectInstance and
		// EG5TypedValue.
		valueListItemInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
		valueListItemInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		// A concrete, non-interface class whose instances implement ValueListItemInstance.
		initEClass(valueListItemInstanceEClass, ValueListItemInstance.class, "ValueListItemInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference gets a fresh generic type DataBinding<T>, where T is EObject for Value
		// and the two images and EString for Presentation and Description. Every reference has
		// bounds 0..1, is a containment (IS_COMPOSITE), is not unsettable and does not resolve
		// proxies.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getValueListItemInstance_Value(), g1, null, "Value", null, 0, 1, ValueListItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getValueListItemInstance_Presentation(), g1, null, "Presentation", null, 0, 1, ValueListItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getValueListItemInstance_InactiveImage(), g1, null, "InactiveImage", null, 0, 1, ValueListItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getValueListItemInstance_ActiveImage(), g1, null, "ActiveImage", null, 0, 1, ValueListItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getValueListItemInstance_Description(), g1, null, "Description", null, 0, 1, ValueListItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource at eNS_URI, so its classifiers get URIs under that
		// namespace.
		createResource(eNS_URI);

		// Annotations come last, after every feature they target has been initialized.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	/**
	 * Details alternate key and value, so this gives "en" → "ValueListItem" and "ru" → the Russian
	 * name.
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(valueListItemInstanceEClass, source, new String[] { "en", "ValueListItem", "ru", "ЭлементСпискаЗначений" });
	}

	/**
	 * One entry per reference, giving its English and Russian property names; the English names
	 * match the feature names set above.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getValueListItemInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getValueListItemInstance_Presentation(), source, new String[] { "en", "Presentation", "ru", "Представление" });
		addAnnotation(getValueListItemInstance_InactiveImage(), source, new String[] { "en", "InactiveImage", "ru", "ИзображениеНеактивного" });
		addAnnotation(getValueListItemInstance_ActiveImage(), source, new String[] { "en", "ActiveImage", "ru", "ИзображениеАктивного" });
		addAnnotation(getValueListItemInstance_Description(), source, new String[] { "en", "Description", "ru", "Описание" });
	}

	/**
	 * All five references name the same dispatching property, "Type" in English.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getValueListItemInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getValueListItemInstance_Presentation(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getValueListItemInstance_InactiveImage(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getValueListItemInstance_ActiveImage(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getValueListItemInstance_Description(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	/**
	 * Value gets no PossibleTypes entry. The two images accept a BinaryObject reference or
	 * Undefined, with alternatives separated by "|", while Presentation and Description accept
	 * only Std::String.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getValueListItemInstance_Presentation(), source, new String[] { "value", "Std::String" });
		addAnnotation(getValueListItemInstance_InactiveImage(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
		addAnnotation(getValueListItemInstance_ActiveImage(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
		addAnnotation(getValueListItemInstance_Description(), source, new String[] { "value", "Std::String" });
	}

	/**
	 * Gives the type's namespace in Russian and English; keys and values alternate as in the other
	 * helpers.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(valueListItemInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс", "en", "Std::Interface" });
	}
}
