/*
 * Builds and registers the EMF metamodel for one class, CircleChartInstance, which has one
 * optional containment reference typed DataBinding<EObject>. Control runs through the static init.
 * It first makes sure the packages this one refers to exist. Then createPackageContents builds the
 * class and its feature, and initializePackageContents names, types, links and annotates them.
 * Last, the package is frozen and put in the registry. The feature getter finds its feature by
 * list position, so it depends on the order in which createPackageContents adds features.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the CircleChart model: the classes and features that CircleChartPackage declares, with their
 * names, types, supertypes and the property annotations taken from CircleChartConstants. The feature ids
 * are those of CircleChartPackage.
 */
public class CircleChartPackageImpl extends EPackageImpl implements CircleChartPackage {

	/**
	 * Assigned only in createPackageContents, so before that call getCircleChartInstance returns
	 * null and the feature getter throws NullPointerException.
	 */
	private EClass circleChartInstanceEClass = null;

	/**
	 * Static, so it guards the class as a whole: after the first init, every call only reads the
	 * registry.
	 */
	private static boolean isInited = false;

	/**
	 * Makes a second createPackageContents call a no-op, so the class and its feature are never
	 * built twice.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private CircleChartPackageImpl() {
		super(eNS_URI, CircleChartFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static CircleChartPackage init() {
		if (isInited) {
			return (CircleChartPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registry entry can be a lazy descriptor instead of this class, and the instanceof
		// check sends that case to a fresh package.
		CircleChartPackageImpl thePackage = registered instanceof CircleChartPackageImpl ? (CircleChartPackageImpl) registered : new CircleChartPackageImpl();
		// Set before the dependencies below load, so a call to init that re-enters during their
		// setup takes the early return.
		isInited = true;

		// Touching eINSTANCE makes each dependency initialize and register itself.
		// initializePackageContents later fetches them from the registry by namespace URI and
		// calls methods on them, which would throw on a null result.
		SerialChartPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Creation must come first: initialization reads the feature through
		// getCircleChartInstance_InnerRadius, which indexes the list that creation fills.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getCircleChartInstance() {
		return circleChartInstanceEClass;
	}

	@Override
	public EReference getCircleChartInstance_InnerRadius() {
		// Index 0 is the first and only feature added in createPackageContents. A feature created
		// ahead of it would make this return the wrong one, or fail the cast if that feature were
		// an attribute.
		return (EReference) circleChartInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public CircleChartFactory getCircleChartFactory() {
		return (CircleChartFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		circleChartInstanceEClass = createEClass(0);
		createEReference(circleChartInstanceEClass, 26);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		SerialChartPackage theSerialChartPackage = (SerialChartPackage) EPackage.Registry.INSTANCE.getEPackage(SerialChartPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// With both supertypes, CircleChartInstance inherits the features of SerialChartInstance
		// and of EG5TypedValue.
		circleChartInstanceEClass.getESuperTypes().add(theSerialChartPackage.getSerialChartInstance());
		circleChartInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(circleChartInstanceEClass, CircleChartInstance.class, "CircleChartInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds DataBinding<EObject>: g1 wraps the raw DataBinding classifier, and g2 (EObject)
		// becomes its single type argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make InnerRadius optional and single-valued. IS_COMPOSITE makes it a
		// containment, so a binding stored here takes this instance as its container.
		initEReference(getCircleChartInstance_InnerRadius(), g1, null, "InnerRadius", null, 0, 1, CircleChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Wraps the package in a resource under its namespace URI, so references to its classes
		// can be written with that URI.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details are alternating key/value pairs: each language key is followed by the namespace
		// text for that language.
		addAnnotation(circleChartInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(circleChartInstanceEClass, source, new String[] { "en", "CircleChart", "ru", "КруговаяДиаграмма" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getCircleChartInstance_InnerRadius(), source, new String[] { "en", "InnerRadius", "ru", "ВнутреннийРадиус" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getCircleChartInstance_InnerRadius(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// A single detail stored under the key "value".
		addAnnotation(getCircleChartInstance_InnerRadius(), source, new String[] { "value", "Std::Number|Std::Auto" });
	}
}
