/*
 * Builds and registers the Ecore metadata of the chart legend model. It has one class,
 * ChartLegendInstance, a subclass of BaseObjectInstance, with two optional contained references,
 * Location and Opacity, each typed DataBinding<EObject>. init is the entry point: it loads the
 * packages this one depends on, then runs createPackageContents, which makes the bare class and
 * references. Next it runs initializePackageContents, which names and types them and adds designer
 * annotations. Finally it freezes the package and registers it under eNS_URI. The feature getters
 * read positions in the class's own feature list, so they need createPackageContents to have run
 * first.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLegendFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLegendInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLegendPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChartLegend model: the classes and features that ChartLegendPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChartLegendConstants. The feature ids
 * are those of ChartLegendPackage.
 */
public class ChartLegendPackageImpl extends EPackageImpl implements ChartLegendPackage {

	/**
	 * Set by createPackageContents and null until then. The feature getters dereference it.
	 */
	private EClass chartLegendInstanceEClass = null;

	/**
	 * Static, so it is shared by every instance: only the first init call builds the package.
	 */
	private static boolean isInited = false;

	/**
	 * This flag and isInitialized make each build phase run at most once per instance; a second
	 * call returns at once.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ChartLegendPackageImpl() {
		// Binds the package to the factory held in ChartLegendFactory.eINSTANCE, which
		// getChartLegendFactory later returns.
		super(eNS_URI, ChartLegendFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChartLegendPackage init() {
		// Later calls look the package up by URI instead of rebuilding it.
		if (isInited) {
			return (ChartLegendPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An instance of this class already in the registry is reused. Anything else under the
		// URI, such as a descriptor, is replaced by a new instance and overwritten by the put
		// below.
		ChartLegendPackageImpl thePackage = registered instanceof ChartLegendPackageImpl ? (ChartLegendPackageImpl) registered : new ChartLegendPackageImpl();
		// Set before the dependencies load, so a nested init call made while they load returns
		// early instead of starting a second build.
		isInited = true;

		// Touching each dependency's eINSTANCE makes it initialize and register.
		// initializePackageContents relies on this when it fetches them from the registry by URI
		// and casts the results.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Create must come before initialize, because the second phase fills in the class and
		// references made by the first and reaches the references by list position.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartLegendInstance() {
		return chartLegendInstanceEClass;
	}

	@Override
	public EReference getChartLegendInstance_Location() {
		// Returns position 0 of the features declared on the class itself, which the first
		// createEReference call sets. Reordering those calls changes which reference each getter
		// returns.
		return (EReference) chartLegendInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChartLegendInstance_Opacity() {
		// Returns position 1, which the second createEReference call sets.
		return (EReference) chartLegendInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public ChartLegendFactory getChartLegendFactory() {
		return (ChartLegendFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 belongs to the only classifier of this package.
		chartLegendInstanceEClass = createEClass(0);
		// Here the feature ids 0 and 1 coincide with the list positions 0 and 1, which follow the
		// order of these calls.
		createEReference(chartLegendInstanceEClass, 0);
		createEReference(chartLegendInstanceEClass, 1);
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

		// The supertype comes from the registered ProjectPackage, so the legend class inherits
		// BaseObjectInstance rather than redeclaring its features.
		chartLegendInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		// Declares a concrete class, not an interface, with ChartLegendInstance as its Java
		// instance class.
		initEClass(chartLegendInstanceEClass, ChartLegendInstance.class, "ChartLegendInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds DataBinding<EObject>: a generic type for DataBinding with EObject added as its
		// single type argument. A fresh pair is built for each reference, because a generic type
		// object is contained by the element it types.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// The reference has no opposite end and no default value. Bounds 0..1 make it optional and
		// single-valued. IS_COMPOSITE makes it a containment, so the instance owns its binding
		// object, and proxies are not resolved.
		initEReference(getChartLegendInstance_Location(), g1, null, "Location", null, 0, 1, ChartLegendInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Same shape as Location; only the name and list position differ.
		initEReference(getChartLegendInstance_Opacity(), g1, null, "Opacity", null, 0, 1, ChartLegendInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource at its namespace URI, which gives its classes and
		// features URIs when models that refer to them are saved.
		createResource(eNS_URI);

		// Annotations are added last, once every element they attach to exists.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details are key/value pairs read in array order, here a language code mapped to a
		// namespace name: en maps to Std::Interface::Charts.
		addAnnotation(chartLegendInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(chartLegendInstanceEClass, source, new String[] { "en", "ChartLegend", "ru", "ЛегендаДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Display names are keyed by language and attached to each reference, not to the class.
		addAnnotation(getChartLegendInstance_Location(), source, new String[] { "en", "Location", "ru", "Расположение" });
		addAnnotation(getChartLegendInstance_Opacity(), source, new String[] { "en", "Opacity", "ru", "Непрозрачность" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references carry the same en and ru detail values.
		addAnnotation(getChartLegendInstance_Location(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChartLegendInstance_Opacity(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The value lists the accepted types separated by '|'. Location takes
		// Std::Interface::Charts::ChartLegendLocation or Std::Auto; Opacity takes Std::Number or
		// Std::Auto.
		addAnnotation(getChartLegendInstance_Location(), source, new String[] { "value", "Std::Interface::Charts::ChartLegendLocation|Std::Auto" });
		addAnnotation(getChartLegendInstance_Opacity(), source, new String[] { "value", "Std::Number|Std::Auto" });
	}
}
