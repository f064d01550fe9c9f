/*
 * Builds and publishes the metadata for the series-item click event: one EClass with two
 * references, DataItem and Series, each typed DataBinding<EObject>, and two supertypes,
 * BaseObjectInstance and EG5TypedValue. init() is the entry point: it reuses or makes the package
 * object, loads the project, XCoreYaml and Ecore packages, runs createPackageContents before
 * initializePackageContents, freezes the package and registers it under its namespace URI. Both
 * reference accessors index into the class's feature list, so they only work once
 * createPackageContents has added the references in order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the OnChartSeriesItemClickEvent model: the classes and features that OnChartSeriesItemClickEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from OnChartSeriesItemClickEventConstants. The feature ids
 * are those of OnChartSeriesItemClickEventPackage.
 */
public class OnChartSeriesItemClickEventPackageImpl extends EPackageImpl implements OnChartSeriesItemClickEventPackage {

	private EClass onChartSeriesItemClickEventInstanceEClass = null;

	/**
	 * Static and set before the dependency packages load, so a nested init() during that loading
	 * reads the registry instead of making another package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private OnChartSeriesItemClickEventPackageImpl() {
		super(eNS_URI, OnChartSeriesItemClickEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static OnChartSeriesItemClickEventPackage init() {
		if (isInited) {
			return (OnChartSeriesItemClickEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// What is registered under the namespace URI is reused only if it is already of this
		// class; otherwise a new package object is built.
		OnChartSeriesItemClickEventPackageImpl thePackage = registered instanceof OnChartSeriesItemClickEventPackageImpl ? (OnChartSeriesItemClickEventPackageImpl) registered : new OnChartSeriesItemClickEventPackageImpl();
		isInited = true;

		// Loading each of these packages through eINSTANCE puts it in the registry, where
		// initializePackageContents finds it for the supertypes and the reference type.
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
	public EClass getOnChartSeriesItemClickEventInstance() {
		return onChartSeriesItemClickEventInstanceEClass;
	}

	@Override
	public EReference getOnChartSeriesItemClickEventInstance_DataItem() {
		// DataItem sits at index 0 because it is the first reference created; Series follows at
		// index 1.
		return (EReference) onChartSeriesItemClickEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOnChartSeriesItemClickEventInstance_Series() {
		return (EReference) onChartSeriesItemClickEventInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public OnChartSeriesItemClickEventFactory getOnChartSeriesItemClickEventFactory() {
		return (OnChartSeriesItemClickEventFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			// Repeat calls return at once, so the class and both references are created a single
			// time.
			return;
		}
		isCreated = true;

		onChartSeriesItemClickEventInstanceEClass = createEClass(0);
		// The creation order DataItem, then Series, fixes the indexes 0 and 1 read by the two
		// accessors; reversing it would swap them.
		createEReference(onChartSeriesItemClickEventInstanceEClass, 1);
		createEReference(onChartSeriesItemClickEventInstanceEClass, 2);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		// Set before any work, so a second call returns without redoing the setup, even after a
		// partial run.
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		onChartSeriesItemClickEventInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
		onChartSeriesItemClickEventInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(onChartSeriesItemClickEventInstanceEClass, OnChartSeriesItemClickEventInstance.class, "OnChartSeriesItemClickEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference gets its own DataBinding<EObject> generic type, since a generic type is
		// contained by the feature that uses it and cannot serve two.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make DataItem optional and single-valued; being composite, the event
		// contains its binding, and proxies are not resolved.
		initEReference(getOnChartSeriesItemClickEventInstance_DataItem(), g1, null, "DataItem", null, 0, 1, OnChartSeriesItemClickEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOnChartSeriesItemClickEventInstance_Series(), g1, null, "Series", null, 0, 1, OnChartSeriesItemClickEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		// No PossibleTypes annotation is made here, so neither reference gets a list of allowed
		// types.
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details alternate key and value: a language code and then the namespace name in that
		// language.
		addAnnotation(onChartSeriesItemClickEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(onChartSeriesItemClickEventInstanceEClass, source, new String[] { "en", "OnChartSeriesItemClickEvent", "ru", "СобытиеПриНажатииНаЭлементСерииДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getOnChartSeriesItemClickEventInstance_DataItem(), source, new String[] { "en", "DataItem", "ru", "ЭлементДанных" });
		addAnnotation(getOnChartSeriesItemClickEventInstance_Series(), source, new String[] { "en", "Series", "ru", "Серия" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references are tied to the same key pair, which names the property that drives
		// their types.
		addAnnotation(getOnChartSeriesItemClickEventInstance_DataItem(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnChartSeriesItemClickEventInstance_Series(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
