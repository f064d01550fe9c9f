/*
 * Builds and registers the Ecore metadata for funnel chart series: a single EClass with no local
 * features, whose supertype is ChartSeriesInstance from ChartSeriesPackage. The static init() runs
 * the steps in order. It loads the parent package, creates the class, names it, links the
 * supertype and annotates it. It then freezes the package and enters it in the global EPackage
 * registry. A static flag guards init(), and two instance flags keep each build step from running
 * twice.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFunnelSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFunnelSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFunnelSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChartFunnelSeries model: the classes and features that ChartFunnelSeriesPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChartFunnelSeriesConstants. The feature ids
 * are those of ChartFunnelSeriesPackage.
 */
public class ChartFunnelSeriesPackageImpl extends EPackageImpl implements ChartFunnelSeriesPackage {

	/**
	 * Remains null until createPackageContents runs, and getChartFunnelSeriesInstance returns it
	 * unchanged.
	 */
	private EClass chartFunnelSeriesInstanceEClass = null;

	/**
	 * Static and set before any content is built, so later init() calls, even ones made during
	 * setup, go straight to the registry.
	 */
	private static boolean isInited = false;

	/**
	 * These flags guard the two build steps separately; calling either step again returns at once.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ChartFunnelSeriesPackageImpl() {
		super(eNS_URI, ChartFunnelSeriesFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChartFunnelSeriesPackage init() {
		if (isInited) {
			return (ChartFunnelSeriesPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Only an existing entry that already is this implementation is reused; a missing or
		// different entry leads to a new package.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ChartFunnelSeriesPackageImpl thePackage = registered instanceof ChartFunnelSeriesPackageImpl ? (ChartFunnelSeriesPackageImpl) registered : new ChartFunnelSeriesPackageImpl();
		isInited = true;

		// Accessing the parent's eINSTANCE forces it to initialize, so the supertype lookup in
		// initializePackageContents finds it in the registry.
		ChartSeriesPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing comes after both build steps have filled in the metadata.
		thePackage.freeze();

		// Later init() calls read this registration back.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartFunnelSeriesInstance() {
		return chartFunnelSeriesInstanceEClass;
	}

	@Override
	public ChartFunnelSeriesFactory getChartFunnelSeriesFactory() {
		return (ChartFunnelSeriesFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 is the value the funnel factory's create() switches on.
		chartFunnelSeriesInstanceEClass = createEClass(0);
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

		// The supertype must be in place before initEClass so that the funnel class inherits the
		// series features.
		chartFunnelSeriesInstanceEClass.getESuperTypes().add(theChartSeriesPackage.getChartSeriesInstance());

		initEClass(chartFunnelSeriesInstanceEClass, ChartFunnelSeriesInstance.class, "ChartFunnelSeriesInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Attaches the package to a resource whose URI is the namespace URI.
		createResource(eNS_URI);

		// Both annotation sets go on the class: the namespace it belongs to and its localized
		// names, each as language-code and text pairs.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(chartFunnelSeriesInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(chartFunnelSeriesInstanceEClass, source, new String[] { "en", "ChartFunnelSeries", "ru", "ВоронкообразнаяСерияДиаграммы" });
	}
}
