/*
 * Builds the metadata of the SpeedometerChartSeries model: one class that extends the chart series
 * instance class and declares no features of its own. init builds the class with
 * createPackageContents, then names it, links its supertype and annotates it in
 * initializePackageContents. It then freezes the package and registers it under its namespace URI.
 * Both build steps are guarded by flags so a repeated call does nothing.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the SpeedometerChartSeries model: the classes and features that SpeedometerChartSeriesPackage declares, with their
 * names, types, supertypes and the property annotations taken from SpeedometerChartSeriesConstants. The feature ids
 * are those of SpeedometerChartSeriesPackage.
 */
public class SpeedometerChartSeriesPackageImpl extends EPackageImpl implements SpeedometerChartSeriesPackage {

	/**
	 * Null until createPackageContents runs. getSpeedometerChartSeriesInstance and the annotation
	 * methods read it.
	 */
	private EClass speedometerChartSeriesInstanceEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private SpeedometerChartSeriesPackageImpl() {
		super(eNS_URI, SpeedometerChartSeriesFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static SpeedometerChartSeriesPackage init() {
		if (isInited) {
			return (SpeedometerChartSeriesPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A package of this class already in the registry is reused. Any other entry under the
		// URI, or none at all, causes a new one to be made.
		SpeedometerChartSeriesPackageImpl thePackage = registered instanceof SpeedometerChartSeriesPackageImpl ? (SpeedometerChartSeriesPackageImpl) registered : new SpeedometerChartSeriesPackageImpl();
		// Marked before the chart series package loads, so a re-entrant call to init returns early
		// instead of building again.
		isInited = true;

		// Forces the chart series package to initialize and register, so the registry lookup in
		// initializePackageContents finds it.
		ChartSeriesPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getSpeedometerChartSeriesInstance() {
		return speedometerChartSeriesInstanceEClass;
	}

	@Override
	public SpeedometerChartSeriesFactory getSpeedometerChartSeriesFactory() {
		return (SpeedometerChartSeriesFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0. No references are created, since the class only inherits the features
		// of its supertype.
		speedometerChartSeriesInstanceEClass = createEClass(0);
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

		speedometerChartSeriesInstanceEClass.getESuperTypes().add(theChartSeriesPackage.getChartSeriesInstance());

		initEClass(speedometerChartSeriesInstanceEClass, SpeedometerChartSeriesInstance.class, "SpeedometerChartSeriesInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The array is read in key-value pairs, giving two details keyed ru and en.
		addAnnotation(speedometerChartSeriesInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(speedometerChartSeriesInstanceEClass, source, new String[] { "en", "SpeedometerChartSeries", "ru", "СерияДиаграммыСпидометр" });
	}
}
