/*
 * Builds and registers the Ecore metadata for the ChartSeries model: one class with three
 * optional, contained references, plus annotations giving localized type and property names and
 * allowed value types. init runs createPackageContents first, which makes the bare class and
 * references. It then runs initializePackageContents, which names and types them, adds supertypes
 * from the project and XCoreYaml packages and attaches annotations. Last, it freezes and registers
 * the package. Feature getters read the class's own feature list by position, so they depend on
 * the order in which the references were created.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChartSeries model: the classes and features that ChartSeriesPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChartSeriesConstants. The feature ids
 * are those of ChartSeriesPackage.
 */
public class ChartSeriesPackageImpl extends EPackageImpl implements ChartSeriesPackage {

	/**
	 * Assigned in createPackageContents and null before it runs, so every feature getter below
	 * requires that phase to have happened.
	 */
	private EClass chartSeriesInstanceEClass = null;

	/**
	 * Static, so it guards init for the whole class. The two instance flags below guard each build
	 * phase of one package object.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ChartSeriesPackageImpl() {
		super(eNS_URI, ChartSeriesFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChartSeriesPackage init() {
		if (isInited) {
			return (ChartSeriesPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A package of this class that is already registered under the URI is reused and finished
		// rather than replaced by a second copy.
		ChartSeriesPackageImpl thePackage = registered instanceof ChartSeriesPackageImpl ? (ChartSeriesPackageImpl) registered : new ChartSeriesPackageImpl();
		// Set before the dependent packages are touched. A call to init that re-enters while they
		// load therefore takes the early return instead of starting a second build.
		isInited = true;

		// Touching eINSTANCE loads these packages, so initializePackageContents can fetch them
		// from the registry by URI and read their classes instead of getting null.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Contents must exist before initialization, which reads the references by position.
		// freeze runs only after both phases are done.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartSeriesInstance() {
		return chartSeriesInstanceEClass;
	}

	@Override
	public EReference getChartSeriesInstance_Name() {
		// Position 0 holds the first reference created, which has feature id 1. The list holds
		// only this class's own features, so position and id differ: DataFields is position 2 but
		// id 3.
		return (EReference) chartSeriesInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChartSeriesInstance_DisplayInLegend() {
		return (EReference) chartSeriesInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getChartSeriesInstance_DataFields() {
		return (EReference) chartSeriesInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public ChartSeriesFactory getChartSeriesFactory() {
		return (ChartSeriesFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Creates classifier id 0 and feature ids 1 to 3 in the order the getters index them. A
		// new reference must go after the last one, or the existing positions shift.
		chartSeriesInstanceEClass = createEClass(0);
		createEReference(chartSeriesInstanceEClass, 1);
		createEReference(chartSeriesInstanceEClass, 2);
		createEReference(chartSeriesInstanceEClass, 3);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Supertypes are added before initEClass. Their features belong to every
		// ChartSeriesInstance alongside the three declared here, and the Java superclass covers
		// only the first of them.
		chartSeriesInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
		chartSeriesInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(chartSeriesInstanceEClass, ChartSeriesInstance.class, "ChartSeriesInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0 to 1 with IS_COMPOSITE make the reference optional, single and containing,
		// which is how the instance accessors treat it.
		initEReference(getChartSeriesInstance_Name(), theEcorePackage.getEObject(), null, "Name", null, 0, 1, ChartSeriesInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A fresh DataBinding<EObject> generic type is built for each reference, because a generic
		// type object is contained by the one feature it is set on.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getChartSeriesInstance_DisplayInLegend(), g1, null, "DisplayInLegend", null, 0, 1, ChartSeriesInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getChartSeriesInstance_DataFields(), g1, null, "DataFields", null, 0, 1, ChartSeriesInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Each detail array alternates key and value; for example { "en", "Name", "ru", "Имя" }
		// gives en=Name and ru=Имя.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(chartSeriesInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(chartSeriesInstanceEClass, source, new String[] { "en", "ChartSeries", "ru", "СерияДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getChartSeriesInstance_Name(), source, new String[] { "en", "Name", "ru", "Имя" });
		addAnnotation(getChartSeriesInstance_DisplayInLegend(), source, new String[] { "en", "DisplayInLegend", "ru", "ОтображатьВЛегенде" });
		addAnnotation(getChartSeriesInstance_DataFields(), source, new String[] { "en", "DataFields", "ru", "ПоляДанных" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getChartSeriesInstance_Name(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChartSeriesInstance_DisplayInLegend(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChartSeriesInstance_DataFields(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty detail array marks the feature by the annotation's presence alone. Only Name
		// gets this mark here.
		addAnnotation(getChartSeriesInstance_Name(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The value lists allowed type names separated by '|', so DisplayInLegend accepts
		// Std::Boolean or Std::Auto. DataFields gets no PossibleTypes entry.
		addAnnotation(getChartSeriesInstance_Name(), source, new String[] { "value", "Std::String" });
		addAnnotation(getChartSeriesInstance_DisplayInLegend(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
