/*
 * Builds and publishes the metadata for the legend-item click event: one EClass with a single
 * reference, LegendItem, typed DataBinding<EObject>, and two supertypes, BaseObjectInstance and
 * EG5TypedValue. init() is the entry point: it reuses or makes the package object, loads the
 * project, XCoreYaml and Ecore packages, runs createPackageContents before
 * initializePackageContents, freezes the package and registers it by namespace URI. The LegendItem
 * accessor reads the feature list by position, so it needs createPackageContents to have run
 * first.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the OnChartLegendItemClickEvent model: the classes and features that OnChartLegendItemClickEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from OnChartLegendItemClickEventConstants. The feature ids
 * are those of OnChartLegendItemClickEventPackage.
 */
public class OnChartLegendItemClickEventPackageImpl extends EPackageImpl implements OnChartLegendItemClickEventPackage {

	private EClass onChartLegendItemClickEventInstanceEClass = null;

	/**
	 * Static and set before the dependency packages load, so an init() call nested inside that
	 * loading only reads the registry rather than building a second package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private OnChartLegendItemClickEventPackageImpl() {
		super(eNS_URI, OnChartLegendItemClickEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static OnChartLegendItemClickEventPackage init() {
		if (isInited) {
			return (OnChartLegendItemClickEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registered object is reused only when it is already an instance of this class; any
		// other registered value, or none, gets a new package.
		OnChartLegendItemClickEventPackageImpl thePackage = registered instanceof OnChartLegendItemClickEventPackageImpl ? (OnChartLegendItemClickEventPackageImpl) registered : new OnChartLegendItemClickEventPackageImpl();
		isInited = true;

		// Each eINSTANCE access loads that package, so that initializePackageContents can look it
		// up in the registry for the supertypes and the reference type.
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
	public EClass getOnChartLegendItemClickEventInstance() {
		return onChartLegendItemClickEventInstanceEClass;
	}

	@Override
	public EReference getOnChartLegendItemClickEventInstance_LegendItem() {
		// Index 0 is the single reference added in createPackageContents; before that call the
		// class field is null and this accessor cannot work.
		return (EReference) onChartLegendItemClickEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public OnChartLegendItemClickEventFactory getOnChartLegendItemClickEventFactory() {
		return (OnChartLegendItemClickEventFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			// Returns at once on repeat calls, so the class and its reference are created a single
			// time.
			return;
		}
		isCreated = true;

		onChartLegendItemClickEventInstanceEClass = createEClass(0);
		createEReference(onChartLegendItemClickEventInstanceEClass, 1);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		// Set before the work starts, so a second call does nothing even if this one stopped
		// partway.
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		onChartLegendItemClickEventInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
		onChartLegendItemClickEventInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(onChartLegendItemClickEventInstanceEClass, OnChartLegendItemClickEventInstance.class, "OnChartLegendItemClickEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The reference type is DataBinding with EObject as its type argument, built as a generic
		// type whose argument is added before initEReference uses it.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make LegendItem optional and single-valued; as a composite reference the
		// event owns its binding, and proxies are not resolved.
		initEReference(getOnChartLegendItemClickEventInstance_LegendItem(), g1, null, "LegendItem", null, 0, 1, OnChartLegendItemClickEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		// Unlike the axis event, no PossibleTypes annotation is added, so LegendItem carries no
		// list of allowed types.
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The details alternate key and value: a language code followed by the namespace name in
		// that language.
		addAnnotation(onChartLegendItemClickEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(onChartLegendItemClickEventInstanceEClass, source, new String[] { "en", "OnChartLegendItemClickEvent", "ru", "СобытиеПриНажатииНаЭлементЛегендыДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getOnChartLegendItemClickEventInstance_LegendItem(), source, new String[] { "en", "LegendItem", "ru", "ЭлементЛегенды" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getOnChartLegendItemClickEventInstance_LegendItem(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
