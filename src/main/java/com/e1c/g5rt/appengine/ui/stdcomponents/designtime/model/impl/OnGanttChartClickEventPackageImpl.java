/*
 * Builds and registers the Ecore metadata for the click-event model: one EClass with two contained
 * references, Item and Interval, each typed DataBinding<EObject>. init drives the sequence. It
 * loads the packages this one depends on, then runs createPackageContents to make the bare class
 * and references. Next it runs initializePackageContents to name and type them and attach
 * annotations, and finally it freezes and registers the result. The feature getters find
 * references by position in the class's feature list, so they work only after
 * createPackageContents.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the OnGanttChartClickEvent model: the classes and features that OnGanttChartClickEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from OnGanttChartClickEventConstants. The feature ids
 * are those of OnGanttChartClickEventPackage.
 */
public class OnGanttChartClickEventPackageImpl extends EPackageImpl implements OnGanttChartClickEventPackage {

	private EClass onGanttChartClickEventInstanceEClass = null;

	/**
	 * This flag is static, so once init has run, later init calls skip construction and read the
	 * package from the registry instead.
	 */
	private static boolean isInited = false;

	/**
	 * Each phase flag makes its method run at most once per package object, so a repeated call
	 * returns without adding duplicate features or supertypes.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private OnGanttChartClickEventPackageImpl() {
		super(eNS_URI, OnGanttChartClickEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static OnGanttChartClickEventPackage init() {
		if (isInited) {
			return (OnGanttChartClickEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses a package object of this class already registered under the namespace URI, and
		// otherwise constructs one. Any other registry entry is replaced when the package is put
		// back at the end.
		OnGanttChartClickEventPackageImpl thePackage = registered instanceof OnGanttChartClickEventPackageImpl ? (OnGanttChartClickEventPackageImpl) registered : new OnGanttChartClickEventPackageImpl();
		isInited = true;

		// Touching eINSTANCE of each dependency makes sure those packages exist before
		// initializePackageContents fetches them from the registry for supertypes and types.
		ComponentEventPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// The order matters. Initialization reads the EClass and references that creation makes,
		// and freeze comes last, after all contents and annotations are in place.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getOnGanttChartClickEventInstance() {
		return onGanttChartClickEventInstanceEClass;
	}

	@Override
	public EReference getOnGanttChartClickEventInstance_Item() {
		// Index 0 is the first reference added in createPackageContents. The id argument passed
		// there does not decide this position.
		return (EReference) onGanttChartClickEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOnGanttChartClickEventInstance_Interval() {
		return (EReference) onGanttChartClickEventInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public OnGanttChartClickEventFactory getOnGanttChartClickEventFactory() {
		return (OnGanttChartClickEventFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The class and its references are added in the order the indexed getters expect: Item
		// first, then Interval.
		onGanttChartClickEventInstanceEClass = createEClass(0);
		createEReference(onGanttChartClickEventInstanceEClass, 1);
		createEReference(onGanttChartClickEventInstanceEClass, 2);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ComponentEventPackage theComponentEventPackage = (ComponentEventPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentEventPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The class gets two supertypes: the component-event instance class, and the typed-value
		// class that supplies the G5 type feature read by the instance's getG5Type.
		onGanttChartClickEventInstanceEClass.getESuperTypes().add(theComponentEventPackage.getComponentEventInstance());
		onGanttChartClickEventInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(onGanttChartClickEventInstanceEClass, OnGanttChartClickEventInstance.class, "OnGanttChartClickEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A fresh DataBinding<EObject> generic type is built for each reference, because each
		// reference contains the generic type object it is given.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 with the composite flag make Item an optional single value owned by the
		// event object.
		initEReference(getOnGanttChartClickEventInstance_Item(), g1, null, "Item", null, 0, 1, OnGanttChartClickEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOnGanttChartClickEventInstance_Interval(), g1, null, "Interval", null, 0, 1, OnGanttChartClickEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Annotations are added after createResource. Each one is a source URI with details given
		// as alternating key and value strings, for example en mapped to Item.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(onGanttChartClickEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(onGanttChartClickEventInstanceEClass, source, new String[] { "en", "OnGanttChartClickEvent", "ru", "СобытиеПриНажатииНаДиаграммуГанта" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getOnGanttChartClickEventInstance_Item(), source, new String[] { "en", "Item", "ru", "Элемент" });
		addAnnotation(getOnGanttChartClickEventInstance_Interval(), source, new String[] { "en", "Interval", "ru", "Интервал" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getOnGanttChartClickEventInstance_Item(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnGanttChartClickEventInstance_Interval(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
