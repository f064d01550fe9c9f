/*
 * Builds, freezes and registers the Ecore metadata for the row-edit event: one `EClass` with two
 * containment references, `Row` and `StandardProcessing`, plus bilingual annotations. `init` loads
 * the dependency packages, then runs `createPackageContents`, `initializePackageContents`,
 * `freeze` and the registry put in that order. The getters read features by list position, so they
 * depend on creation order. Per-object flags keep each build step from running twice.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowEditEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowEditEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowEditEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the OnRowEditEvent model: the classes and features that OnRowEditEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from OnRowEditEventConstants. The feature ids
 * are those of OnRowEditEventPackage.
 */
public class OnRowEditEventPackageImpl extends EPackageImpl implements OnRowEditEventPackage {

	/**
	 * Remains null until `createPackageContents`; the getters below would throw if called earlier.
	 */
	private EClass onRowEditEventInstanceEClass = null;

	/**
	 * Class-wide flag: after the first `init` no further package is built.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so packages come only from `init`; the factory handed up becomes this package's
	 * factory instance.
	 */
	private OnRowEditEventPackageImpl() {
		super(eNS_URI, OnRowEditEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static OnRowEditEventPackage init() {
		if (isInited) {
			return (OnRowEditEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// A package object already stored under the URI is reused; any other registry entry is
		// overwritten at the end of `init`.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		OnRowEditEventPackageImpl thePackage = registered instanceof OnRowEditEventPackageImpl ? (OnRowEditEventPackageImpl) registered : new OnRowEditEventPackageImpl();
		// Flagged before dependencies load, so a nested `init` reached through them reads the
		// registry rather than building again.
		isInited = true;

		// Forcing these packages to load puts them in the registry, where
		// `initializePackageContents` looks them up.
		ComponentEventPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing follows both build steps, once the metadata is complete.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getOnRowEditEventInstance() {
		return onRowEditEventInstanceEClass;
	}

	@Override
	public EReference getOnRowEditEventInstance_Row() {
		// Position 0 is the first reference created in `createPackageContents`, and position 1 the
		// second; reordering those calls swaps what these getters return.
		return (EReference) onRowEditEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOnRowEditEventInstance_StandardProcessing() {
		return (EReference) onRowEditEventInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public OnRowEditEventFactory getOnRowEditEventFactory() {
		return (OnRowEditEventFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The ids are recorded by `EPackageImpl`; the getters use list positions instead: `Row` at
		// 0, `StandardProcessing` at 1.
		onRowEditEventInstanceEClass = createEClass(0);
		createEReference(onRowEditEventInstanceEClass, 1);
		createEReference(onRowEditEventInstanceEClass, 2);
	}

	public void initializePackageContents() {
		// Repeating this step would add supertypes and annotations a second time, hence the guard.
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These packages are present because `init` loaded them first; a missing one would come
		// back null and fail at the supertype lines.
		ComponentEventPackage theComponentEventPackage = (ComponentEventPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentEventPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Supertypes are added in this order: the component event class, then `EG5TypedValue` for
		// the G5 type feature.
		onRowEditEventInstanceEClass.getESuperTypes().add(theComponentEventPackage.getComponentEventInstance());
		onRowEditEventInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(onRowEditEventInstanceEClass, OnRowEditEventInstance.class, "OnRowEditEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference gets its own `DataBinding` generic type, because a generic type is
		// contained by the feature it types. `g2` is the type argument, `EObject` for `Row`.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// 0..1, changeable and composite: the event object owns the binding, without proxy
		// resolution.
		initEReference(getOnRowEditEventInstance_Row(), g1, null, "Row", null, 0, 1, OnRowEditEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// `EBooleanObject` as the argument makes `StandardProcessing` a `DataBinding<Boolean>`.
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOnRowEditEventInstance_StandardProcessing(), g1, null, "StandardProcessing", null, 0, 1, OnRowEditEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Runs after the class is built, since the helpers reach features through the index-based
		// getters.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Alternating key/value details: a language code, then the type namespace in that
		// language.
		addAnnotation(onRowEditEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Списки", "en", "Std::Interface::Lists" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// English and Russian display names of the row-edit event type.
		addAnnotation(onRowEditEventInstanceEClass, source, new String[] { "en", "OnRowEditEvent", "ru", "СобытиеПриРедактированииСтроки" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getOnRowEditEventInstance_Row(), source, new String[] { "en", "Row", "ru", "Строка" });
		// Per-language display names for the two references.
		addAnnotation(getOnRowEditEventInstance_StandardProcessing(), source, new String[] { "en", "StandardProcessing", "ru", "СтандартнаяОбработка" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references carry an identical dispatch entry naming `Type`.
		addAnnotation(getOnRowEditEventInstance_Row(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnRowEditEventInstance_StandardProcessing(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// `StandardProcessing` alone gets a `PossibleTypes` entry, with `Std::Boolean` as its
		// value.
		addAnnotation(getOnRowEditEventInstance_StandardProcessing(), source, new String[] { "value", "Std::Boolean" });
	}
}
