/*
 * Builds and registers the metadata for the table model: one class, TableInstance, that inherits
 * both the list model's ListInstance and the typed-value class of the XCore YAML model. It adds
 * seven optional containment references wrapped in DataBinding. init() loads the four packages it
 * depends on, creates the bare class and features, fills in names, types and designer annotations,
 * freezes the result and registers it under the namespace URI. The getters index the class's own
 * feature list, so they depend on the creation order in createPackageContents.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TablePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the Table model: the classes and features that TablePackage declares, with their
 * names, types, supertypes and the property annotations taken from TableConstants. The feature ids
 * are those of TablePackage.
 */
public class TablePackageImpl extends EPackageImpl implements TablePackage {

	/**
	 * Null until createPackageContents runs; the feature getters dereference it directly.
	 */
	private EClass tableInstanceEClass = null;

	/**
	 * Shared by every call; after the first init() the package is never rebuilt and callers get
	 * the registry entry.
	 */
	private static boolean isInited = false;

	/**
	 * Once-only guards for the two construction phases, so calling either method again does
	 * nothing.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private TablePackageImpl() {
		super(eNS_URI, TableFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static TablePackage init() {
		if (isInited) {
			return (TablePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an entry that is already this implementation and otherwise constructs a new
		// package; a descriptor or other object under the URI is not used here and is overwritten
		// at the end.
		TablePackageImpl thePackage = registered instanceof TablePackageImpl ? (TablePackageImpl) registered : new TablePackageImpl();
		// Raised early so an init() call reached again while the dependencies load returns through
		// the registry branch instead of starting a second build.
		isInited = true;

		// All four dependencies must be loaded and registered before initializePackageContents
		// fetches them by URI for the supertypes and feature types.
		ListPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getTableInstance() {
		return tableInstanceEClass;
	}

	@Override
	public EReference getTableInstance_DisplayKind() {
		// Position 0 in the class's own feature list, DisplayKind; Columns sits last at position
		// 6.
		return (EReference) tableInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableInstance_MaxRowHeight() {
		return (EReference) tableInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTableInstance_RowCommandsDisplayKind() {
		return (EReference) tableInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getTableInstance_RowCommandsDisplayCount() {
		return (EReference) tableInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getTableInstance_DisplayHeader() {
		return (EReference) tableInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getTableInstance_DisplayRowNumbering() {
		return (EReference) tableInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getTableInstance_Columns() {
		return (EReference) tableInstanceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public TableFactory getTableFactory() {
		return (TableFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The class gets classifier id 0, the value getClassifierID returns when the factory
		// dispatches on it.
		tableInstanceEClass = createEClass(0);
		// Feature ids run from 51 to 57, in the same order as the getters, but the getters use
		// list position 0 to 6, not these ids; changing an id does not move a feature, while
		// reordering these calls does.
		createEReference(tableInstanceEClass, 51);
		createEReference(tableInstanceEClass, 52);
		createEReference(tableInstanceEClass, 53);
		createEReference(tableInstanceEClass, 54);
		createEReference(tableInstanceEClass, 55);
		createEReference(tableInstanceEClass, 56);
		createEReference(tableInstanceEClass, 57);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups depend on init() having loaded the four packages; run alone, a package
		// that is not yet registered leaves its local null.
		ListPackage theListPackage = (ListPackage) EPackage.Registry.INSTANCE.getEPackage(ListPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// ListInstance comes first among the two supertypes, so its features come before
		// TableInstance's own in the class's full feature list; the own-list positions the getters
		// use are unaffected.
		tableInstanceEClass.getESuperTypes().add(theListPackage.getListInstance());
		tableInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(tableInstanceEClass, TableInstance.class, "TableInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A new g1/g2 pair for each feature, since a generic type belongs to the feature it is set
		// on.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Each reference is optional (bounds 0 to 1), single valued, a containment, saved with its
		// owner, changeable and not unsettable.
		initEReference(getTableInstance_DisplayKind(), g1, null, "DisplayKind", null, 0, 1, TableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getTableInstance_MaxRowHeight(), g1, null, "MaxRowHeight", null, 0, 1, TableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getTableInstance_RowCommandsDisplayKind(), g1, null, "RowCommandsDisplayKind", null, 0, 1, TableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getTableInstance_RowCommandsDisplayCount(), g1, null, "RowCommandsDisplayCount", null, 0, 1, TableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getTableInstance_DisplayHeader(), g1, null, "DisplayHeader", null, 0, 1, TableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getTableInstance_DisplayRowNumbering(), g1, null, "DisplayRowNumbering", null, 0, 1, TableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Columns differs from the other features only in its type argument:
		// DataBinding<ArrayModel> from the project model instead of DataBinding<EObject>.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getTableInstance_Columns(), g1, null, "Columns", null, 0, 1, TableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Resource creation and annotations come after every feature is typed and before init()
		// freezes the package.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAdditionalHandlerParamAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details arrays are read as alternating keys and values; the class gets a ru and an en
		// namespace path.
		addAnnotation(tableInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Списки", "en", "Std::Interface::Lists" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(tableInstanceEClass, source, new String[] { "en", "Table", "ru", "Таблица" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// One en and one ru property name for each feature; the en value repeats the feature name
		// given to initEReference.
		addAnnotation(getTableInstance_DisplayKind(), source, new String[] { "en", "DisplayKind", "ru", "ВидОтображения" });
		addAnnotation(getTableInstance_MaxRowHeight(), source, new String[] { "en", "MaxRowHeight", "ru", "МаксимальнаяВысотаСтроки" });
		addAnnotation(getTableInstance_RowCommandsDisplayKind(), source, new String[] { "en", "RowCommandsDisplayKind", "ru", "ВидОтображенияКомандСтроки" });
		addAnnotation(getTableInstance_RowCommandsDisplayCount(), source, new String[] { "en", "RowCommandsDisplayCount", "ru", "ОтображаемоеКоличествоКомандСтроки" });
		addAnnotation(getTableInstance_DisplayHeader(), source, new String[] { "en", "DisplayHeader", "ru", "ОтображатьШапку" });
		addAnnotation(getTableInstance_DisplayRowNumbering(), source, new String[] { "en", "DisplayRowNumbering", "ru", "ОтображатьНумерациюСтрок" });
		addAnnotation(getTableInstance_Columns(), source, new String[] { "en", "Columns", "ru", "Колонки" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Every feature gets the identical en/ru Type pair.
		addAnnotation(getTableInstance_DisplayKind(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTableInstance_MaxRowHeight(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTableInstance_RowCommandsDisplayKind(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTableInstance_RowCommandsDisplayCount(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTableInstance_DisplayHeader(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTableInstance_DisplayRowNumbering(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTableInstance_Columns(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Allowed types are separated by a vertical bar; every scalar property also admits
		// Std::Auto, while Columns admits only a single parameterised array type that names
		// SourceType.ItemDataType.
		addAnnotation(getTableInstance_DisplayKind(), source, new String[] { "value", "Std::Interface::Lists::TableDisplayKind|Std::Auto" });
		addAnnotation(getTableInstance_MaxRowHeight(), source, new String[] { "value", "Std::Number|Std::Auto" });
		addAnnotation(getTableInstance_RowCommandsDisplayKind(), source, new String[] { "value", "Std::Interface::DisplayKind|Std::Auto" });
		addAnnotation(getTableInstance_RowCommandsDisplayCount(), source, new String[] { "value", "Std::Number|Std::Auto" });
		addAnnotation(getTableInstance_DisplayHeader(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getTableInstance_DisplayRowNumbering(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getTableInstance_Columns(), source,
				new String[] { "value", "Std::Collections::Array<Std::Interface::Lists::TableColumn<SourceType.ItemDataType>>" });
	}

	/** The bindings inside a column take the row's data, of the source's item data type. */
	protected void createAdditionalHandlerParamAnnotations() {
		// Only Columns carries this annotation; its details are four key/value pairs, and the type
		// value is the same SourceType.ItemDataType expression that appears inside the possible
		// type of Columns.
		String source = "http://www.1c.ru/g5/designer/project/AdditionalHandlerParam";
		addAnnotation(getTableInstance_Columns(), source, new String[] { "nameRu", "ДанныеСтроки", "nameEn", "RowData",
				"type", "SourceType.ItemDataType", "mode", "contentOnly" });
	}
}
