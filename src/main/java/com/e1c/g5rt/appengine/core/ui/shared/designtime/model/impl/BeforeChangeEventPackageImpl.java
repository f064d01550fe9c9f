/*
 * Builds the before-change event metamodel at runtime in a fixed order. init creates or reuses the
 * package, forces its dependencies to load, creates the bare class and references, then fills in
 * names, supertypes, generic types and annotations. Finally it freezes the package and registers
 * it under its namespace. The getters read references by list position, so they work only after
 * createPackageContents.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the BeforeChangeEvent model: the classes and features that BeforeChangeEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from BeforeChangeEventConstants. The feature ids
 * are those of BeforeChangeEventPackage.
 */
public class BeforeChangeEventPackageImpl extends EPackageImpl implements BeforeChangeEventPackage {

	/**
	 * Null until createPackageContents runs; every getter depends on it.
	 */
	private EClass beforeChangeEventInstanceEClass = null;

	/**
	 * Static guard, so only the first init call does the build.
	 */
	private static boolean isInited = false;

	/**
	 * Together with isInitialized, makes each of the two build phases run at most once per
	 * instance.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private BeforeChangeEventPackageImpl() {
		super(eNS_URI, BeforeChangeEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static BeforeChangeEventPackage init() {
		if (isInited) {
			return (BeforeChangeEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// An object already registered under the namespace is reused only if it is this
		// implementation; otherwise a new package is built.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		BeforeChangeEventPackageImpl thePackage = registered instanceof BeforeChangeEventPackageImpl ? (BeforeChangeEventPackageImpl) registered : new BeforeChangeEventPackageImpl();
		// Set before the dependencies are touched, so a nested init call during their setup
		// returns the registry entry instead of building a second package.
		isInited = true;

		// Touching each dependency's eINSTANCE makes it initialize and register, which
		// initializePackageContents needs when it fetches them from the registry.
		ComponentEventPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Creation must come before initialization, which fills in the objects creation made;
		// freezing afterwards marks the model complete.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getBeforeChangeEventInstance() {
		return beforeChangeEventInstanceEClass;
	}

	@Override
	public EReference getBeforeChangeEventInstance_NewValue() {
		// Index 0 counts only this class's own references in creation order, not the feature id,
		// so reordering the createEReference calls would shift all three getters.
		return (EReference) beforeChangeEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBeforeChangeEventInstance_OldValue() {
		return (EReference) beforeChangeEventInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getBeforeChangeEventInstance_Rejection() {
		return (EReference) beforeChangeEventInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public BeforeChangeEventFactory getBeforeChangeEventFactory() {
		return (BeforeChangeEventFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0; the three references get ids 1, 2 and 3 and are appended in that order,
		// which the getters' list positions assume.
		beforeChangeEventInstanceEClass = createEClass(0);
		createEReference(beforeChangeEventInstanceEClass, 1);
		createEReference(beforeChangeEventInstanceEClass, 2);
		createEReference(beforeChangeEventInstanceEClass, 3);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups return the packages that init forced to load; called on its own, this
		// method depends on them already being registered.
		ComponentEventPackage theComponentEventPackage = (ComponentEventPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentEventPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// EMF numbers inherited features in supertype order, ahead of the class's own features.
		beforeChangeEventInstanceEClass.getESuperTypes().add(theComponentEventPackage.getComponentEventInstance());
		beforeChangeEventInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(beforeChangeEventInstanceEClass, BeforeChangeEventInstance.class, "BeforeChangeEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds DataBinding<EObject>; a fresh pair of generic types is made for each reference
		// because a generic type can have only one owner.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Optional single-valued containment reference (bounds 0 and 1, composite) that does not
		// resolve proxies and is not unsettable; the other two references use the same flags.
		initEReference(getBeforeChangeEventInstance_NewValue(), g1, null, "NewValue", null, 0, 1, BeforeChangeEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getBeforeChangeEventInstance_OldValue(), g1, null, "OldValue", null, 0, 1, BeforeChangeEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		initEReference(getBeforeChangeEventInstance_Rejection(), g1, null, "Rejection", null, 0, 1, BeforeChangeEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Annotations come after the features exist, since each one is attached to the class or to
		// a reference obtained through the getters.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Detail entries are key-value pairs in sequence: a language code followed by the
		// presentation name in that language.
		addAnnotation(beforeChangeEventInstanceEClass, source, new String[] { "en", "BeforeChangeEvent", "ru", "СобытиеПередИзменением" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getBeforeChangeEventInstance_NewValue(), source, new String[] { "en", "NewValue", "ru", "НовоеЗначение" });
		addAnnotation(getBeforeChangeEventInstance_OldValue(), source, new String[] { "en", "OldValue", "ru", "СтароеЗначение" });
		addAnnotation(getBeforeChangeEventInstance_Rejection(), source, new String[] { "en", "Rejection", "ru", "Отказ" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getBeforeChangeEventInstance_NewValue(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getBeforeChangeEventInstance_OldValue(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getBeforeChangeEventInstance_Rejection(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only Rejection gets a possible-types restriction, Std::Boolean, matching its binding's
		// boolean type argument.
		addAnnotation(getBeforeChangeEventInstance_Rejection(), source, new String[] { "value", "Std::Boolean" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(beforeChangeEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс", "en", "Std::Interface" });
	}
}
