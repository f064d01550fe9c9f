/*
 * Builds and registers the Ecore metadata for JoinedTableInstance: one class extending
 * BaseObjectInstance, with four optional, contained DataBinding references, plus bilingual name,
 * namespace and allowed-type annotations. init() loads the packages it depends on, including
 * FilterItemGroupPackage for the Filter type. It then creates the contents, initializes them,
 * freezes the package and registers it under eNS_URI. The feature getters read the class's feature
 * list by position, so they depend on createPackageContents having run and on the order of its
 * createEReference calls.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTableFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTableInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTablePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the JoinedTable model: the classes and features that JoinedTablePackage declares, with their
 * names, types, supertypes and the property annotations taken from JoinedTableConstants. The feature ids
 * are those of JoinedTablePackage.
 */
public class JoinedTablePackageImpl extends EPackageImpl implements JoinedTablePackage {

	/**
	 * Stays null until createPackageContents, and all feature getters dereference it.
	 */
	private EClass joinedTableInstanceEClass = null;

	/**
	 * Static guard shared by every init() call. It is set before the dependencies load, so a
	 * nested init() during that loading does not build a second copy.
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
	 * Private, so only init() constructs it. Handing the factory's eINSTANCE to EPackageImpl binds
	 * factory and package together.
	 */
	private JoinedTablePackageImpl() {
		super(eNS_URI, JoinedTableFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static JoinedTablePackage init() {
		if (isInited) {
			// After the first build, the package is read back from the registry instead of being
			// rebuilt.
			return (JoinedTablePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Only an existing JoinedTablePackageImpl is reused; any other registry entry, such as a
		// descriptor, leads to a new instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		JoinedTablePackageImpl thePackage = registered instanceof JoinedTablePackageImpl ? (JoinedTablePackageImpl) registered : new JoinedTablePackageImpl();
		isInited = true;

		// Forces each dependency to initialize and register itself. initializePackageContents then
		// reads these packages from the registry by URI and needs them present,
		// FilterItemGroupPackage included for the Filter type argument.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		FilterItemGroupPackage.eINSTANCE.eClass();

		// Creation must precede initialization, because initialization reaches features through
		// the index-based getters; freezing follows once all metadata is set.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registers the finished package so later lookups by eNS_URI return it.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getJoinedTableInstance() {
		return joinedTableInstanceEClass;
	}

	@Override
	public EReference getJoinedTableInstance_Table() {
		// Position 0 is Table, then 1 Alias, 2 Filter and 3 Arguments, following the
		// createEReference calls below.
		return (EReference) joinedTableInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getJoinedTableInstance_Alias() {
		return (EReference) joinedTableInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getJoinedTableInstance_Filter() {
		return (EReference) joinedTableInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getJoinedTableInstance_Arguments() {
		return (EReference) joinedTableInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public JoinedTableFactory getJoinedTableFactory() {
		return (JoinedTableFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The feature IDs here set the list positions that the getters above rely on.
		joinedTableInstanceEClass = createEClass(0);
		createEReference(joinedTableInstanceEClass, 0);
		createEReference(joinedTableInstanceEClass, 1);
		createEReference(joinedTableInstanceEClass, 2);
		createEReference(joinedTableInstanceEClass, 3);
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
		FilterItemGroupPackage theFilterItemGroupPackage = (FilterItemGroupPackage) EPackage.Registry.INSTANCE.getEPackage(FilterItemGroupPackage.eNS_URI);

		// BaseObjectInstance is the supertype, in step with JoinedTableInstanceImpl extending
		// BaseObjectInstanceImpl.
		joinedTableInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(joinedTableInstanceEClass, JoinedTableInstance.class, "JoinedTableInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference type is built as DataBinding with one type argument; for example, Table
		// and Alias both become DataBinding<EString>.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// Bounds 0 and 1 make the feature optional and single-valued. It is composite, so the
		// binding is owned by the joined table, and it does not resolve proxies.
		initEReference(getJoinedTableInstance_Table(), g1, null, "Table", null, 0, 1, JoinedTableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getJoinedTableInstance_Alias(), g1, null, "Alias", null, 0, 1, JoinedTableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// The Filter binding's payload type comes from FilterItemGroupPackage, which is why that
		// package must be initialized first.
		g2 = createEGenericType(theFilterItemGroupPackage.getFilterItemGroupInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getJoinedTableInstance_Filter(), g1, null, "Filter", null, 0, 1, JoinedTableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// Arguments takes ArrayModel from ProjectPackage as its payload type.
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getJoinedTableInstance_Arguments(), g1, null, "Arguments", null, 0, 1, JoinedTableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource at its namespace URI, so its elements have resolvable URIs.
		createResource(eNS_URI);

		// Annotations are added last, because they attach to the feature objects initialized
		// above.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details alternate language code and value, giving the type's namespace in Russian and
		// English.
		addAnnotation(joinedTableInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных", "en", "Std::Interface::DataSources" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Gives the type's display name in English and Russian.
		addAnnotation(joinedTableInstanceEClass, source, new String[] { "en", "JoinedTable", "ru", "ПрисоединеннаяТаблица" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Gives each feature a display name per language, in alternating key/value pairs.
		addAnnotation(getJoinedTableInstance_Table(), source, new String[] { "en", "Table", "ru", "Таблица" });
		addAnnotation(getJoinedTableInstance_Alias(), source, new String[] { "en", "Alias", "ru", "Псевдоним" });
		addAnnotation(getJoinedTableInstance_Filter(), source, new String[] { "en", "Filter", "ru", "Фильтр" });
		addAnnotation(getJoinedTableInstance_Arguments(), source, new String[] { "en", "Arguments", "ru", "Аргументы" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Each feature is annotated with "Type" as its dispatch key in both languages.
		addAnnotation(getJoinedTableInstance_Table(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getJoinedTableInstance_Alias(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getJoinedTableInstance_Filter(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getJoinedTableInstance_Arguments(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Lists the allowed types: Table and Alias take strings, and Filter takes a filter item
		// group from the filters namespace.
		addAnnotation(getJoinedTableInstance_Table(), source, new String[] { "value", "Std::String" });
		addAnnotation(getJoinedTableInstance_Alias(), source, new String[] { "value", "Std::String" });
		addAnnotation(getJoinedTableInstance_Filter(), source, new String[] { "value", "Std::Interface::Filters::FilterItemGroup" });
	}
}
