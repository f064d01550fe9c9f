/*
 * Builds the EMF metadata for the radar chart model: one EClass with no features of its own, two
 * supertypes and two designer annotations. init runs create, initialize, freeze and register in
 * that order, with the isInited, isCreated and isInitialized guards making each step run once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the RadarChart model: the classes and features that RadarChartPackage declares, with their
 * names, types, supertypes and the property annotations taken from RadarChartConstants. The feature ids
 * are those of RadarChartPackage.
 */
public class RadarChartPackageImpl extends EPackageImpl implements RadarChartPackage {

	private EClass radarChartInstanceEClass = null;

	/**
	 * Static and set before dependencies load, so a nested init returns the registry entry rather
	 * than building again.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private RadarChartPackageImpl() {
		super(eNS_URI, RadarChartFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static RadarChartPackage init() {
		if (isInited) {
			return (RadarChartPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		RadarChartPackageImpl thePackage = registered instanceof RadarChartPackageImpl ? (RadarChartPackageImpl) registered : new RadarChartPackageImpl();
		isInited = true;

		// Only the two supertype packages are forced to initialize, since this class declares no
		// typed features that would need others.
		XYChartPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getRadarChartInstance() {
		return radarChartInstanceEClass;
	}

	@Override
	public RadarChartFactory getRadarChartFactory() {
		return (RadarChartFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// No references are created, so this class's features all come from its supertypes.
		radarChartInstanceEClass = createEClass(0);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		XYChartPackage theXYChartPackage = (XYChartPackage) EPackage.Registry.INSTANCE.getEPackage(XYChartPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);

		// The XY chart supertype comes first, so its features lead the class's full feature list,
		// followed by the typed-value class.
		radarChartInstanceEClass.getESuperTypes().add(theXYChartPackage.getXYChartInstance());
		radarChartInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		// The class is concrete and not an interface, and its instances are built by the factory's
		// typed create method.
		initEClass(radarChartInstanceEClass, RadarChartInstance.class, "RadarChartInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(radarChartInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(radarChartInstanceEClass, source, new String[] { "en", "RadarChart", "ru", "ЛепестковаяДиаграмма" });
	}
}
