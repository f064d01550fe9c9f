/*
 * Builds the EMF metadata for the popup component model: one EClass with a single containment
 * reference, two supertypes and the designer annotations on both. init runs a fixed sequence of
 * create contents, initialize contents, freeze and register. The first phase only allocates the
 * class and reference, so the index-based getter works after it, and names, types and annotations
 * arrive in the second phase.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the PopupComponent model: the classes and features that PopupComponentPackage declares, with their
 * names, types, supertypes and the property annotations taken from PopupComponentConstants. The feature ids
 * are those of PopupComponentPackage.
 */
public class PopupComponentPackageImpl extends EPackageImpl implements PopupComponentPackage {

	/**
	 * Stays null until createPackageContents runs. Before that, getPopupComponentInstance returns
	 * null and the feature getter throws.
	 */
	private EClass popupComponentInstanceEClass = null;

	/**
	 * Static, and set before any contents are built. A nested init call made while dependency
	 * packages load returns whatever the registry holds for the URI at that moment instead of
	 * building a second package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private PopupComponentPackageImpl() {
		super(eNS_URI, PopupComponentFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static PopupComponentPackage init() {
		if (isInited) {
			return (PopupComponentPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance of this class already in the registry. Any other entry under the URI,
		// such as a descriptor, is replaced by the final put.
		PopupComponentPackageImpl thePackage = registered instanceof PopupComponentPackageImpl ? (PopupComponentPackageImpl) registered : new PopupComponentPackageImpl();
		isInited = true;

		// Reading each dependency's eINSTANCE initializes that package first, so the registry
		// lookups in initializePackageContents find the supertype and type packages ready.
		CustomComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing comes only after both phases, and registration comes last, so other lookups see
		// a finished package.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getPopupComponentInstance() {
		return popupComponentInstanceEClass;
	}

	@Override
	public EReference getPopupComponentInstance_CloseOnClickOutside() {
		// Finds the feature by position: index 0 is the first reference created in
		// createPackageContents, so reordering those calls changes what this returns.
		return (EReference) popupComponentInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public PopupComponentFactory getPopupComponentFactory() {
		return (PopupComponentFactory) getEFactoryInstance();
	}

	/**
	 * First phase, guarded by isCreated so repeat calls do nothing. It creates classifier id 0 and
	 * one unnamed, untyped reference with an explicit id.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		popupComponentInstanceEClass = createEClass(0);
		createEReference(popupComponentInstanceEClass, 24);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		CustomComponentPackage theCustomComponentPackage = (CustomComponentPackage) EPackage.Registry.INSTANCE.getEPackage(CustomComponentPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Supertypes keep the order added. EMF lists inherited features ahead of the class's own
		// in its full feature list.
		popupComponentInstanceEClass.getESuperTypes().add(theCustomComponentPackage.getCustomComponentInstance());
		popupComponentInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(popupComponentInstanceEClass, PopupComponentInstance.class, "PopupComponentInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The type is DataBinding with EObject as its argument, built from two EGenericType
		// objects because a bare EClass cannot carry a type argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make it optional and single-valued. As a non-transient containment that does
		// not resolve proxies, the binding is owned by the instance and saved with it.
		initEReference(getPopupComponentInstance_CloseOnClickOutside(), g1, null, "CloseOnClickOutside", null, 0, 1, PopupComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The details array holds alternating key/value pairs, so this gives two entries keyed by
		// language code.
		addAnnotation(popupComponentInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(popupComponentInstanceEClass, source, new String[] { "en", "PopupComponent", "ru", "ВсплывающийКомпонент" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getPopupComponentInstance_CloseOnClickOutside(), source, new String[] { "en", "CloseOnClickOutside", "ru", "ЗакрыватьПриНажатииСнаружи" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getPopupComponentInstance_CloseOnClickOutside(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The single value entry holds two type names joined by a vertical bar.
		addAnnotation(getPopupComponentInstance_CloseOnClickOutside(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
