/*
 * Defines and registers the Ecore metadata for bubble chart data fields: one EClass that extends
 * XYChartDataFieldsInstance and adds a single optional containment reference, Radius, typed
 * DataBinding<String>. init() loads the three dependent packages and runs the create phase, then
 * the initialize phase, then freezes the package and registers it. Annotations supply the display
 * names in two languages and the allowed value types.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BubbleChartDataFieldsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BubbleChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BubbleChartDataFieldsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the BubbleChartDataFields model: the classes and features that BubbleChartDataFieldsPackage declares, with their
 * names, types, supertypes and the property annotations taken from BubbleChartDataFieldsConstants. The feature ids
 * are those of BubbleChartDataFieldsPackage.
 */
public class BubbleChartDataFieldsPackageImpl extends EPackageImpl implements BubbleChartDataFieldsPackage {

	/**
	 * Null until createPackageContents runs; getBubbleChartDataFieldsInstance_Radius reads
	 * position 0 of its feature list.
	 */
	private EClass bubbleChartDataFieldsInstanceEClass = null;

	/**
	 * Static guard for the whole init() sequence; the two instance flags below only stop repeated
	 * create and initialize phases on one object.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private BubbleChartDataFieldsPackageImpl() {
		super(eNS_URI, BubbleChartDataFieldsFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static BubbleChartDataFieldsPackage init() {
		// Later calls return the registry entry for the URI, which the first call stores at the
		// end.
		if (isInited) {
			return (BubbleChartDataFieldsPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		BubbleChartDataFieldsPackageImpl thePackage = registered instanceof BubbleChartDataFieldsPackageImpl ? (BubbleChartDataFieldsPackageImpl) registered : new BubbleChartDataFieldsPackageImpl();
		// Set before the dependent packages are touched, so a nested call to init() while they
		// load cannot build the package again.
		isInited = true;

		// Loading these three packages ensures that the registry lookups in
		// initializePackageContents find them.
		XYChartDataFieldsPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getBubbleChartDataFieldsInstance() {
		return bubbleChartDataFieldsInstanceEClass;
	}

	@Override
	public EReference getBubbleChartDataFieldsInstance_Radius() {
		// Position 0 is the only reference created, even though its feature id is 4.
		return (EReference) bubbleChartDataFieldsInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public BubbleChartDataFieldsFactory getBubbleChartDataFieldsFactory() {
		return (BubbleChartDataFieldsFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		bubbleChartDataFieldsInstanceEClass = createEClass(0);
		// Feature id 4 differs from list position 0; any further reference should be appended, so
		// that the getter positions stay in creation order.
		createEReference(bubbleChartDataFieldsInstanceEClass, 4);
	}

	public void initializePackageContents() {
		// The create phase must have run before this one, because the Radius getter reads the
		// feature list it fills.
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		XYChartDataFieldsPackage theXYChartDataFieldsPackage = (XYChartDataFieldsPackage) EPackage.Registry.INSTANCE.getEPackage(XYChartDataFieldsPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// XYChartDataFieldsInstance is the supertype, which matches the Java class extending
		// XYChartDataFieldsInstanceImpl.
		bubbleChartDataFieldsInstanceEClass.getESuperTypes().add(theXYChartDataFieldsPackage.getXYChartDataFieldsInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(bubbleChartDataFieldsInstanceEClass, BubbleChartDataFieldsInstance.class, "BubbleChartDataFieldsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike the EObject bindings in the other packages, this DataBinding takes EString as its
		// type argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// The bounds 0 and 1 make Radius optional and single-valued; it is a containment that does
		// not resolve proxies and cannot be unset.
		initEReference(getBubbleChartDataFieldsInstance_Radius(), g1, null, "Radius", null, 0, 1, BubbleChartDataFieldsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The resource is created after the class is defined and before any annotations.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The details put "ru" before "en", unlike the presentation entry below.
		addAnnotation(bubbleChartDataFieldsInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(bubbleChartDataFieldsInstanceEClass, source, new String[] { "en", "BubbleChartDataFields", "ru", "ПоляДанныхПузырьковойДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getBubbleChartDataFieldsInstance_Radius(), source, new String[] { "en", "Radius", "ru", "Радиус" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// A single "Type" entry in both languages, the same layout as the property names above.
		addAnnotation(getBubbleChartDataFieldsInstance_Radius(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Lists only one allowed type, with no "|" alternative.
		addAnnotation(getBubbleChartDataFieldsInstance_Radius(), source, new String[] { "value", "Std::String" });
	}
}
