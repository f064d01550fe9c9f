/*
 * Builds and registers the Ecore metadata of the chart model: ChartInstance, with a single
 * optional contained reference, Source, typed DataBinding<ArrayDataSourceInstance>. init loads
 * seven dependency packages, creates the bare class and reference, then sets names, the supertype
 * and the generic type. It also adds the namespace, presentation and property annotations inline.
 * Finally it freezes the package and registers it under ChartPackage.eNS_URI.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourcePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the ChartInstance model <b>Package</b>: ChartInstance extends ComponentInstance and adds the
 * references built in createPackageContents, in the order of their feature IDs.
 */
public class ChartPackageImpl extends EPackageImpl implements ChartPackage {
	/**
	 * Assigned by createPackageContents and read by every getter, so those getters depend on the
	 * create phase having run.
	 */
	private EClass chartInstanceEClass = null;

	private ChartPackageImpl() {
		super(eNS_URI, ChartFactory.eINSTANCE);
	}

	/**
	 * Static, so only the first init call builds; later calls read the registry.
	 */
	private static boolean isInited = false;

	public static ChartPackage init() {
		if (isInited)
			return (ChartPackage) EPackage.Registry.INSTANCE.getEPackage(ChartPackage.eNS_URI);
		Object registeredPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses a registered instance of this class, or constructs one when the entry is missing
		// or of another kind.
		ChartPackageImpl thePackage = registeredPackage instanceof ChartPackageImpl
				? (ChartPackageImpl) registeredPackage
				: new ChartPackageImpl();
		// Set before the dependencies load, so a re-entrant init during that loading returns
		// early.
		isInited = true;
		// Forces each dependency to load and register, because initializePackageContents fetches
		// several of them from the registry and casts them.
		ComponentPackage.eINSTANCE.eClass();
		ArrayDataSourcePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();
		// Create must precede initialize, and freeze follows both before the package is
		// registered.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(ChartPackage.eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartInstance() {
		return chartInstanceEClass;
	}

	@Override
	public EReference getChartInstance_Source() {
		// Returns position 0 of the class's own features, filled by the only createEReference
		// call.
		return (EReference) chartInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public ChartFactory getChartFactory() {
		return (ChartFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// The ids come from the CHART_INSTANCE and CHART_INSTANCE__SOURCE constants of
		// ChartPackage rather than literals, so they follow that interface.
		chartInstanceEClass = createEClass(CHART_INSTANCE);
		createEReference(chartInstanceEClass, CHART_INSTANCE__SOURCE);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Each cast requires the matching package to be registered already, which init ensures.
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		ArrayDataSourcePackage theArrayDataSourcePackage = (ArrayDataSourcePackage) EPackage.Registry.INSTANCE.getEPackage(ArrayDataSourcePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE
				.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE
				.getEPackage(ProjectPackage.eNS_URI);
		// The supertype is ComponentInstance from the registered ComponentPackage, so
		// ChartInstance inherits its features.
		chartInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());
		initEClass(chartInstanceEClass, ChartInstance.class, "ChartInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Source is typed DataBinding<ArrayDataSourceInstance>; unlike the other chart packages,
		// the type argument is the array data source class taken from ArrayDataSourcePackage.
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theArrayDataSourcePackage.getArrayDataSourceInstance());
		g1.getETypeArguments().add(g2);
		// The reference is optional and single-valued, with no opposite or default. It is a
		// containment, so the chart owns its binding, and proxies are not resolved.
		initEReference(getChartInstance_Source(), g1, null, "Source", null, 0, 1, ChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource at eNS_URI so its elements have URIs in saved models.
		createResource(eNS_URI);
		// Annotations are written inline here, with source reassigned for each annotation URI;
		// detail arrays are read as key/value pairs.
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(chartInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
		source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(chartInstanceEClass, source, new String[] { "en", "Chart", "ru", "Диаграмма" });
		source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// The display name is attached to the Source reference, keyed by language.
		addAnnotation(getChartInstance_Source(), source, new String[] { "en", "Source", "ru", "Источник" });
	}
}
