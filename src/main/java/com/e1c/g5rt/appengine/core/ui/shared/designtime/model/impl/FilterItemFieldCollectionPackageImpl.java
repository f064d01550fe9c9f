/*
 * Builds and registers the Ecore metadata for FilterItemFieldCollectionInstance: one class
 * extending BaseObjectInstance, with four optional, contained DataBinding references, plus
 * annotations giving bilingual names, a namespace and allowed value types. init() drives a fixed
 * order: pick or create the instance, load the packages it depends on, create the contents,
 * initialize them, freeze, and register under eNS_URI. The feature getters index into the class's
 * feature list by position. They work only after createPackageContents has run, and must stay
 * aligned with the order of its createEReference calls.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the FilterItemFieldCollection model: the classes and features that FilterItemFieldCollectionPackage declares, with their
 * names, types, supertypes and the property annotations taken from FilterItemFieldCollectionConstants. The feature ids
 * are those of FilterItemFieldCollectionPackage.
 */
public class FilterItemFieldCollectionPackageImpl extends EPackageImpl implements FilterItemFieldCollectionPackage {

	/**
	 * Null until createPackageContents runs, and every feature getter dereferences it.
	 */
	private EClass filterItemFieldCollectionInstanceEClass = null;

	/**
	 * Static, so it guards init() across all callers. It is set before the dependencies are
	 * touched, so a nested init() while they load does not start a second build.
	 */
	private static boolean isInited = false;

	/**
	 * Makes createPackageContents idempotent.
	 */
	private boolean isCreated = false;

