/*
 * Builds the LoadableTreeDataSource meta-model once. init loads DataSourcePackage,
 * XCoreYamlPackage and ProjectPackage, creates and initializes the package contents, freezes it
 * and registers it under eNS_URI. createPackageContents makes one class with two empty references.
 * initializePackageContents sets the class's supertypes and gives Data the type
 * DataBinding<ArrayModel> and OnFillChildItems the type BslHandler. It then adds TypeNs,
 * TypePresentation, PropertyInfo and TypeDispatchedBy annotations.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourcePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourcePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the LoadableTreeDataSource model: the classes and features that LoadableTreeDataSourcePackage declares, with their
 * names, types, supertypes and the property annotations taken from LoadableTreeDataSourceConstants. The feature ids
 * are those of LoadableTreeDataSourcePackage.
 */
public class LoadableTreeDataSourcePackageImpl extends EPackageImpl implements LoadableTreeDataSourcePackage {

	/**
	 * Null until createPackageContents; getLoadableTreeDataSourceInstance returns null, and the
	 * feature getters throw, before then.
	 */
	private EClass loadableTreeDataSourceInstanceEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private LoadableTreeDataSourcePackageImpl() {
		super(eNS_URI, LoadableTreeDataSourceFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static LoadableTreeDataSourcePackage init() {
		if (isInited) {
			return (LoadableTreeDataSourcePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A package of this class already in the registry is reused and completed; otherwise a new
		// one is made.
		LoadableTreeDataSourcePackageImpl thePackage = registered instanceof LoadableTreeDataSourcePackageImpl ? (LoadableTreeDataSourcePackageImpl) registered : new LoadableTreeDataSourcePackageImpl();
		// Flagged before the build steps so a nested init returns the registry entry instead of
		// building again.
		isInited = true;

		DataSourcePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		// ProjectPackage supplies ArrayModel and BslHandler, and DataSourcePackage the
		// DataSourceInstance supertype. All three must be built before the registry lookups below.
		ProjectPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getLoadableTreeDataSourceInstance() {
		return loadableTreeDataSourceInstanceEClass;
	}

	@Override
	public EReference getLoadableTreeDataSourceInstance_Data() {
		// Position 0 in the class's own features, which is the first createEReference call below.
		return (EReference) loadableTreeDataSourceInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLoadableTreeDataSourceInstance_OnFillChildItems() {
		return (EReference) loadableTreeDataSourceInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public LoadableTreeDataSourceFactory getLoadableTreeDataSourceFactory() {
		return (LoadableTreeDataSourceFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		loadableTreeDataSourceInstanceEClass = createEClass(0);
		// Ids 1 and 2 are stored on the features, but the getters read positions 0 and 1. Data
		// must therefore be created first and OnFillChildItems second.
		createEReference(loadableTreeDataSourceInstanceEClass, 1);
		createEReference(loadableTreeDataSourceInstanceEClass, 2);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		// Runs once and needs createPackageContents first, as init arranges, because every step
		// reads the class and references made there.
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		DataSourcePackage theDataSourcePackage = (DataSourcePackage) EPackage.Registry.INSTANCE.getEPackage(DataSourcePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		loadableTreeDataSourceInstanceEClass.getESuperTypes().add(theDataSourcePackage.getDataSourceInstance());
		loadableTreeDataSourceInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(loadableTreeDataSourceInstanceEClass, LoadableTreeDataSourceInstance.class, "LoadableTreeDataSourceInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Data's type is built as a generic type because DataBinding takes ArrayModel as a type
		// argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getLoadableTreeDataSourceInstance_Data(), g1, null, "Data", null, 0, 1, LoadableTreeDataSourceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// OnFillChildItems is typed directly by BslHandler, with no generic type. Like Data it is
		// an optional, single, contained reference with bounds 0 and 1.
		initEReference(getLoadableTreeDataSourceInstance_OnFillChildItems(), theProjectPackage.getBslHandler(), null, "OnFillChildItems", null, 0, 1, LoadableTreeDataSourceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the finished package a resource under its namespace URI.
		createResource(eNS_URI);

		// Only Data gets a TypeDispatchedBy annotation below; OnFillChildItems gets only
		// PropertyInfo.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Key/value pairs with ru first, the reverse of the TypePresentation array; each language
		// is found by its key, not its position.
		addAnnotation(loadableTreeDataSourceInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных::Дерево", "en", "Std::Interface::DataSources::Tree" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(loadableTreeDataSourceInstanceEClass, source, new String[] { "en", "LoadableTreeDataSource", "ru", "ИсточникДанныхДеревоПодгружаемый" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getLoadableTreeDataSourceInstance_Data(), source, new String[] { "en", "Data", "ru", "Данные" });
		addAnnotation(getLoadableTreeDataSourceInstance_OnFillChildItems(), source, new String[] { "en", "OnFillChildItems", "ru", "ПриЗаполненииДочернихЭлементов" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getLoadableTreeDataSourceInstance_Data(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
