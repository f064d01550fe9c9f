/*
 * Builds and registers the Ecore metadata for DynamicListInstance: one EClass extending
 * DataSourceInstance, with six containment references typed as DataBinding of a target type and
 * one string attribute. init builds the package once and forces each referenced package to load.
 * It then runs createPackageContents before initializePackageContents, freezes the result and puts
 * it in the global registry. The feature getters read the class's feature list by position, so
 * they depend on the order of the create calls. Annotations attach bilingual names, type
 * namespaces and allowed types to the class and features.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourcePackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTablePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the DynamicList model: the classes and features that DynamicListPackage declares, with their
 * names, types, supertypes and the property annotations taken from DynamicListConstants. The feature ids
 * are those of DynamicListPackage.
 */
public class DynamicListPackageImpl extends EPackageImpl implements DynamicListPackage {

	/**
	 * Set by createPackageContents and null until then, so getDynamicListInstance and every
	 * feature getter work only after contents are created.
	 */
	private EClass dynamicListInstanceEClass = null;

	/**
	 * Static, so init builds the package at most once per class loader. It is set before the
	 * referenced packages are touched, so a nested init call made meanwhile goes straight to the
	 * registry lookup.
	 */
	private static boolean isInited = false;

	/**
	 * Guards createPackageContents so it runs at most once per instance; isInitialized does the
	 * same for initializePackageContents.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init; the package is tied to
	 * DynamicListFactory.eINSTANCE from construction.
	 */
	private DynamicListPackageImpl() {
		super(eNS_URI, DynamicListFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static DynamicListPackage init() {
		if (isInited) {
			return (DynamicListPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// An existing registry entry is reused only when it is this class; any other entry is
		// overwritten by the new package when put runs below.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		DynamicListPackageImpl thePackage = registered instanceof DynamicListPackageImpl ? (DynamicListPackageImpl) registered : new DynamicListPackageImpl();
		isInited = true;

		// Calling eClass() on each referenced package's eINSTANCE makes it initialize and
		// register. initializePackageContents needs this because it fetches those packages from
		// the registry by URI and uses them without null checks.
		DataSourcePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		DynamicListTablePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		FilterItemGroupPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Contents must exist before initialization gives them names, types and annotations;
		// freeze runs only after both steps are done.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registering last means a lookup by this URI from elsewhere finds the fully built
		// package.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDynamicListInstance() {
		return dynamicListInstanceEClass;
	}

	@Override
	public EReference getDynamicListInstance_MainTable() {
		// Features are read by list position: 0 MainTable, 1 Fields, 2 Filter, 3 Sorting, 4
		// JoinedTables, 5 Parameters, 6 RowDataTypeName. The casts hold because the first six
		// created are references and the seventh an attribute; inserting a feature shifts every
		// later index.
		return (EReference) dynamicListInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDynamicListInstance_Fields() {
		return (EReference) dynamicListInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDynamicListInstance_Filter() {
		return (EReference) dynamicListInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDynamicListInstance_Sorting() {
		return (EReference) dynamicListInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDynamicListInstance_JoinedTables() {
		return (EReference) dynamicListInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDynamicListInstance_Parameters() {
		return (EReference) dynamicListInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDynamicListInstance_RowDataTypeName() {
		return (EAttribute) dynamicListInstanceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public DynamicListFactory getDynamicListFactory() {
		return (DynamicListFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Each create call appends to the class's feature list, so a feature's position follows
		// call order, not the number passed.
		dynamicListInstanceEClass = createEClass(0);
		createEReference(dynamicListInstanceEClass, 1);
		createEReference(dynamicListInstanceEClass, 2);
		createEReference(dynamicListInstanceEClass, 3);
		createEReference(dynamicListInstanceEClass, 4);
		createEReference(dynamicListInstanceEClass, 5);
		createEReference(dynamicListInstanceEClass, 6);
		createEAttribute(dynamicListInstanceEClass, 7);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Each lookup relies on init having loaded that package; a missing one gives null and
		// fails at its first use below.
		DataSourcePackage theDataSourcePackage = (DataSourcePackage) EPackage.Registry.INSTANCE.getEPackage(DataSourcePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		DynamicListTablePackage theDynamicListTablePackage = (DynamicListTablePackage) EPackage.Registry.INSTANCE.getEPackage(DynamicListTablePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		FilterItemGroupPackage theFilterItemGroupPackage = (FilterItemGroupPackage) EPackage.Registry.INSTANCE.getEPackage(FilterItemGroupPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// DynamicListInstance inherits the features of DataSourceInstance in addition to the seven
		// declared here.
		dynamicListInstanceEClass.getESuperTypes().add(theDataSourcePackage.getDataSourceInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(dynamicListInstanceEClass, DynamicListInstance.class, "DynamicListInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference is typed DataBinding<T>: g1 is the raw DataBinding type and g2 its single
		// type argument. For MainTable T is DynamicListTableInstance; for Fields, Sorting,
		// JoinedTables and Parameters it is ArrayModel; for Filter it is FilterItemGroupInstance.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theDynamicListTablePackage.getDynamicListTableInstance());
		g1.getETypeArguments().add(g2);
		// All six references share the same flags: at most one value (bounds 0 to 1), containment,
		// no proxy resolution and not unsettable. Only the name, getter and type argument differ.
		initEReference(getDynamicListInstance_MainTable(), g1, null, "MainTable", null, 0, 1, DynamicListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListInstance_Fields(), g1, null, "Fields", null, 0, 1, DynamicListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theFilterItemGroupPackage.getFilterItemGroupInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListInstance_Filter(), g1, null, "Filter", null, 0, 1, DynamicListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListInstance_Sorting(), g1, null, "Sorting", null, 0, 1, DynamicListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListInstance_JoinedTables(), g1, null, "JoinedTables", null, 0, 1, DynamicListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListInstance_Parameters(), g1, null, "Parameters", null, 0, 1, DynamicListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// RowDataTypeName is a plain optional EString with no DataBinding wrapper; it is the one
		// feature with no TypeDispatchedBy annotation.
		initEAttribute(getDynamicListInstance_RowDataTypeName(), theEcorePackage.getEString(), "RowDataTypeName", null, 0, 1, DynamicListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Puts the package into a resource under its own namespace URI, giving its classes and
		// features URIs in that namespace.
		createResource(eNS_URI);

		// Annotations come last because they attach to the features the getters return, which must
		// already carry their names and types.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The detail array alternates keys and values: "ru" and "en" each map to the type's
		// namespace path in that language.
		addAnnotation(dynamicListInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных::ДинамическийСписок", "en", "Std::Interface::DataSources::DynamicList" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Display names of the type, keyed by language.
		addAnnotation(dynamicListInstanceEClass, source, new String[] { "en", "DynamicList", "ru", "ДинамическийСписок" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each of the seven features gets its display name in English and Russian.
		addAnnotation(getDynamicListInstance_MainTable(), source, new String[] { "en", "MainTable", "ru", "ОсновнаяТаблица" });
		addAnnotation(getDynamicListInstance_Fields(), source, new String[] { "en", "Fields", "ru", "Поля" });
		addAnnotation(getDynamicListInstance_Filter(), source, new String[] { "en", "Filter", "ru", "Фильтр" });
		addAnnotation(getDynamicListInstance_Sorting(), source, new String[] { "en", "Sorting", "ru", "Сортировка" });
		addAnnotation(getDynamicListInstance_JoinedTables(), source, new String[] { "en", "JoinedTables", "ru", "ПрисоединенныеТаблицы" });
		addAnnotation(getDynamicListInstance_Parameters(), source, new String[] { "en", "Parameters", "ru", "Параметры" });
		addAnnotation(getDynamicListInstance_RowDataTypeName(), source, new String[] { "en", "RowDataTypeName", "ru", "ИмяТипаДанныхСтроки" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// The six references each carry the same "Type" entry in both languages.
		addAnnotation(getDynamicListInstance_MainTable(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListInstance_Fields(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListInstance_Filter(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListInstance_Sorting(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListInstance_JoinedTables(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListInstance_Parameters(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only MainTable, Filter and Fields are given allowed types, each as a single "value"
		// entry. For Fields the value is an array whose element type lists two field types
		// separated by '|'.
		addAnnotation(getDynamicListInstance_MainTable(), source, new String[] { "value", "Std::Interface::DataSources::DynamicList::DynamicListTable" });
		addAnnotation(getDynamicListInstance_Filter(), source, new String[] { "value", "Std::Interface::Filters::FilterItemGroup" });
		addAnnotation(getDynamicListInstance_Fields(), source, new String[] { "value",
				"Std::Collections::Array<Std::Interface::DataSources::DynamicList::DynamicListField|Std::Interface::DataSources::DynamicList::DynamicListCollectionField>" });
	}
}
