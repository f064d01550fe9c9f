/*
 * Builds and registers the Ecore metadata for chart data fields: one EClass whose supertype is
 * BaseObjectInstance from ProjectPackage. The class has two containment references, ValueField and
 * DisplayedValue, each typed DataBinding<String>. init() loads the Project, XCoreYaml and Ecore
 * packages first, because initializePackageContents fetches the supertype, DataBinding and EString
 * from the registry. It then creates the class and the references, sets their types and bounds,
 * attaches designer annotations, freezes the package and registers it. Static and instance flags
 * make init() and each build step run only once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChartDataField model: the classes and features that ChartDataFieldPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChartDataFieldConstants. The feature ids
 * are those of ChartDataFieldPackage.
 */
public class ChartDataFieldPackageImpl extends EPackageImpl implements ChartDataFieldPackage {

	/**
	 * Null until createPackageContents runs; the feature getters dereference it and so need the
	 * package to be built first.
	 */
	private EClass chartDataFieldInstanceEClass = null;

	/**
	 * Static and set before the contents are built, so every later init() call takes the registry
	 * branch.
	 */
	private static boolean isInited = false;

	/**
	 * These flags stop the build steps from adding the class, its references or its annotations a
	 * second time.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ChartDataFieldPackageImpl() {
		super(eNS_URI, ChartDataFieldFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChartDataFieldPackage init() {
		if (isInited) {
			return (ChartDataFieldPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An existing registry entry is reused only when it is this implementation; otherwise a
		// new package is constructed.
		ChartDataFieldPackageImpl thePackage = registered instanceof ChartDataFieldPackageImpl ? (ChartDataFieldPackageImpl) registered : new ChartDataFieldPackageImpl();
		isInited = true;

		// Each eINSTANCE access forces that package to initialize, so the registry lookups in
		// initializePackageContents find ProjectPackage, XCoreYamlPackage and EcorePackage.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing happens only after both build steps have completed.
		thePackage.freeze();

		// This entry is what later init() calls return.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartDataFieldInstance() {
		return chartDataFieldInstanceEClass;
	}

	@Override
	public EReference getChartDataFieldInstance_ValueField() {
		// Index 0 is the first reference created in createPackageContents; the two getters depend
		// on that creation order.
		return (EReference) chartDataFieldInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChartDataFieldInstance_DisplayedValue() {
		// Index 1 is DisplayedValue because it is created second; swapping the two creation calls
		// would swap what these getters return.
		return (EReference) chartDataFieldInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public ChartDataFieldFactory getChartDataFieldFactory() {
		return (ChartDataFieldFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The class gets classifier id 0, the value the factory's create() matches.
		chartDataFieldInstanceEClass = createEClass(0);
		// The creation order decides the list positions: this reference sits at index 0
		// (ValueField) and the next at index 1 (DisplayedValue).
		createEReference(chartDataFieldInstanceEClass, 0);
		createEReference(chartDataFieldInstanceEClass, 1);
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

		// The supertype must be linked before initEClass so that the data field inherits the
		// BaseObjectInstance features.
		chartDataFieldInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(chartDataFieldInstanceEClass, ChartDataFieldInstance.class, "ChartDataFieldInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// g1 is a fresh DataBinding generic type and g2 its EString argument; each feature needs
		// its own generic type object, so the pair is built again for DisplayedValue.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// ValueField holds at most one value (bounds 0 to 1), is changeable and contained, does
		// not resolve proxies, and has no opposite reference and no default literal.
		initEReference(getChartDataFieldInstance_ValueField(), g1, null, "ValueField", null, 0, 1, ChartDataFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// DisplayedValue uses the same settings as ValueField, with its own generic type instance.
		initEReference(getChartDataFieldInstance_DisplayedValue(), g1, null, "DisplayedValue", null, 0, 1, ChartDataFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Attaches the package to a resource whose URI is the namespace URI.
		createResource(eNS_URI);

		// The first two annotation sets describe the class; the last three describe both
		// references, which receive identical TypeDispatchedBy and PossibleTypes entries.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The namespace annotation pairs a language code with the namespace path in that language.
		addAnnotation(chartDataFieldInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(chartDataFieldInstanceEClass, source, new String[] { "en", "ChartDataField", "ru", "ПолеДанныхДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each reference gets its own localized display names, given as language-code and text
		// pairs.
		addAnnotation(getChartDataFieldInstance_ValueField(), source, new String[] { "en", "ValueField", "ru", "ПолеЗначения" });
		addAnnotation(getChartDataFieldInstance_DisplayedValue(), source, new String[] { "en", "DisplayedValue", "ru", "ОтображаемоеЗначение" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getChartDataFieldInstance_ValueField(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChartDataFieldInstance_DisplayedValue(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Both references list the same single allowed type under the "value" key.
		addAnnotation(getChartDataFieldInstance_ValueField(), source, new String[] { "value", "Std::String" });
		addAnnotation(getChartDataFieldInstance_DisplayedValue(), source, new String[] { "value", "Std::String" });
	}
}
