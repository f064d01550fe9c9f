/*
 * Builds and registers the Ecore metadata for circle chart series: a single EClass, with no local
 * features, whose supertype is ChartSeriesInstance from ChartSeriesPackage. The static init() runs
 * the setup in a fixed order. It loads the parent package, has createPackageContents allocate the
 * class, and has initializePackageContents name the class, link its supertype and attach designer
 * annotations. It then freezes the package and puts it in the global EPackage registry. A static
 * flag guards init(), and two instance flags make each build step run at most once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCircleSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCircleSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCircleSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChartCircleSeries model: the classes and features that ChartCircleSeriesPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChartCircleSeriesConstants. The feature ids
 * are those of ChartCircleSeriesPackage.
 */
public class ChartCircleSeriesPackageImpl extends EPackageImpl implements ChartCircleSeriesPackage {

	/**
	 * Stays null until createPackageContents runs, so getChartCircleSeriesInstance returns null on
	 * a package that has not been built.
	 */
	private EClass chartCircleSeriesInstanceEClass = null;

	/**
	 * Static and set before the contents are built, so every later init() call takes the registry
	 * branch, including one made while setup is still in progress.
	 */
	private static boolean isInited = false;

	/**
	 * Guards the two build steps separately; a second call to either step returns at once and does
	 * not recreate or re-annotate the class.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ChartCircleSeriesPackageImpl() {
		super(eNS_URI, ChartCircleSeriesFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChartCircleSeriesPackage init() {
		// The early return reads the registry and does not use a field, so it yields whatever
		// init() put there under eNS_URI.
		if (isInited) {
			return (ChartCircleSeriesPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// The registry may already hold this very implementation under the URI, and that object is
		// reused; any other entry, or none, leads to a fresh instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ChartCircleSeriesPackageImpl thePackage = registered instanceof ChartCircleSeriesPackageImpl ? (ChartCircleSeriesPackageImpl) registered : new ChartCircleSeriesPackageImpl();
		isInited = true;

		// Accessing the parent's eINSTANCE forces that package to initialize first, so its
		// ChartSeriesInstance EClass is in the registry when initializePackageContents looks it
		// up.
		ChartSeriesPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing comes only after both build steps have filled in the metadata.
		thePackage.freeze();

		// This registration is what the early-return branch of later init() calls reads back.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartCircleSeriesInstance() {
		return chartCircleSeriesInstanceEClass;
	}

	@Override
	public ChartCircleSeriesFactory getChartCircleSeriesFactory() {
		return (ChartCircleSeriesFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 for the package's only class; the factory's create() dispatches on this
		// id.
		chartCircleSeriesInstanceEClass = createEClass(0);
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

		// The supertype is added before initEClass and comes from the registry lookup above, which
		// succeeds only because init() loaded ChartSeriesPackage first.
		chartCircleSeriesInstanceEClass.getESuperTypes().add(theChartSeriesPackage.getChartSeriesInstance());

		initEClass(chartCircleSeriesInstanceEClass, ChartCircleSeriesInstance.class, "ChartCircleSeriesInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Attaches the package to a resource whose URI is the namespace URI.
		createResource(eNS_URI);

		// Both annotation sets go on the class itself: the namespace it is listed under and its
		// localized display names, each as language-code and text pairs.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(chartCircleSeriesInstanceEClass, source, new String[] { "en", "ChartCircleSeries", "ru", "КруговаяСерияДиаграммы" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(chartCircleSeriesInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}
}
