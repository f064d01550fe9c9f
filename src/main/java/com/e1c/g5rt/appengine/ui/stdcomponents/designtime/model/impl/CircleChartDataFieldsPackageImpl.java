/*
 * Builds and registers the Ecore metadata for CircleChartDataFieldsInstance, a subclass of
 * SerialChartDataFieldsInstance with one extra Marker reference. init() loads the two packages it
 * depends on and creates the class and the reference. It then sets names, types and the supertype,
 * attaches the designer annotations and freezes the package. The Marker getter reads position 0 of
 * the class's own feature list, so createPackageContents() has to run first.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the CircleChartDataFields model: the classes and features that CircleChartDataFieldsPackage declares, with their
 * names, types, supertypes and the property annotations taken from CircleChartDataFieldsConstants. The feature ids
 * are those of CircleChartDataFieldsPackage.
 */
public class CircleChartDataFieldsPackageImpl extends EPackageImpl implements CircleChartDataFieldsPackage {

	private EClass circleChartDataFieldsInstanceEClass = null;

	/**
	 * Static so that init() builds the package once; it is set before the dependencies load, so a
	 * call back into init() returns the registered package instead of building another.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private CircleChartDataFieldsPackageImpl() {
		super(eNS_URI, CircleChartDataFieldsFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static CircleChartDataFieldsPackage init() {
		if (isInited) {
			return (CircleChartDataFieldsPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registered object of another class is not reused; a new package is built instead and
		// put in the registry at the end.
		CircleChartDataFieldsPackageImpl thePackage = registered instanceof CircleChartDataFieldsPackageImpl ? (CircleChartDataFieldsPackageImpl) registered : new CircleChartDataFieldsPackageImpl();
		isInited = true;

		// Touching eINSTANCE makes SerialChartDataFieldsPackage and EcorePackage register, and
		// initializePackageContents() needs both for the supertype and the EObject type.
		SerialChartDataFieldsPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getCircleChartDataFieldsInstance() {
		return circleChartDataFieldsInstanceEClass;
	}

	@Override
	public EReference getCircleChartDataFieldsInstance_Marker() {
		return (EReference) circleChartDataFieldsInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public CircleChartDataFieldsFactory getCircleChartDataFieldsFactory() {
		return (CircleChartDataFieldsFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		circleChartDataFieldsInstanceEClass = createEClass(0);
		// Id 3 is the feature's id within the whole class, counting inherited features, while the
		// getter reaches the same reference at local position 0.
		createEReference(circleChartDataFieldsInstanceEClass, 3);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		SerialChartDataFieldsPackage theSerialChartDataFieldsPackage = (SerialChartDataFieldsPackage) EPackage.Registry.INSTANCE.getEPackage(SerialChartDataFieldsPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// SerialChartDataFieldsInstance supplies the inherited features, so this class adds only
		// Marker.
		circleChartDataFieldsInstanceEClass.getESuperTypes().add(theSerialChartDataFieldsPackage.getSerialChartDataFieldsInstance());

		initEClass(circleChartDataFieldsInstanceEClass, CircleChartDataFieldsInstance.class, "CircleChartDataFieldsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Marker is a single optional contained EObject: bounds 0 and 1, composite, no proxy
		// resolution, not unsettable.
		initEReference(getCircleChartDataFieldsInstance_Marker(), theEcorePackage.getEObject(), null, "Marker", null, 0, 1, CircleChartDataFieldsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Marker receives PropertyInfo, TypeDispatchedBy, PossibleTypes and an AllowDataBinding
		// entry with no details. Each details array alternates keys and values.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(circleChartDataFieldsInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(circleChartDataFieldsInstanceEClass, source, new String[] { "en", "CircleChartDataFields", "ru", "ПоляДанныхКруговойДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getCircleChartDataFieldsInstance_Marker(), source, new String[] { "en", "Marker", "ru", "Маркер" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getCircleChartDataFieldsInstance_Marker(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		addAnnotation(getCircleChartDataFieldsInstance_Marker(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The allowed type is recorded as a plain string and is kept apart from the reference's
		// Ecore type, EObject.
		addAnnotation(getCircleChartDataFieldsInstance_Marker(), source, new String[] { "value", "Std::String" });
	}
}
