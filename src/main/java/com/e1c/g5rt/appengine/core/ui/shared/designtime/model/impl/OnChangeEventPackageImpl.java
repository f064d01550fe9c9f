/*
 * Builds and registers the Ecore metadata for the change event: one EClass that extends
 * ComponentEventInstance and EG5TypedValue and adds two contained DataBinding<EObject> references.
 * init() reuses or constructs the package and forces the ComponentEvent, XCoreYaml and Ecore
 * packages to initialize. It then creates the bare class and references, initializes names, types
 * and annotations, freezes the result and registers it under eNS_URI. The NewValue and OldValue
 * getters read the class's own feature list by position, so they depend on the order in which the
 * references are created.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnChangeEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnChangeEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnChangeEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the OnChangeEvent model: the classes and features that OnChangeEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from OnChangeEventConstants. The feature ids
 * are those of OnChangeEventPackage.
 */
public class OnChangeEventPackageImpl extends EPackageImpl implements OnChangeEventPackage {

	/**
	 * Null until createPackageContents runs; all getters and annotation methods dereference it.
	 */
	private EClass onChangeEventInstanceEClass = null;

	/**
	 * Static guard; after the first init() call, later calls only return the registered package.
	 */
	private static boolean isInited = false;

	/**
	 * The per-instance flags keep creation and initialization to one run each for a given package
	 * object.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so init() is the only way to get the package; the factory's eINSTANCE is attached
	 * during construction.
	 */
	private OnChangeEventPackageImpl() {
		super(eNS_URI, OnChangeEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static OnChangeEventPackage init() {
		// The flag is set before the dependency packages are touched, so a re-entrant call during
		// their setup returns whatever is registered then.
		if (isInited) {
			return (OnChangeEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registered entry is reused only if it is this implementation class; otherwise, as with
		// a descriptor, a new package is built.
		OnChangeEventPackageImpl thePackage = registered instanceof OnChangeEventPackageImpl ? (OnChangeEventPackageImpl) registered : new OnChangeEventPackageImpl();
		isInited = true;

		// Forcing the ComponentEvent package to initialize makes ComponentEventInstance available
		// as a supertype; the XCoreYaml and Ecore packages supply EG5TypedValue, DataBinding and
		// EObject.
		ComponentEventPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Creation has to run before initialization, which fills in the objects created here.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registration is last, so lookups by URI see only the finished package.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getOnChangeEventInstance() {
		return onChangeEventInstanceEClass;
	}

	@Override
	public EReference getOnChangeEventInstance_NewValue() {
		// NewValue is index 0 of the locally declared features because it is created first;
		// inherited component event features are not in this list.
		return (EReference) onChangeEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOnChangeEventInstance_OldValue() {
		// OldValue is index 1, the second reference created.
		return (EReference) onChangeEventInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public OnChangeEventFactory getOnChangeEventFactory() {
		return (OnChangeEventFactory) getEFactoryInstance();
	}

	/**
	 * Allocates only the EClass and its two references; supertypes, names and types follow in
	 * initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		onChangeEventInstanceEClass = createEClass(0);
		createEReference(onChangeEventInstanceEClass, 1);
		// This call order fixes the list positions that the index getters read; swapping the calls
		// would swap NewValue and OldValue.
		createEReference(onChangeEventInstanceEClass, 2);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Each lookup relies on init() having touched that package first, so it is registered by
		// the time it is read here.
		ComponentEventPackage theComponentEventPackage = (ComponentEventPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentEventPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// ComponentEventInstance comes first and EG5TypedValue second; EG5TypedValue supplies the
		// G5Type feature that the instance class reads reflectively.
		onChangeEventInstanceEClass.getESuperTypes().add(theComponentEventPackage.getComponentEventInstance());
		onChangeEventInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		// Binds the EClass to the OnChangeEventInstance interface as a concrete class that the
		// factory can instantiate.
		initEClass(onChangeEventInstanceEClass, OnChangeEventInstance.class, "OnChangeEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A new DataBinding<EObject> generic type is built for each reference instead of sharing
		// one between NewValue and OldValue.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// NewValue is 0..1, stored, changeable and contained; it does not resolve proxies and has
		// no unset state apart from null. OldValue repeats these flags.
		initEReference(getOnChangeEventInstance_NewValue(), g1, null, "NewValue", null, 0, 1, OnChangeEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOnChangeEventInstance_OldValue(), g1, null, "OldValue", null, 0, 1, OnChangeEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource named by its namespace URI before the annotations are
		// added.
		createResource(eNS_URI);

		// The annotation methods are declared in a different order from these calls; the calls
		// here decide the order in which annotations are added.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Presentation names as "en" and "ru" key/value pairs.
		addAnnotation(onChangeEventInstanceEClass, source, new String[] { "en", "OnChangeEvent", "ru", "СобытиеПриИзменении" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Annotations are attached to references found by index, so createPackageContents must
		// already have run.
		addAnnotation(getOnChangeEventInstance_NewValue(), source, new String[] { "en", "NewValue", "ru", "НовоеЗначение" });
		addAnnotation(getOnChangeEventInstance_OldValue(), source, new String[] { "en", "OldValue", "ru", "СтароеЗначение" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references are dispatched by a key named Type in each language.
		addAnnotation(getOnChangeEventInstance_NewValue(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnChangeEventInstance_OldValue(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The "ru" and "en" entries give the class's namespace in each language.
		addAnnotation(onChangeEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс", "en", "Std::Interface" });
	}
}
