/*
 * Builds and registers the Ecore metadata for the ChartXYSeries model: one class extending
 * ChartSeriesInstance with a single optional, contained Axis reference, plus localized name and
 * allowed-type annotations. init loads the ChartSeries, XCoreYaml and Ecore packages, runs
 * createPackageContents and then initializePackageContents, and finally freezes and registers the
 * result. The inherited features stay in the ChartSeries class, so this class's own list holds
 * only Axis.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChartXYSeries model: the classes and features that ChartXYSeriesPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChartXYSeriesConstants. The feature ids
 * are those of ChartXYSeriesPackage.
 */
public class ChartXYSeriesPackageImpl extends EPackageImpl implements ChartXYSeriesPackage {

	/**
	 * Assigned in createPackageContents; the getters need that phase to have run.
	 */
	private EClass chartXYSeriesInstanceEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ChartXYSeriesPackageImpl() {
		super(eNS_URI, ChartXYSeriesFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChartXYSeriesPackage init() {
		if (isInited) {
			return (ChartXYSeriesPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An already registered package of this class is reused instead of being replaced.
		ChartXYSeriesPackageImpl thePackage = registered instanceof ChartXYSeriesPackageImpl ? (ChartXYSeriesPackageImpl) registered : new ChartXYSeriesPackageImpl();
		// Set before dependencies load, so a re-entrant init returns early instead of building
		// twice.
		isInited = true;

		// ChartSeriesPackage must be loaded first, because initializePackageContents fetches it
		// from the registry to take ChartSeriesInstance as the supertype.
		ChartSeriesPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartXYSeriesInstance() {
		return chartXYSeriesInstanceEClass;
	}

	@Override
	public EReference getChartXYSeriesInstance_Axis() {
		// Axis is at position 0 in the class's own list but has feature id 4, which follows the
		// ids 1 to 3 of ChartSeriesInstance's references.
		return (EReference) chartXYSeriesInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public ChartXYSeriesFactory getChartXYSeriesFactory() {
		return (ChartXYSeriesFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		chartXYSeriesInstanceEClass = createEClass(0);
		// Only Axis is declared here. Inherited features stay in ChartSeriesInstance's list, which
		// is why the Axis getter reads position 0.
		createEReference(chartXYSeriesInstanceEClass, 4);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ChartSeriesPackage theChartSeriesPackage = (ChartSeriesPackage) EPackage.Registry.INSTANCE.getEPackage(ChartSeriesPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The single supertype brings along BaseObjectInstance and EG5TypedValue, which are
		// ChartSeriesInstance's own supertypes.
		chartXYSeriesInstanceEClass.getESuperTypes().add(theChartSeriesPackage.getChartSeriesInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(chartXYSeriesInstanceEClass, ChartXYSeriesInstance.class, "ChartXYSeriesInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Optional, single and composite, like the ChartSeries references.
		initEReference(getChartXYSeriesInstance_Axis(), g1, null, "Axis", null, 0, 1, ChartXYSeriesInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		// Unlike ChartSeriesPackageImpl, no AllowDataBinding annotations are made for this class.
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(chartXYSeriesInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// The class shares the chart type namespace with ChartSeries and differs only in its
		// presentation names.
		addAnnotation(chartXYSeriesInstanceEClass, source, new String[] { "en", "ChartXYSeries", "ru", "XYСерияДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getChartXYSeriesInstance_Axis(), source, new String[] { "en", "Axis", "ru", "Ось" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getChartXYSeriesInstance_Axis(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Axis accepts a ChartAxis or Std::Undefined, the two type names split by '|'.
		addAnnotation(getChartXYSeriesInstance_Axis(), source, new String[] { "value", "Std::Interface::Charts::ChartAxis|Std::Undefined" });
	}
}
