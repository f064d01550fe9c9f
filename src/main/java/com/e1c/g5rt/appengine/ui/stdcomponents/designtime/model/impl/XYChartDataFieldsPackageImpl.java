/*
 * Builds the Ecore metadata for XYChartDataFieldsInstance: one concrete EClass that extends
 * SerialChartDataFieldsInstance and adds a single optional containment reference, Marker, typed
 * EObject. init loads the SerialChartDataFields and Ecore packages, then creates, initializes and
 * annotates the class, freezes the package and registers it last. The annotations give the class a
 * namespace and display names, and give Marker a dispatch key, an allowed type and a data binding
 * marker.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the XYChartDataFields model: the classes and features that XYChartDataFieldsPackage declares, with their
 * names, types, supertypes and the property annotations taken from XYChartDataFieldsConstants. The feature ids
 * are those of XYChartDataFieldsPackage.
 */
public class XYChartDataFieldsPackageImpl extends EPackageImpl implements XYChartDataFieldsPackage {

	private EClass xYChartDataFieldsInstanceEClass = null;

	/**
	 * Shared across callers. It flips before the dependencies load, so a re-entrant init returns
	 * the registry entry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private XYChartDataFieldsPackageImpl() {
		super(eNS_URI, XYChartDataFieldsFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static XYChartDataFieldsPackage init() {
		if (isInited) {
			return (XYChartDataFieldsPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// An XYChartDataFieldsPackageImpl already in the registry is reused; any other entry leads
		// to a new instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		XYChartDataFieldsPackageImpl thePackage = registered instanceof XYChartDataFieldsPackageImpl ? (XYChartDataFieldsPackageImpl) registered : new XYChartDataFieldsPackageImpl();
		isInited = true;

		// Forces both packages to load so the registry lookups in initializePackageContents can
		// find their classes.
		SerialChartDataFieldsPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getXYChartDataFieldsInstance() {
		return xYChartDataFieldsInstanceEClass;
	}

	/**
	 * Reads position 0 of the class's own feature list, which is the Marker reference created in
	 * createPackageContents.
	 */
	@Override
	public EReference getXYChartDataFieldsInstance_Marker() {
		return (EReference) xYChartDataFieldsInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public XYChartDataFieldsFactory getXYChartDataFieldsFactory() {
		return (XYChartDataFieldsFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Id 3 is the feature id passed to createEReference, while the reference sits at list
		// position 0, which the getter uses; the two numbers are not interchangeable.
		xYChartDataFieldsInstanceEClass = createEClass(0);
		createEReference(xYChartDataFieldsInstanceEClass, 3);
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

		// The supertype is added before initEClass, so the serial chart data fields are inherited
		// and only Marker is declared here.
		xYChartDataFieldsInstanceEClass.getESuperTypes().add(theSerialChartDataFieldsPackage.getSerialChartDataFieldsInstance());

		initEClass(xYChartDataFieldsInstanceEClass, XYChartDataFieldsInstance.class, "XYChartDataFieldsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0 to 1 with containment and no proxy resolution: there is at most one Marker
		// object, owned by this instance and saved with it.
		initEReference(getXYChartDataFieldsInstance_Marker(), theEcorePackage.getEObject(), null, "Marker", null, 0, 1, XYChartDataFieldsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its namespace URI, so its class and reference can be
		// addressed by URI.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details are alternating keys and values; the ru value is written as Unicode escapes, and
		// the en value gives the namespace.
		addAnnotation(xYChartDataFieldsInstanceEClass, source, new String[] { "ru", "\u0421\u0442\u0434::\u0418\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441::\u0414\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u044B", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(xYChartDataFieldsInstanceEClass, source, new String[] { "en", "XYChartDataFields", "ru", "\u041F\u043E\u043B\u044F\u0414\u0430\u043D\u043D\u044B\u0445XY\u0414\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u044B" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getXYChartDataFieldsInstance_Marker(), source, new String[] { "en", "Marker", "ru", "\u041C\u0430\u0440\u043A\u0435\u0440" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Marker's dispatch key is Type in both languages.
		addAnnotation(getXYChartDataFieldsInstance_Marker(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty details array still adds the annotation, so it acts as a presence marker on
		// Marker.
		addAnnotation(getXYChartDataFieldsInstance_Marker(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Marker allows one type, Std::String, while its Ecore type stays EObject.
		addAnnotation(getXYChartDataFieldsInstance_Marker(), source, new String[] { "value", "Std::String" });
	}
}
