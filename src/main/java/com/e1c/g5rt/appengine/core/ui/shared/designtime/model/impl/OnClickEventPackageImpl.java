/*
 * Builds the Ecore metadata for the OnClickEvent model at runtime. It defines one class,
 * OnClickEventInstance, with a single optional StandardProcessing reference. The static init runs
 * four steps in a fixed order: createPackageContents makes the bare class and feature,
 * initializePackageContents names and types them and adds annotations, freeze locks the package,
 * and the package is put in the global registry. The feature getters read features by list
 * position, so they depend on the creation order and only work after createPackageContents has
 * run.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnClickEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnClickEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnClickEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the OnClickEvent model: the classes and features that OnClickEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from OnClickEventConstants. The feature ids
 * are those of OnClickEventPackage.
 */
public class OnClickEventPackageImpl extends EPackageImpl implements OnClickEventPackage {

	/**
	 * Null until createPackageContents assigns it, and never reassigned after that.
	 */
	private EClass onClickEventInstanceEClass = null;

	/**
	 * Static, so it guards init across the whole class, unlike the two per-instance flags below.
	 */
	private static boolean isInited = false;

	/**
	 * Makes createPackageContents a no-op on repeat calls.
	 */
	private boolean isCreated = false;

	/**
	 * Makes initializePackageContents a no-op on repeat calls.
	 */
	private boolean isInitialized = false;

	/**
	 * Passes the namespace URI and the factory singleton, so the factory is tied to this package
	 * from construction.
	 */
	private OnClickEventPackageImpl() {
		super(eNS_URI, OnClickEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static OnClickEventPackage init() {
		// After the first call this simply returns whatever the registry holds under the namespace
		// URI.
		if (isInited) {
			return (OnClickEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Reuses a package object already registered under the URI if it is this class; anything
		// else, such as a descriptor, is replaced by a new instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		OnClickEventPackageImpl thePackage = registered instanceof OnClickEventPackageImpl ? (OnClickEventPackageImpl) registered : new OnClickEventPackageImpl();
		// Set before the dependent packages are touched, so a nested call to init during their
		// loading takes the early return instead of building a second package.
		isInited = true;

		// Touching these singletons forces their packages to initialize and register.
		// initializePackageContents then fetches them from the registry by namespace URI and would
		// get null otherwise.
		ComponentEventPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Contents must exist before initialization, which reads the class and feature back.
		// freeze comes last, once nothing more is added.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registration happens after the build, so the registry only ever receives a fully
		// initialized package from here.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getOnClickEventInstance() {
		return onClickEventInstanceEClass;
	}

	@Override
	public EReference getOnClickEventInstance_StandardProcessing() {
		// Index 0 is the StandardProcessing reference, the only feature created in
		// createPackageContents.
		return (EReference) onClickEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public OnClickEventFactory getOnClickEventFactory() {
		return (OnClickEventFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The classifier id 0 and feature id 0 must match the constants in OnClickEventPackage,
		// because the factory switches on the classifier id and the getters fetch features by
		// position.
		onClickEventInstanceEClass = createEClass(0);
		createEReference(onClickEventInstanceEClass, 0);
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

		// Makes ComponentEventInstance the supertype, matching OnClickEventInstanceImpl extending
		// ComponentEventInstanceImpl.
		onClickEventInstanceEClass.getESuperTypes().add(theComponentEventPackage.getComponentEventInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(onClickEventInstanceEClass, OnClickEventInstance.class, "OnClickEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the generic type DataBinding<EBooleanObject>: g1 is the DataBinding classifier
		// and g2 its single type argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make the value single and optional. IS_COMPOSITE makes it a containment
		// reference, so the event instance owns its binding object.
		initEReference(getOnClickEventInstance_StandardProcessing(), g1, null, "StandardProcessing", null, 0, 1, OnClickEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource whose URI is the namespace URI.
		createResource(eNS_URI);

		// Annotations are added only after every feature is initialized, because several of these
		// methods reach features through the index-based getters.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Details are alternating key/value pairs, giving the class's display name per language
		// code.
		addAnnotation(onClickEventInstanceEClass, source, new String[] { "en", "OnClickEvent", "ru", "СобытиеПриНажатии" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Gives the StandardProcessing property its English and Russian names.
		addAnnotation(getOnClickEventInstance_StandardProcessing(), source, new String[] { "en", "StandardProcessing", "ru", "СтандартнаяОбработка" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Pairs each language with the name Type for StandardProcessing under the TypeDispatchedBy
		// source.
		addAnnotation(getOnClickEventInstance_StandardProcessing(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Restricts the value under the single key "value" to Std::Boolean, which agrees with the
		// EBooleanObject type argument set in initializePackageContents.
		addAnnotation(getOnClickEventInstance_StandardProcessing(), source, new String[] { "value", "Std::Boolean" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Pairs are read as key/value, so listing "ru" before "en" here has no effect on the
		// result.
		addAnnotation(onClickEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс", "en", "Std::Interface" });
	}
}
