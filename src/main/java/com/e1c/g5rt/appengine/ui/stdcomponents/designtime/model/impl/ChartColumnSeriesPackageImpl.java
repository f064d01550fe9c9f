/*
 * Builds and registers the Ecore metadata for column chart series: one EClass whose supertype is
 * ChartXYSeriesInstance, with a single containment reference, Stacked, typed DataBinding<EObject>.
 * init() first loads the XY series, XCoreYaml and Ecore packages, because
 * initializePackageContents fetches the supertype, the DataBinding classifier and EObject from the
 * registry. It then creates the class and the reference and fills in their names, types and
 * bounds. Last, it attaches designer annotations, freezes the package and registers it. Once-only
 * flags guard init() and each build step, so repeated calls return the first package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartColumnSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartColumnSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartColumnSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChartColumnSeries model: the classes and features that ChartColumnSeriesPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChartColumnSeriesConstants. The feature ids
 * are those of ChartColumnSeriesPackage.
 */
public class ChartColumnSeriesPackageImpl extends EPackageImpl implements ChartColumnSeriesPackage {

	private EClass chartColumnSeriesInstanceEClass = null;

	/**
	 * Set before the build begins, so any later init() call returns the registered package and
	 * never builds a second one.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ChartColumnSeriesPackageImpl() {
		super(eNS_URI, ChartColumnSeriesFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChartColumnSeriesPackage init() {
		if (isInited) {
			return (ChartColumnSeriesPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// The registry entry is reused only when it already is this implementation; anything else,
		// or null, leads to a new package.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ChartColumnSeriesPackageImpl thePackage = registered instanceof ChartColumnSeriesPackageImpl ? (ChartColumnSeriesPackageImpl) registered : new ChartColumnSeriesPackageImpl();
		isInited = true;

		// Each eINSTANCE access forces that package's initialization, so the registry lookups in
		// initializePackageContents find all three packages.
		ChartXYSeriesPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing happens only after the class, its reference and all annotations are in place.
		thePackage.freeze();

		// Later init() calls read the package back from the registry under this key.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartColumnSeriesInstance() {
		return chartColumnSeriesInstanceEClass;
	}

	@Override
	public EReference getChartColumnSeriesInstance_Stacked() {
		// The getter relies on Stacked being the first and only local feature created for this
		// class; adding a feature ahead of it in createPackageContents would shift this index.
		return (EReference) chartColumnSeriesInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public ChartColumnSeriesFactory getChartColumnSeriesFactory() {
		return (ChartColumnSeriesFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The class gets classifier id 0, the id that the factory's create() switches on.
		chartColumnSeriesInstanceEClass = createEClass(0);
		// This creates the Stacked reference, the class's only local feature, which the getter
		// finds at index 0.
		createEReference(chartColumnSeriesInstanceEClass, 5);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ChartXYSeriesPackage theChartXYSeriesPackage = (ChartXYSeriesPackage) EPackage.Registry.INSTANCE.getEPackage(ChartXYSeriesPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The supertype must be linked before initEClass so that the column series inherits the XY
		// series features.
		chartColumnSeriesInstanceEClass.getESuperTypes().add(theChartXYSeriesPackage.getChartXYSeriesInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(chartColumnSeriesInstanceEClass, ChartColumnSeriesInstance.class, "ChartColumnSeriesInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the generic type DataBinding<EObject>, with g1 as the raw DataBinding classifier
		// and g2 as its one type argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Stacked holds at most one value (bounds 0 to 1), is changeable and contained, does not
		// resolve proxies, and has no opposite reference and no default literal (the two null
		// arguments).
		initEReference(getChartColumnSeriesInstance_Stacked(), g1, null, "Stacked", null, 0, 1, ChartColumnSeriesInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Attaches the package to a resource whose URI is the namespace URI.
		createResource(eNS_URI);

		// These calls run after the types are complete. The first two annotate the class; the
		// other three annotate the Stacked reference.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Details are flat key/value pairs: a language code followed by the display name in that
		// language.
		addAnnotation(chartColumnSeriesInstanceEClass, source, new String[] { "en", "ChartColumnSeries", "ru", "СтолбчатаяСерияДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getChartColumnSeriesInstance_Stacked(), source, new String[] { "en", "Stacked", "ru", "Стековая" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getChartColumnSeriesInstance_Stacked(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only this annotation uses a single "value" key; its text lists two type names separated
		// by a vertical bar.
		addAnnotation(getChartColumnSeriesInstance_Stacked(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(chartColumnSeriesInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}
}