	/**
	 * Makes initializePackageContents idempotent.
	 */
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init(). Passing the factory's eINSTANCE binds that
	 * factory to this package.
	 */
	private FilterItemFieldCollectionPackageImpl() {
		super(eNS_URI, FilterItemFieldCollectionFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static FilterItemFieldCollectionPackage init() {
		if (isInited) {
			// Later calls skip the build and read back whatever the registry holds under eNS_URI.
			return (FilterItemFieldCollectionPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// The registry may already hold a built instance of this class or some other entry, such
		// as a descriptor. Only a real FilterItemFieldCollectionPackageImpl is reused; anything
		// else leads to a new instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		FilterItemFieldCollectionPackageImpl thePackage = registered instanceof FilterItemFieldCollectionPackageImpl ? (FilterItemFieldCollectionPackageImpl) registered : new FilterItemFieldCollectionPackageImpl();
		isInited = true;

		// Touching each dependency's eINSTANCE forces that package to initialize and register.
		// initializePackageContents later fetches them from the registry by namespace URI, and its
		// casts and supertype lookup need them present.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		CoreUiSharedPackage.eINSTANCE.eClass();

		// Creation must come first, because initialization reaches features by index into the
		// class's feature list. Freezing afterwards marks the finished metadata as no longer being
		// built.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// The entry is replaced with the fully built package, so later registry lookups see the
		// finished metadata.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getFilterItemFieldCollectionInstance() {
		return filterItemFieldCollectionInstanceEClass;
	}

	@Override
	public EReference getFilterItemFieldCollectionInstance_Field() {
		// Index 0 is the first reference created in createPackageContents; reordering those calls
		// shifts every getter here.
		return (EReference) filterItemFieldCollectionInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFilterItemFieldCollectionInstance_CollectionFieldComparisonKind() {
		return (EReference) filterItemFieldCollectionInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFilterItemFieldCollectionInstance_Value() {
		return (EReference) filterItemFieldCollectionInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getFilterItemFieldCollectionInstance_Use() {
		return (EReference) filterItemFieldCollectionInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public FilterItemFieldCollectionFactory getFilterItemFieldCollectionFactory() {
		return (FilterItemFieldCollectionFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The feature IDs passed here are the list positions the getters assume: 0 is Field, 1 is
		// CollectionFieldComparisonKind, 2 is Value and 3 is Use.
		filterItemFieldCollectionInstanceEClass = createEClass(0);
		createEReference(filterItemFieldCollectionInstanceEClass, 0);
		createEReference(filterItemFieldCollectionInstanceEClass, 1);
		createEReference(filterItemFieldCollectionInstanceEClass, 2);
		createEReference(filterItemFieldCollectionInstanceEClass, 3);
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
		CoreUiSharedPackage theCoreUiSharedPackage = (CoreUiSharedPackage) EPackage.Registry.INSTANCE.getEPackage(CoreUiSharedPackage.eNS_URI);

		// BaseObjectInstance becomes the supertype, which matches the Java class extending
		// BaseObjectInstanceImpl.
		filterItemFieldCollectionInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(filterItemFieldCollectionInstanceEClass, FilterItemFieldCollectionInstance.class, "FilterItemFieldCollectionInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference type is generic, with g1 as DataBinding and g2 as its type argument; for
		// example, Field becomes DataBinding<EString>.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// Lower bound 0 and upper bound 1 make the feature optional and single-valued. It is
		// composite, does not resolve proxies and is not unsettable.
		initEReference(getFilterItemFieldCollectionInstance_Field(), g1, null, "Field", null, 0, 1, FilterItemFieldCollectionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theCoreUiSharedPackage.getCollectionFieldComparisonKindG5Enum());
		g1.getETypeArguments().add(g2);
		initEReference(getFilterItemFieldCollectionInstance_CollectionFieldComparisonKind(), g1, null, "CollectionFieldComparisonKind", null, 0, 1, FilterItemFieldCollectionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFilterItemFieldCollectionInstance_Value(), g1, null, "Value", null, 0, 1, FilterItemFieldCollectionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFilterItemFieldCollectionInstance_Use(), g1, null, "Use", null, 0, 1, FilterItemFieldCollectionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource at its namespace URI, so its classes and features get
		// resolvable URIs.
		createResource(eNS_URI);

		// The annotations run after all features are initialized, because they attach to the
		// feature objects returned by the getters.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details are alternating key/value pairs: language code first, then the namespace path in
		// that language.
		addAnnotation(filterItemFieldCollectionInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Фильтры", "en", "Std::Interface::Filters" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Gives the type's display name in English and Russian.
		addAnnotation(filterItemFieldCollectionInstanceEClass, source, new String[] { "en", "FilterItemFieldCollection", "ru", "ЭлементФильтраПоляКоллекция" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Gives each feature's display name per language, in the same alternating key/value
		// layout.
		addAnnotation(getFilterItemFieldCollectionInstance_Field(), source, new String[] { "en", "Field", "ru", "Поле" });
		addAnnotation(getFilterItemFieldCollectionInstance_CollectionFieldComparisonKind(), source, new String[] { "en", "CollectionFieldComparisonKind", "ru", "ВидСравненияПоляКоллекция" });
		addAnnotation(getFilterItemFieldCollectionInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getFilterItemFieldCollectionInstance_Use(), source, new String[] { "en", "Use", "ru", "Использовать" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Every feature is annotated with "Type" as its dispatch key in both languages.
		addAnnotation(getFilterItemFieldCollectionInstance_Field(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFilterItemFieldCollectionInstance_CollectionFieldComparisonKind(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFilterItemFieldCollectionInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFilterItemFieldCollectionInstance_Use(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The value entry lists the allowed types. Value accepts either an object or undefined,
		// separated by "|".
		addAnnotation(getFilterItemFieldCollectionInstance_Field(), source, new String[] { "value", "Std::String" });
		addAnnotation(getFilterItemFieldCollectionInstance_CollectionFieldComparisonKind(), source, new String[] { "value", "Std::Interface::DataSources::DynamicList::CollectionFieldComparisonKind" });
		addAnnotation(getFilterItemFieldCollectionInstance_Value(), source, new String[] { "value", "Std::Object|Std::Undefined" });
		addAnnotation(getFilterItemFieldCollectionInstance_Use(), source, new String[] { "value", "Std::Boolean" });
	}
}
