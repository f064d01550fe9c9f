/*
 * Builds and registers the Ecore metadata of the chart line series model. It has one class,
 * ChartLineSeriesInstance, a subclass of ChartXYSeriesInstance, with two optional contained
 * DataBinding<EObject> references, Interpolation and Color. init forces ChartXYSeriesPackage,
 * XCoreYamlPackage and Ecore to load. It then creates the bare class and references and fills in
 * names, types, supertype and designer annotations. Finally it freezes the package and registers
 * it under eNS_URI. The feature getters read positions in the class's own feature list, so they
 * depend on the order of the createEReference calls and on createPackageContents having run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLineSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLineSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLineSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChartLineSeries model: the classes and features that ChartLineSeriesPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChartLineSeriesConstants. The feature ids
 * are those of ChartLineSeriesPackage.
 */
public class ChartLineSeriesPackageImpl extends EPackageImpl implements ChartLineSeriesPackage {

	/**
	 * This is the only classifier of the package; it stays null until createPackageContents runs.
	 */
	private EClass chartLineSeriesInstanceEClass = null;

	/**
	 * Static flag shared by all instances: the first init call builds the package, and later ones
	 * read the registry.
	 */
	private static boolean isInited = false;

	/**
	 * This flag and isInitialized are per-instance guards that make each build phase run once.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ChartLineSeriesPackageImpl() {
		super(eNS_URI, ChartLineSeriesFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChartLineSeriesPackage init() {
		if (isInited) {
			// Returns whatever the registry holds for eNS_URI, which is this package once the
			// first init has finished.
			return (ChartLineSeriesPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses a registered instance of this class and otherwise constructs one. A descriptor or
		// other object under the URI is replaced by the put below.
		ChartLineSeriesPackageImpl thePackage = registered instanceof ChartLineSeriesPackageImpl ? (ChartLineSeriesPackageImpl) registered : new ChartLineSeriesPackageImpl();
		// Set before the dependencies load, so a recursive init during that loading returns early
		// instead of building twice.
		isInited = true;

		// The supertype package must be ready here, because initializePackageContents fetches
		// ChartXYSeriesPackage from the registry and calls getChartXYSeriesInstance on it.
		ChartXYSeriesPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartLineSeriesInstance() {
		return chartLineSeriesInstanceEClass;
	}

	@Override
	public EReference getChartLineSeriesInstance_Interpolation() {
		// Returns position 0 of the class's own features, even though its feature id is 5.
		return (EReference) chartLineSeriesInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChartLineSeriesInstance_Color() {
		// Returns position 1, whose feature id is 6.
		return (EReference) chartLineSeriesInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public ChartLineSeriesFactory getChartLineSeriesFactory() {
		return (ChartLineSeriesFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// create in ChartLineSeriesFactoryImpl dispatches on getClassifierID, so this id and the
		// CHART_LINE_SERIES_INSTANCE constant must agree.
		chartLineSeriesInstanceEClass = createEClass(0);
		// The ids 5 and 6 are feature ids, not list positions. getEStructuralFeatures holds only
		// the two features declared here, at positions 0 and 1 in call order.
		createEReference(chartLineSeriesInstanceEClass, 5);
		createEReference(chartLineSeriesInstanceEClass, 6);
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

		// The supertype comes from the registered ChartXYSeriesPackage, so the XY series features
		// are inherited rather than redeclared.
		chartLineSeriesInstanceEClass.getESuperTypes().add(theChartXYSeriesPackage.getChartXYSeriesInstance());

		EGenericType g1;
		EGenericType g2;
		// Declares a concrete class backed by the ChartLineSeriesInstance interface.
		initEClass(chartLineSeriesInstanceEClass, ChartLineSeriesInstance.class, "ChartLineSeriesInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds a new DataBinding<EObject> per reference. Reusing g1's object for Color would
		// move it off Interpolation, since a generic type is contained by the element it types.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// An optional, single-valued containment with no opposite and no default, so the instance
		// owns the bound object.
		initEReference(getChartLineSeriesInstance_Interpolation(), g1, null, "Interpolation", null, 0, 1, ChartLineSeriesInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getChartLineSeriesInstance_Color(), g1, null, "Color", null, 0, 1, ChartLineSeriesInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource at eNS_URI, so references to its elements can be written as
		// URIs.
		createResource(eNS_URI);

		// These run after createResource and after every reference exists; each attaches key/value
		// detail pairs under its own source URI.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(chartLineSeriesInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Pairs are read by array position: en gives ChartLineSeries.
		addAnnotation(chartLineSeriesInstanceEClass, source, new String[] { "en", "ChartLineSeries", "ru", "ЛинейнаяСерияДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getChartLineSeriesInstance_Interpolation(), source, new String[] { "en", "Interpolation", "ru", "Интерполяция" });
		addAnnotation(getChartLineSeriesInstance_Color(), source, new String[] { "en", "Color", "ru", "Цвет" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references get the same en and ru detail pair.
		addAnnotation(getChartLineSeriesInstance_Interpolation(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChartLineSeriesInstance_Color(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Alternatives are joined by '|'. Interpolation accepts Std::Boolean or Std::Auto; Color
		// accepts Std::Decoration::Color or Std::Auto.
		addAnnotation(getChartLineSeriesInstance_Interpolation(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getChartLineSeriesInstance_Color(), source, new String[] { "value", "Std::Decoration::Color|Std::Auto" });
	}
}
