/*
 * Builds and registers the Ecore metadata for the auto-complete event: one EClass with
 * BaseObjectInstance as its supertype and three contained DataBinding references, typed String,
 * ArrayModel and Boolean. init() reuses or constructs the package and prepares the Project,
 * XCoreYaml and Ecore packages. It then creates the bare class and references, initializes names,
 * types and annotations, freezes the result and registers it under eNS_URI. Each feature getter
 * reads the class's own feature list by index, so it follows the order of the createEReference
 * calls.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnAutoCompleteEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnAutoCompleteEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnAutoCompleteEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the OnAutoCompleteEvent model: the classes and features that OnAutoCompleteEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from OnAutoCompleteEventConstants. The feature ids
 * are those of OnAutoCompleteEventPackage.
 */
public class OnAutoCompleteEventPackageImpl extends EPackageImpl implements OnAutoCompleteEventPackage {

	/**
	 * Null until createPackageContents runs, and dereferenced by every getter and annotation
	 * method afterwards.
	 */
	private EClass onAutoCompleteEventInstanceEClass = null;

	/**
	 * Static guard for the whole class; after the first init() call, later calls only read the
	 * registry.
	 */
	private static boolean isInited = false;

	/**
	 * These flags keep createPackageContents and initializePackageContents to one run each per
	 * package object.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so packages come only from init(); the factory's eINSTANCE is attached as it is
	 * constructed.
	 */
	private OnAutoCompleteEventPackageImpl() {
		super(eNS_URI, OnAutoCompleteEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static OnAutoCompleteEventPackage init() {
		// Because the flag is set before the dependency packages are touched, a nested call during
		// their setup ends here with whatever the registry holds at that point.
		if (isInited) {
			return (OnAutoCompleteEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An existing entry is kept only if it is already this implementation class; any other
		// registered object, such as a descriptor, is replaced by a new package.
		OnAutoCompleteEventPackageImpl thePackage = registered instanceof OnAutoCompleteEventPackageImpl ? (OnAutoCompleteEventPackageImpl) registered : new OnAutoCompleteEventPackageImpl();
		isInited = true;

		// Touching eClass() forces each of these packages to initialize, so
		// initializePackageContents can find BaseObjectInstance, DataBinding, ArrayModel and the
		// Ecore data types in the registry.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// The creation step has to come first, because initialization fills in the objects it
		// allocates.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing happens after both steps, once the metadata is complete.
		thePackage.freeze();

		// Registering last means registry lookups see the package only after it has been built.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getOnAutoCompleteEventInstance() {
		return onAutoCompleteEventInstanceEClass;
	}

	@Override
	public EReference getOnAutoCompleteEventInstance_Text() {
		// Text is index 0 because it is the first reference created.
		return (EReference) onAutoCompleteEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOnAutoCompleteEventInstance_AutoCompleteValues() {
		// AutoCompleteValues is index 1, the second reference created.
		return (EReference) onAutoCompleteEventInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getOnAutoCompleteEventInstance_StandardProcessing() {
		// StandardProcessing is index 2, the third reference created; inherited features are not
		// in this list.
		return (EReference) onAutoCompleteEventInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public OnAutoCompleteEventFactory getOnAutoCompleteEventFactory() {
		return (OnAutoCompleteEventFactory) getEFactoryInstance();
	}

	/**
	 * Only allocates the EClass and its three reference objects; everything else is configured in
	 * initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		onAutoCompleteEventInstanceEClass = createEClass(0);
		// These three calls fix the order of the feature list that the index getters read;
		// reordering them would mix up Text, AutoCompleteValues and StandardProcessing.
		createEReference(onAutoCompleteEventInstanceEClass, 0);
		createEReference(onAutoCompleteEventInstanceEClass, 1);
		createEReference(onAutoCompleteEventInstanceEClass, 2);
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
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Unlike the tree node, this class has only one supertype and no EG5TypedValue, so it has
		// no G5Type feature.
		onAutoCompleteEventInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		// Binds the EClass to the OnAutoCompleteEventInstance interface as a concrete class that
		// the factory can instantiate.
		initEClass(onAutoCompleteEventInstanceEClass, OnAutoCompleteEventInstance.class, "OnAutoCompleteEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference gets a new DataBinding generic type with its own type argument; g1 and g2
		// are rebuilt instead of being shared.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// Text is 0..1, stored, changeable and contained; it does not resolve proxies and has no
		// unset state apart from null. The other two references use the same flags.
		initEReference(getOnAutoCompleteEventInstance_Text(), g1, null, "Text", null, 0, 1, OnAutoCompleteEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// The ArrayModel type argument comes from the Project package, not from Ecore.
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getOnAutoCompleteEventInstance_AutoCompleteValues(), g1, null, "AutoCompleteValues", null, 0, 1, OnAutoCompleteEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// EBooleanObject makes the bound value a Boolean object rather than a primitive.
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOnAutoCompleteEventInstance_StandardProcessing(), g1, null, "StandardProcessing", null, 0, 1, OnAutoCompleteEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource named by its namespace URI before any annotations are
		// attached.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		// PossibleTypes is the one annotation group that the other two packages here do not add.
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details alternate key and value; the "ru" and "en" keys give the class's namespace in
		// each language.
		addAnnotation(onAutoCompleteEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ВводДанных", "en", "Std::Interface::DataInput" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Presentation names of the class, again as "en" and "ru" pairs.
		addAnnotation(onAutoCompleteEventInstanceEClass, source, new String[] { "en", "OnAutoCompleteEvent", "ru", "СобытиеПриАвтоПодборе" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// One PropertyInfo entry per reference, keyed by language. It is reached through the index
		// getters, so the references must already exist.
		addAnnotation(getOnAutoCompleteEventInstance_Text(), source, new String[] { "en", "Text", "ru", "Текст" });
		addAnnotation(getOnAutoCompleteEventInstance_AutoCompleteValues(), source, new String[] { "en", "AutoCompleteValues", "ru", "ЗначенияАвтоПодбора" });
		addAnnotation(getOnAutoCompleteEventInstance_StandardProcessing(), source, new String[] { "en", "StandardProcessing", "ru", "СтандартнаяОбработка" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All three references are marked as dispatched by a key named Type.
		addAnnotation(getOnAutoCompleteEventInstance_Text(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnAutoCompleteEventInstance_AutoCompleteValues(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnAutoCompleteEventInstance_StandardProcessing(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only Text and StandardProcessing receive a PossibleTypes value; AutoCompleteValues gets
		// no such entry.
		addAnnotation(getOnAutoCompleteEventInstance_Text(), source, new String[] { "value", "Std::String" });
		addAnnotation(getOnAutoCompleteEventInstance_StandardProcessing(), source, new String[] { "value", "Std::Boolean" });
	}
}
