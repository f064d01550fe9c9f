/*
 * Builds the Ecore metadata for the scale-change event model and registers it under its namespace
 * URI. init runs in a fixed order. It marks the package as started, loads the component-event,
 * XCoreYaml and Ecore packages, and creates the bare EClass with two references. It then
 * initializes names, types, the supertype and annotations, freezes the package and registers it.
 * The NewScale and OldScale getters read the class's feature list by position, so
 * createPackageContents must have run first.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the OnGanttChartScaleChangeEvent model: the classes and features that OnGanttChartScaleChangeEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from OnGanttChartScaleChangeEventConstants. The feature ids
 * are those of OnGanttChartScaleChangeEventPackage.
 */
public class OnGanttChartScaleChangeEventPackageImpl extends EPackageImpl implements OnGanttChartScaleChangeEventPackage {

	private EClass onGanttChartScaleChangeEventInstanceEClass = null;

	/**
	 * This flag is shared by every object of the class: after the first init, later calls only
	 * fetch the package from the registry.
	 */
	private static boolean isInited = false;

	/**
	 * isCreated and isInitialized each stop their phase from running twice on the same object. A
	 * second run would add another set of references and a repeated supertype.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Only init constructs the package, passing the factory's eINSTANCE so the package and the
	 * factory are linked.
	 */
	private OnGanttChartScaleChangeEventPackageImpl() {
		super(eNS_URI, OnGanttChartScaleChangeEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static OnGanttChartScaleChangeEventPackage init() {
		if (isInited) {
			return (OnGanttChartScaleChangeEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An object of this class already in the registry is reused. Any other entry, or none,
		// leads to a new package that replaces the entry at the end.
		OnGanttChartScaleChangeEventPackageImpl thePackage = registered instanceof OnGanttChartScaleChangeEventPackageImpl ? (OnGanttChartScaleChangeEventPackageImpl) registered : new OnGanttChartScaleChangeEventPackageImpl();
		isInited = true;

		// Reading eINSTANCE of each dependency ensures those packages are available when
		// initializePackageContents fetches them from the registry.
		ComponentEventPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getOnGanttChartScaleChangeEventInstance() {
		return onGanttChartScaleChangeEventInstanceEClass;
	}

	@Override
	public EReference getOnGanttChartScaleChangeEventInstance_NewScale() {
		// Index 0 is NewScale and index 1 is OldScale, matching the order of the createEReference
		// calls.
		return (EReference) onGanttChartScaleChangeEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOnGanttChartScaleChangeEventInstance_OldScale() {
		return (EReference) onGanttChartScaleChangeEventInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public OnGanttChartScaleChangeEventFactory getOnGanttChartScaleChangeEventFactory() {
		return (OnGanttChartScaleChangeEventFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Creation only makes the structure. Names, types and bounds are filled in by
		// initializePackageContents.
		onGanttChartScaleChangeEventInstanceEClass = createEClass(0);
		createEReference(onGanttChartScaleChangeEventInstanceEClass, 0);
		createEReference(onGanttChartScaleChangeEventInstanceEClass, 1);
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

		// Only the component-event instance class is a supertype here, so this event carries no
		// typed-value feature.
		onGanttChartScaleChangeEventInstanceEClass.getESuperTypes().add(theComponentEventPackage.getComponentEventInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(onGanttChartScaleChangeEventInstanceEClass, OnGanttChartScaleChangeEventInstance.class, "OnGanttChartScaleChangeEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference gets its own DataBinding<EObject> generic type, since the feature
		// contains the generic type object it is given.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Lower bound 0 and upper bound 1 with the composite flag make NewScale optional,
		// single-valued and contained by the event.
		initEReference(getOnGanttChartScaleChangeEventInstance_NewScale(), g1, null, "NewScale", null, 0, 1, OnGanttChartScaleChangeEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOnGanttChartScaleChangeEventInstance_OldScale(), g1, null, "OldScale", null, 0, 1, OnGanttChartScaleChangeEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Each annotation method reuses the indexed getters, so it relies on the references
		// existing at the positions created above.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(onGanttChartScaleChangeEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// The details alternate key and value: en gives the English presentation and ru the
		// Russian one.
		addAnnotation(onGanttChartScaleChangeEventInstanceEClass, source, new String[] { "en", "OnGanttChartScaleChangeEvent", "ru", "СобытиеПриИзмененииМасштабаДиаграммыГанта" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getOnGanttChartScaleChangeEventInstance_NewScale(), source, new String[] { "en", "NewScale", "ru", "НовыйМасштаб" });
		addAnnotation(getOnGanttChartScaleChangeEventInstance_OldScale(), source, new String[] { "en", "OldScale", "ru", "СтарыйМасштаб" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getOnGanttChartScaleChangeEventInstance_NewScale(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnGanttChartScaleChangeEventInstance_OldScale(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The detail entry has the single key value, holding one string with two type names joined
		// by a bar, stored as given.
		addAnnotation(getOnGanttChartScaleChangeEventInstance_NewScale(), source, new String[] { "value", "Std::Interface::Charts::GanttChartScale|Std::Auto" });
		addAnnotation(getOnGanttChartScaleChangeEventInstance_OldScale(), source, new String[] { "value", "Std::Interface::Charts::GanttChartScale|Std::Auto" });
	}
}
