/*
 * Builds and registers the metadata for reference-input settings. The package has one EClass, a
 * subtype of the base object instance, with four optional single-valued composite references.
 * Their types are DataBinding generics over a filter group, an array model, a string and an
 * EObject. init loads the four packages this one depends on, runs createPackageContents and then
 * initializePackageContents, freezes the package and puts it in the registry. The feature getters
 * find each reference by its position in the class, so they depend on the order of creation.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ReferenceInputSettings model: the classes and features that ReferenceInputSettingsPackage declares, with their
 * names, types, supertypes and the property annotations taken from ReferenceInputSettingsConstants. The feature ids
 * are those of ReferenceInputSettingsPackage.
 */
public class ReferenceInputSettingsPackageImpl extends EPackageImpl implements ReferenceInputSettingsPackage {

	/**
	 * Null until createPackageContents runs; every feature getter reads through it, so calling one
	 * earlier throws a NullPointerException.
	 */
	private EClass referenceInputSettingsInstanceEClass = null;

	/**
	 * Static guard for init: it is set before the dependency packages load, so a re-entrant init
	 * never constructs a second package.
	 */
	private static boolean isInited = false;

	/**
	 * Instance guards that make each build step run only once, even when it is called again
	 * directly.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ReferenceInputSettingsPackageImpl() {
		super(eNS_URI, ReferenceInputSettingsFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ReferenceInputSettingsPackage init() {
		if (isInited) {
			return (ReferenceInputSettingsPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Uses get rather than getEPackage, so a registered descriptor is not resolved here; only
		// an existing instance of this class is reused.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ReferenceInputSettingsPackageImpl thePackage = registered instanceof ReferenceInputSettingsPackageImpl ? (ReferenceInputSettingsPackageImpl) registered : new ReferenceInputSettingsPackageImpl();
		isInited = true;

		// Each eClass call forces the referenced package to load, so the lookups in
		// initializePackageContents find the project, XCoreYaml, filter-group and Ecore packages.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		FilterItemGroupPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getReferenceInputSettingsInstance() {
		return referenceInputSettingsInstanceEClass;
	}

	@Override
	public EReference getReferenceInputSettingsInstance_Filter() {
		// The getters use indexes 0 to 3 in the order Filter, JoinedTables, MainTableAlias,
		// AllowMarkedForDeletionSelection, which is the order createPackageContents creates them
		// in. Changing one order without the other hands out the wrong reference, or a failed cast
		// once a non-reference feature is added.
		return (EReference) referenceInputSettingsInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getReferenceInputSettingsInstance_JoinedTables() {
		return (EReference) referenceInputSettingsInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getReferenceInputSettingsInstance_MainTableAlias() {
		return (EReference) referenceInputSettingsInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getReferenceInputSettingsInstance_AllowMarkedForDeletionSelection() {
		return (EReference) referenceInputSettingsInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public ReferenceInputSettingsFactory getReferenceInputSettingsFactory() {
		return (ReferenceInputSettingsFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The numbers passed become the ids of the class and its features. This step only
		// allocates the objects; they stay unnamed and untyped until initializePackageContents
		// runs.
		referenceInputSettingsInstanceEClass = createEClass(0);
		createEReference(referenceInputSettingsInstanceEClass, 0);
		createEReference(referenceInputSettingsInstanceEClass, 1);
		createEReference(referenceInputSettingsInstanceEClass, 2);
		createEReference(referenceInputSettingsInstanceEClass, 3);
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
		FilterItemGroupPackage theFilterItemGroupPackage = (FilterItemGroupPackage) EPackage.Registry.INSTANCE.getEPackage(FilterItemGroupPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The base object instance is the only supertype, so every inherited feature comes from
		// it.
		referenceInputSettingsInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(referenceInputSettingsInstanceEClass, ReferenceInputSettingsInstance.class, "ReferenceInputSettingsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference type is built as a generic: g1 is DataBinding and g2 its single type
		// argument. For example, DataBinding with FilterItemGroupInstance gives
		// DataBinding<FilterItemGroupInstance>, which matches the cast in getFilter. g1 and g2 are
		// reassigned for each feature after they are attached.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theFilterItemGroupPackage.getFilterItemGroupInstance());
		g1.getETypeArguments().add(g2);
		// Bounds 0 and 1 make the reference optional and single-valued. IS_COMPOSITE makes the
		// owner contain the binding, and proxies are not resolved.
		initEReference(getReferenceInputSettingsInstance_Filter(), g1, null, "Filter", null, 0, 1, ReferenceInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getReferenceInputSettingsInstance_JoinedTables(), g1, null, "JoinedTables", null, 0, 1, ReferenceInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// Ecore's EString as the type argument yields DataBinding<String>.
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getReferenceInputSettingsInstance_MainTableAlias(), g1, null, "MainTableAlias", null, 0, 1, ReferenceInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getReferenceInputSettingsInstance_AllowMarkedForDeletionSelection(), g1, null, "AllowMarkedForDeletionSelection", null, 0, 1, ReferenceInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Creates the resource that holds the package under its namespace URI.
		createResource(eNS_URI);

		// The annotations run after the features are named and typed, since each call fetches its
		// target from the EClass by index.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(referenceInputSettingsInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ВводДанных", "en", "Std::Interface::DataInput" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(referenceInputSettingsInstanceEClass, source, new String[] { "en", "ReferenceInputSettings", "ru", "НастройкиВводаСсылки" });
	}

	/**
	 * Display names for each feature: each array alternates key and value, a language code
	 * followed by the name.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getReferenceInputSettingsInstance_Filter(), source, new String[] { "en", "Filter", "ru", "Фильтр" });
		addAnnotation(getReferenceInputSettingsInstance_JoinedTables(), source, new String[] { "en", "JoinedTables", "ru", "ПрисоединенныеТаблицы" });
		addAnnotation(getReferenceInputSettingsInstance_MainTableAlias(), source, new String[] { "en", "MainTableAlias", "ru", "ПсевдонимОсновнойТаблицы" });
		addAnnotation(getReferenceInputSettingsInstance_AllowMarkedForDeletionSelection(), source, new String[] { "en", "AllowMarkedForDeletionSelection", "ru", "РазрешитьВыборПомеченныхНаУдаление" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Every feature names the same dispatching property in both languages.
		addAnnotation(getReferenceInputSettingsInstance_Filter(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getReferenceInputSettingsInstance_JoinedTables(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getReferenceInputSettingsInstance_MainTableAlias(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getReferenceInputSettingsInstance_AllowMarkedForDeletionSelection(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// JoinedTables gets no PossibleTypes entry. The other three get a single value detail, and
		// the last one lists two type names separated by a pipe.
		addAnnotation(getReferenceInputSettingsInstance_Filter(), source, new String[] { "value", "Std::Interface::Filters::FilterItemGroup" });
		addAnnotation(getReferenceInputSettingsInstance_MainTableAlias(), source, new String[] { "value", "Std::String" });
		addAnnotation(getReferenceInputSettingsInstance_AllowMarkedForDeletionSelection(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
