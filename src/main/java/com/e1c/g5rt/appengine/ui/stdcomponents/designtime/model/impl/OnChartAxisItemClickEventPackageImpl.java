/*
 * Builds and publishes the metadata for the axis-item click event: one EClass with two references,
 * Axis and DataItem, both typed DataBinding<EObject>, and two supertypes, BaseObjectInstance and
 * EG5TypedValue. init() is the entry point: it reuses or makes the package object, loads the
 * project, XCoreYaml and Ecore packages, runs createPackageContents and then
 * initializePackageContents, freezes the result and registers it under its namespace URI. The
 * reference accessors read the class's feature list by position, so they work only after
 * createPackageContents has added the references.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the OnChartAxisItemClickEvent model: the classes and features that OnChartAxisItemClickEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from OnChartAxisItemClickEventConstants. The feature ids
 * are those of OnChartAxisItemClickEventPackage.
 */
public class OnChartAxisItemClickEventPackageImpl extends EPackageImpl implements OnChartAxisItemClickEventPackage {

	private EClass onChartAxisItemClickEventInstanceEClass = null;

	/**
	 * Static and set before the dependency packages load, so a nested init() call during loading
	 * goes to the registry instead of building a second package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private OnChartAxisItemClickEventPackageImpl() {
		super(eNS_URI, OnChartAxisItemClickEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static OnChartAxisItemClickEventPackage init() {
		if (isInited) {
			return (OnChartAxisItemClickEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses what is registered under the namespace URI only when it is already an instance of
		// this class; otherwise a new package is constructed.
		OnChartAxisItemClickEventPackageImpl thePackage = registered instanceof OnChartAxisItemClickEventPackageImpl ? (OnChartAxisItemClickEventPackageImpl) registered : new OnChartAxisItemClickEventPackageImpl();
		isInited = true;

		// Touching each eINSTANCE loads that package, which initializePackageContents then fetches
		// from the registry for the supertypes and the generic reference type.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getOnChartAxisItemClickEventInstance() {
		return onChartAxisItemClickEventInstanceEClass;
	}

	@Override
	public EReference getOnChartAxisItemClickEventInstance_Axis() {
		// Position 0 of the owned feature list is the first reference added in
		// createPackageContents; swapping the two createEReference calls would swap what this
		// accessor and the DataItem accessor return.
		return (EReference) onChartAxisItemClickEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOnChartAxisItemClickEventInstance_DataItem() {
		return (EReference) onChartAxisItemClickEventInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public OnChartAxisItemClickEventFactory getOnChartAxisItemClickEventFactory() {
		return (OnChartAxisItemClickEventFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			// Repeat calls return at once, so the class and its references are created a single
			// time even if this runs again after init().
			return;
		}
		isCreated = true;

		onChartAxisItemClickEventInstanceEClass = createEClass(0);
		// Added in the order Axis, then DataItem, matching positions 0 and 1 that the accessors
		// read.
		createEReference(onChartAxisItemClickEventInstanceEClass, 1);
		createEReference(onChartAxisItemClickEventInstanceEClass, 2);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		// Set before any work is done, so a second call does nothing even if this one stops
		// partway.
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		onChartAxisItemClickEventInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
		onChartAxisItemClickEventInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(onChartAxisItemClickEventInstanceEClass, OnChartAxisItemClickEventInstance.class, "OnChartAxisItemClickEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The reference type is DataBinding with EObject as its type argument; a new generic type
		// pair is built for each reference rather than shared, since a generic type is contained
		// by the feature that uses it.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make Axis optional and single-valued; composite means the event contains its
		// binding, and proxies are not resolved for it.
		initEReference(getOnChartAxisItemClickEventInstance_Axis(), g1, null, "Axis", null, 0, 1, OnChartAxisItemClickEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOnChartAxisItemClickEventInstance_DataItem(), g1, null, "DataItem", null, 0, 1, OnChartAxisItemClickEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		// Only Axis gets a PossibleTypes annotation; DataItem carries none.
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The details array alternates key and value: a language code followed by the namespace
		// name in that language.
		addAnnotation(onChartAxisItemClickEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(onChartAxisItemClickEventInstanceEClass, source, new String[] { "en", "OnChartAxisItemClickEvent", "ru", "СобытиеПриНажатииНаЭлементОсиДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getOnChartAxisItemClickEventInstance_Axis(), source, new String[] { "en", "Axis", "ru", "Ось" });
		addAnnotation(getOnChartAxisItemClickEventInstance_DataItem(), source, new String[] { "en", "DataItem", "ru", "ЭлементДанных" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getOnChartAxisItemClickEventInstance_Axis(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnChartAxisItemClickEventInstance_DataItem(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The value lists the types Axis may hold, separated by a vertical bar.
		addAnnotation(getOnChartAxisItemClickEventInstance_Axis(), source, new String[] { "value", "Std::Interface::Charts::ChartCategoryAxis|Std::Undefined" });
	}
}
