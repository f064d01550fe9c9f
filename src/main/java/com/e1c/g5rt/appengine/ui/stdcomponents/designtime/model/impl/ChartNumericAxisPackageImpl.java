/*
 * Builds and registers the Ecore metadata of the numeric chart axis model. It has one class,
 * ChartNumericAxisInstance, a subclass of ChartAxisInstance, with three optional contained
 * references, Integer, Minimum and Maximum, each typed DataBinding<EObject>. init loads
 * ChartAxisPackage, XCoreYamlPackage and Ecore, then runs the create phase, which makes the bare
 * class and references. Next the initialize phase names them, types them, links the supertype and
 * adds designer annotations. Finally init freezes the package and registers it under eNS_URI.
 * Every feature getter reads a position in the class's own feature list that the create phase
 * fills in.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartNumericAxisFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartNumericAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartNumericAxisPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChartNumericAxis model: the classes and features that ChartNumericAxisPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChartNumericAxisConstants. The feature ids
 * are those of ChartNumericAxisPackage.
 */
public class ChartNumericAxisPackageImpl extends EPackageImpl implements ChartNumericAxisPackage {

	/**
	 * This is the package's single classifier, null until createPackageContents assigns it.
	 */
	private EClass chartNumericAxisInstanceEClass = null;

	/**
	 * Static, so the build happens once per class loader no matter how many instances exist.
	 */
	private static boolean isInited = false;

	/**
	 * Together with isInitialized, these per-instance guards make each phase return immediately on
	 * a repeated call.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ChartNumericAxisPackageImpl() {
		// Attaches ChartNumericAxisFactory.eINSTANCE as this package's factory, which
		// getChartNumericAxisFactory returns cast to its interface.
		super(eNS_URI, ChartNumericAxisFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChartNumericAxisPackage init() {
		if (isInited) {
			// After the first build, the registry entry is returned instead of a new package.
			return (ChartNumericAxisPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registered object of this class is reused; any other entry under eNS_URI is replaced
		// when the put below runs.
		ChartNumericAxisPackageImpl thePackage = registered instanceof ChartNumericAxisPackageImpl ? (ChartNumericAxisPackageImpl) registered : new ChartNumericAxisPackageImpl();
		// Set before the dependencies load, so an init call reached again during that loading
		// takes the early return.
		isInited = true;

		// Each eClass call forces that package to load and register. initializePackageContents
		// then fetches them from the registry by URI and casts them, which needs them present.
		ChartAxisPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Order matters: initialize fills in elements that create made, and freeze follows both.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartNumericAxisInstance() {
		return chartNumericAxisInstanceEClass;
	}

	@Override
	public EReference getChartNumericAxisInstance_Integer() {
		// Returns position 0 of the features declared here, the first createEReference call (id
		// 3). Moving that call would make this getter return another reference.
		return (EReference) chartNumericAxisInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChartNumericAxisInstance_Minimum() {
		return (EReference) chartNumericAxisInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getChartNumericAxisInstance_Maximum() {
		// For example, Maximum is get(2), the third createEReference call, whose feature id is 5.
		return (EReference) chartNumericAxisInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public ChartNumericAxisFactory getChartNumericAxisFactory() {
		return (ChartNumericAxisFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 must match the CHART_NUMERIC_AXIS_INSTANCE case in
		// ChartNumericAxisFactoryImpl.create, which switches on getClassifierID.
		chartNumericAxisInstanceEClass = createEClass(0);
		// Feature ids 3, 4 and 5 are ids within the whole class, while the own-feature list holds
		// these three at positions 0, 1 and 2 in call order.
		createEReference(chartNumericAxisInstanceEClass, 3);
		createEReference(chartNumericAxisInstanceEClass, 4);
		createEReference(chartNumericAxisInstanceEClass, 5);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ChartAxisPackage theChartAxisPackage = (ChartAxisPackage) EPackage.Registry.INSTANCE.getEPackage(ChartAxisPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The supertype comes from the registered ChartAxisPackage, so the axis features are
		// inherited and not declared again here.
		chartNumericAxisInstanceEClass.getESuperTypes().add(theChartAxisPackage.getChartAxisInstance());

		EGenericType g1;
		EGenericType g2;
		// Declares a concrete class that is not an interface, with ChartNumericAxisInstance as its
		// Java instance class.
		initEClass(chartNumericAxisInstanceEClass, ChartNumericAxisInstance.class, "ChartNumericAxisInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds a separate DataBinding<EObject> generic type for each reference, because a
		// generic type object is contained by the element it types and cannot be shared.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// The null arguments mean no opposite and no default. Bounds 0..1 make the reference
		// optional and single-valued, and IS_COMPOSITE makes it a containment owned by the axis
		// instance; proxies are not resolved.
		initEReference(getChartNumericAxisInstance_Integer(), g1, null, "Integer", null, 0, 1, ChartNumericAxisInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getChartNumericAxisInstance_Minimum(), g1, null, "Minimum", null, 0, 1, ChartNumericAxisInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Maximum has the same shape as Integer and Minimum; only its name and list position
		// differ.
		initEReference(getChartNumericAxisInstance_Maximum(), g1, null, "Maximum", null, 0, 1, ChartNumericAxisInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Puts the package in a resource at eNS_URI so its elements have URIs for references from
		// saved models.
		createResource(eNS_URI);

		// All annotations come after createResource and after every element they annotate exists.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details are read as key/value pairs in array order; here en maps to
		// Std::Interface::Charts.
		addAnnotation(chartNumericAxisInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(chartNumericAxisInstanceEClass, source, new String[] { "en", "ChartNumericAxis", "ru", "ЧисловаяОсьДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// One display-name annotation per reference, keyed by language code.
		addAnnotation(getChartNumericAxisInstance_Integer(), source, new String[] { "en", "Integer", "ru", "Целочисленная" });
		addAnnotation(getChartNumericAxisInstance_Minimum(), source, new String[] { "en", "Minimum", "ru", "Минимум" });
		addAnnotation(getChartNumericAxisInstance_Maximum(), source, new String[] { "en", "Maximum", "ru", "Максимум" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All three references get the same en and ru values.
		addAnnotation(getChartNumericAxisInstance_Integer(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChartNumericAxisInstance_Minimum(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChartNumericAxisInstance_Maximum(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Alternatives are separated by '|'. Integer accepts Std::Boolean or Std::Auto, while
		// Minimum and Maximum accept Std::Number or Std::Auto.
		addAnnotation(getChartNumericAxisInstance_Integer(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getChartNumericAxisInstance_Minimum(), source, new String[] { "value", "Std::Number|Std::Auto" });
		addAnnotation(getChartNumericAxisInstance_Maximum(), source, new String[] { "value", "Std::Number|Std::Auto" });
	}
}
