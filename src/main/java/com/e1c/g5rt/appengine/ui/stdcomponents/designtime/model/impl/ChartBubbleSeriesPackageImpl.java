/*
 * Builds and registers the metadata for bubble series: one concrete class,
 * ChartBubbleSeriesInstance, with no references of its own and ChartXYSeriesInstance as supertype.
 * init loads ChartXYSeriesPackage first, creates the class, names it and links the supertype, adds
 * the type-namespace and presentation annotations, then freezes and registers the package under
 * eNS_URI.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartBubbleSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartBubbleSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartBubbleSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChartBubbleSeries model: the classes and features that ChartBubbleSeriesPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChartBubbleSeriesConstants. The feature ids
 * are those of ChartBubbleSeriesPackage.
 */
public class ChartBubbleSeriesPackageImpl extends EPackageImpl implements ChartBubbleSeriesPackage {

	/**
	 * Stays null until createPackageContents assigns it, so getChartBubbleSeriesInstance returns
	 * null before then.
	 */
	private EClass chartBubbleSeriesInstanceEClass = null;

	/**
	 * This static flag is set before the dependency loads, so a call that comes back during that
	 * loading returns the registry entry instead of building another package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ChartBubbleSeriesPackageImpl() {
		super(eNS_URI, ChartBubbleSeriesFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChartBubbleSeriesPackage init() {
		if (isInited) {
			return (ChartBubbleSeriesPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// A registered instance of this class is reused. Any other object under the URI is
		// replaced by the put at the end.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ChartBubbleSeriesPackageImpl thePackage = registered instanceof ChartBubbleSeriesPackageImpl ? (ChartBubbleSeriesPackageImpl) registered : new ChartBubbleSeriesPackageImpl();
		isInited = true;

		// Touching ChartXYSeriesPackage.eINSTANCE makes that package initialize itself, so the
		// registry lookup for it in initializePackageContents finds it.
		ChartXYSeriesPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartBubbleSeriesInstance() {
		return chartBubbleSeriesInstanceEClass;
	}

	@Override
	public ChartBubbleSeriesFactory getChartBubbleSeriesFactory() {
		return (ChartBubbleSeriesFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Only the class is created, with id 0; every feature it has comes from the supertype.
		chartBubbleSeriesInstanceEClass = createEClass(0);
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

		// The supertype link is what gives bubble series all the XY series features, since this
		// class declares none.
		chartBubbleSeriesInstanceEClass.getESuperTypes().add(theChartXYSeriesPackage.getChartXYSeriesInstance());

		initEClass(chartBubbleSeriesInstanceEClass, ChartBubbleSeriesInstance.class, "ChartBubbleSeriesInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// The annotations come after createResource and after the class has its name, so they
		// attach to a complete element.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// The details are key/value pairs, the display name keyed by en and ru.
		addAnnotation(chartBubbleSeriesInstanceEClass, source, new String[] { "en", "ChartBubbleSeries", "ru", "ПузырьковаяСерияДиаграммы" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(chartBubbleSeriesInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}
}
