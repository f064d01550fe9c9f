/*
 * Builds and registers the EMF metadata for SerialChartInstance, an abstract class under
 * ChartInstance. It has four optional containment references: Series as DataBinding<ArrayModel>,
 * Legend as DataBinding<EObject>, and two BslHandler click handlers. init touches the dependency
 * packages and creates the bare class and references. It then initializes them with their
 * annotations added inline, and finally freezes and registers the package. The feature getters
 * index the class's own feature list in creation order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the SerialChartInstance model <b>Package</b>: SerialChartInstance extends ChartInstance and adds the
 * references built in createPackageContents, in the order of their feature IDs.
 */
public class SerialChartPackageImpl extends EPackageImpl implements SerialChartPackage {
	/**
	 * Null until createPackageContents runs, and every feature getter dereferences it.
	 */
	private EClass serialChartInstanceEClass = null;

	/**
	 * Private, so init is the only way to obtain an instance.
	 */
	private SerialChartPackageImpl() {
		super(eNS_URI, SerialChartFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by all callers: once it is true, init only reads the registry.
	 */
	private static boolean isInited = false;

	public static SerialChartPackage init() {
		// Repeat calls return the registry's current entry for the URI rather than a cached field.
		if (isInited)
			return (SerialChartPackage) EPackage.Registry.INSTANCE.getEPackage(SerialChartPackage.eNS_URI);
		// A registered object of this exact class is reused. Anything else leads to a new package,
		// which replaces the entry at the final put.
		Object registeredPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		SerialChartPackageImpl thePackage = registeredPackage instanceof SerialChartPackageImpl
				? (SerialChartPackageImpl) registeredPackage
				: new SerialChartPackageImpl();
		// Set before the dependencies are touched, so a re-entrant init from them returns early
		// instead of starting a second build.
		isInited = true;
		// Touching each eINSTANCE initializes the dependency packages before
		// initializePackageContents fetches ChartPackage, XCoreYamlPackage, EcorePackage and
		// ProjectPackage from the registry and casts them.
		ChartPackage.eINSTANCE.eClass();

		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();
		// The order is create, initialize, freeze: initialization needs the created objects, and
		// freezing happens only on complete metadata.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();
		// The package is registered last, after freezing, replacing any prior entry for this URI.
		EPackage.Registry.INSTANCE.put(SerialChartPackage.eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getSerialChartInstance() {
		return serialChartInstanceEClass;
	}

	@Override
	public EReference getSerialChartInstance_Series() {
		// Reads position 0 of the local feature list. The getters for positions 1 to 3 likewise
		// follow the call order in createPackageContents.
		return (EReference) serialChartInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSerialChartInstance_Legend() {
		return (EReference) serialChartInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSerialChartInstance_OnSeriesItemClick() {
		return (EReference) serialChartInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getSerialChartInstance_OnLegendItemClick() {
		return (EReference) serialChartInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public SerialChartFactory getSerialChartFactory() {
		return (SerialChartFactory) getEFactoryInstance();
	}

	/**
	 * Guard that makes createPackageContents run once per instance.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// The ids come from the package constants, but the list positions the getters use still
		// follow the order of these calls.
		serialChartInstanceEClass = createEClass(SERIAL_CHART_INSTANCE);
		createEReference(serialChartInstanceEClass, SERIAL_CHART_INSTANCE__SERIES);
		createEReference(serialChartInstanceEClass, SERIAL_CHART_INSTANCE__LEGEND);
		createEReference(serialChartInstanceEClass, SERIAL_CHART_INSTANCE__ON_SERIES_ITEM_CLICK);
		createEReference(serialChartInstanceEClass, SERIAL_CHART_INSTANCE__ON_LEGEND_ITEM_CLICK);
	}

	/**
	 * Once set, initializePackageContents returns immediately on any later call.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// The casts assume init has touched these packages; a missing one would be null and fail
		// at its first use.
		ChartPackage theChartPackage = (ChartPackage) EPackage.Registry.INSTANCE.getEPackage(ChartPackage.eNS_URI);

		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE
				.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE
				.getEPackage(ProjectPackage.eNS_URI);
		// ChartInstance becomes the supertype, so its features are inherited alongside the four
		// added here.
		serialChartInstanceEClass.getESuperTypes().add(theChartPackage.getChartInstance());
		// IS_ABSTRACT marks the class as not instantiable, which matches
		// SerialChartFactoryImpl.create rejecting every class.
		initEClass(serialChartInstanceEClass, SerialChartInstance.class, "SerialChartInstance", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds DataBinding<ArrayModel> as the raw DataBinding plus one type argument; g1 and g2
		// are rebuilt afresh for Legend.
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 with composite set: Series is optional, single-valued and contained. The
		// other three references use the same flags.
		initEReference(getSerialChartInstance_Series(), g1, null, "Series", null, 0, 1, SerialChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getSerialChartInstance_Legend(), g1, null, "Legend", null, 0, 1, SerialChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The handlers use the BslHandler classifier directly, without a generic wrapper.
		initEReference(getSerialChartInstance_OnSeriesItemClick(), theProjectPackage.getBslHandler(), null, "OnSeriesItemClick", null, 0, 1, SerialChartInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSerialChartInstance_OnLegendItemClick(), theProjectPackage.getBslHandler(), null, "OnLegendItemClick", null, 0, 1, SerialChartInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its namespace URI. The annotations follow inline,
		// with source reassigned for each kind.
		createResource(eNS_URI);
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The details are alternating key/value pairs: ru and en each map to a namespace path, en
		// to Std::Interface::Charts.
		addAnnotation(serialChartInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
		source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(serialChartInstanceEClass, source, new String[] { "en", "SerialChart", "ru", "СерийнаяДиаграмма" });
		source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// PropertyInfo pairs an English and a Russian display name for each of the four features,
		// e.g. en maps to Series.
		addAnnotation(getSerialChartInstance_Series(), source, new String[] { "en", "Series", "ru", "Серии" });
		addAnnotation(getSerialChartInstance_Legend(), source, new String[] { "en", "Legend", "ru", "Легенда" });
		addAnnotation(getSerialChartInstance_OnSeriesItemClick(), source, new String[] { "en", "OnSeriesItemClick", "ru", "ПриНажатииНаЭлементСерии" });
		addAnnotation(getSerialChartInstance_OnLegendItemClick(), source, new String[] { "en", "OnLegendItemClick", "ru", "ПриНажатииНаЭлементЛегенды" });
	}
}
