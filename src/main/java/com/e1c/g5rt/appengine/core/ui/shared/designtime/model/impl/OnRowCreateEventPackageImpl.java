/*
 * Builds, freezes and registers the Ecore metadata for the row-creation event: one `EClass` with
 * three containment references typed as `DataBinding` over `EObject` or `Boolean`, plus bilingual
 * annotations. `init` runs a fixed sequence: load dependency packages, `createPackageContents`,
 * `initializePackageContents`, `freeze`, then registry put. The feature getters index into the
 * class's feature list, so they depend on the creation order. The `isCreated` and `isInitialized`
 * flags make each build step run once per package object.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowCreateEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowCreateEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowCreateEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the OnRowCreateEvent model: the classes and features that OnRowCreateEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from OnRowCreateEventConstants. The feature ids
 * are those of OnRowCreateEventPackage.
 */
public class OnRowCreateEventPackageImpl extends EPackageImpl implements OnRowCreateEventPackage {

	/**
	 * Null until `createPackageContents` runs, and every getter below dereferences it, so none may
	 * be called before that step.
	 */
	private EClass onRowCreateEventInstanceEClass = null;

	/**
	 * Static, so it guards the class as a whole: after the first `init` every later call only
	 * reads the registry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so `init` is the only way to obtain a built package; the factory passed up becomes
	 * the package's factory instance.
	 */
	private OnRowCreateEventPackageImpl() {
		super(eNS_URI, OnRowCreateEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static OnRowCreateEventPackage init() {
		if (isInited) {
			return (OnRowCreateEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Reuses a package object already stored under this URI; anything else there, such as a
		// descriptor, is replaced by the freshly built instance at the end.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		OnRowCreateEventPackageImpl thePackage = registered instanceof OnRowCreateEventPackageImpl ? (OnRowCreateEventPackageImpl) registered : new OnRowCreateEventPackageImpl();
		// Set before the dependencies are touched, so a nested `init` triggered while loading them
		// goes to the registry instead of building a second package.
		isInited = true;

		// Reading `eINSTANCE` forces each referenced package to load and register;
		// `initializePackageContents` then fetches them from the registry by URI.
		ComponentEventPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing marks the metadata as complete, so it has to follow both build steps.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getOnRowCreateEventInstance() {
		return onRowCreateEventInstanceEClass;
	}

	@Override
	public EReference getOnRowCreateEventInstance_Row() {
		// Index 0 is simply the first reference created in `createPackageContents`; reordering
		// those calls would make this getter return a different feature.
		return (EReference) onRowCreateEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOnRowCreateEventInstance_CreatingRowType() {
		return (EReference) onRowCreateEventInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getOnRowCreateEventInstance_StandardProcessing() {
		return (EReference) onRowCreateEventInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public OnRowCreateEventFactory getOnRowCreateEventFactory() {
		return (OnRowCreateEventFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		// Guards against a second build of the same object, which would append duplicate
		// references and shift nothing the getters expect.
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The numbers are ids recorded by `EPackageImpl`; the getters ignore them and rely on list
		// position: `Row` at 0, `CreatingRowType` at 1, `StandardProcessing` at 2.
		onRowCreateEventInstanceEClass = createEClass(0);
		createEReference(onRowCreateEventInstanceEClass, 1);
		createEReference(onRowCreateEventInstanceEClass, 2);
		createEReference(onRowCreateEventInstanceEClass, 3);
	}

	public void initializePackageContents() {
		// Same once-only guard; running twice would add the supertypes and annotations again.
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups succeed because `init` loaded the three packages first; called without
		// that, a missing package would give null and the supertype lines below would throw.
		ComponentEventPackage theComponentEventPackage = (ComponentEventPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentEventPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Two supertypes in this order: the component event class, then `EG5TypedValue`, which
		// contributes the G5 type feature the instance class reads.
		onRowCreateEventInstanceEClass.getESuperTypes().add(theComponentEventPackage.getComponentEventInstance());
		onRowCreateEventInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		// Declares the class as concrete and not an interface, with the generated
		// `OnRowCreateEventInstance` interface as its instance class.
		initEClass(onRowCreateEventInstanceEClass, OnRowCreateEventInstance.class, "OnRowCreateEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// `g1` is the raw `DataBinding` classifier and `g2` its single type argument, giving
		// `DataBinding<EObject>`; a fresh pair is built per reference because a feature contains
		// its generic type.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0 to 1, changeable and composite, so the event object owns its `DataBinding`;
		// proxies are not resolved and the feature is not unsettable.
		initEReference(getOnRowCreateEventInstance_Row(), g1, null, "Row", null, 0, 1, OnRowCreateEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOnRowCreateEventInstance_CreatingRowType(), g1, null, "CreatingRowType", null, 0, 1, OnRowCreateEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// `EBooleanObject` as argument yields `DataBinding<Boolean>` for `StandardProcessing`.
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOnRowCreateEventInstance_StandardProcessing(), g1, null, "StandardProcessing", null, 0, 1, OnRowCreateEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Wraps the package in a resource under its own namespace URI.
		createResource(eNS_URI);

		// Annotations come last because each helper finds the features through the index-based
		// getters, which need the class fully built.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The detail array alternates keys and values; here each key is a language code followed
		// by the type namespace in that language.
		addAnnotation(onRowCreateEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Списки", "en", "Std::Interface::Lists" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Display name of the event type in English and Russian.
		addAnnotation(onRowCreateEventInstanceEClass, source, new String[] { "en", "OnRowCreateEvent", "ru", "СобытиеПриСозданииСтроки" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Gives each reference a display name per language, keyed by language code.
		addAnnotation(getOnRowCreateEventInstance_Row(), source, new String[] { "en", "Row", "ru", "Строка" });
		addAnnotation(getOnRowCreateEventInstance_CreatingRowType(), source, new String[] { "en", "CreatingRowType", "ru", "ТипСоздаваемойСтроки" });
		addAnnotation(getOnRowCreateEventInstance_StandardProcessing(), source, new String[] { "en", "StandardProcessing", "ru", "СтандартнаяОбработка" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All three references get the same dispatch entry naming `Type`.
		addAnnotation(getOnRowCreateEventInstance_Row(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnRowCreateEventInstance_CreatingRowType(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnRowCreateEventInstance_StandardProcessing(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only `StandardProcessing` gets a `PossibleTypes` entry, with `Std::Boolean` as its
		// value; the other references have none.
		addAnnotation(getOnRowCreateEventInstance_StandardProcessing(), source, new String[] { "value", "Std::Boolean" });
	}
}
