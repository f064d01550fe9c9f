/*
 * Builds and registers the Ecore metadata for the card model: one class, CardInstance, with four
 * single-valued containment references and designer annotations. init is the entry point. It
 * reuses or creates the package and loads the dependent packages, then runs createPackageContents
 * to make the class and features and initializePackageContents to type them, link the supertype
 * and add annotations. Finally it freezes and registers the result. The feature getters read the
 * shared cardInstanceEClass by position.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CardPackageImpl extends EPackageImpl implements CardPackage {
	/**
	 * Stays null until createPackageContents runs; before that, getCardInstance returns null and
	 * the feature getters throw a NullPointerException.
	 */
	private EClass cardInstanceEClass = null;

	private CardPackageImpl() {
		super(eNS_URI, CardFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for
	 * any others upon which it depends. Simple dependencies are satisfied by calling
	 * this method on all dependent packages before doing anything else.
	 */
	public static CardPackage init() {
		// On a repeat call the package is fetched from the global registry by URI rather than kept
		// in a field.
		if (isInited)
			return (CardPackage) EPackage.Registry.INSTANCE.getEPackage(CardPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredCardPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A package already registered under this URI is reused only when it is this
		// implementation class; anything else, such as a descriptor, leads to a new instance.
		CardPackageImpl theCardPackage = registeredCardPackage instanceof CardPackageImpl
				? (CardPackageImpl) registeredCardPackage
				: new CardPackageImpl();

		// The flag is set before the dependent packages are touched, so a call back into init from
		// their initialization returns early instead of building the package twice. Touching each
		// eINSTANCE loads that package, which the URI lookups in initializePackageContents rely
		// on.
		isInited = true;

		// Initialize simple dependencies
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theCardPackage.createPackageContents();

		// Initialize created meta-data
		theCardPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCardPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(CardPackage.eNS_URI, theCardPackage);
		return theCardPackage;
	}

	@Override
	public EClass getCardInstance() {
		return cardInstanceEClass;
	}

	@Override
	public EReference getCardInstance_HandleClick() {
		// Indexes 0 to 3 follow the createEReference order in createPackageContents: HandleClick
		// 0, InformationConnotation 1, Group 2, OnClick 3. Reordering those calls would make these
		// getters return the wrong feature.
		return (EReference) cardInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCardInstance_InformationConnotation() {
		return (EReference) cardInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCardInstance_Group() {
		return (EReference) cardInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getCardInstance_OnClick() {
		return (EReference) cardInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public CardFactory getCardFactory() {
		return (CardFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have
	 * no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		// The flag is raised before the class exists, so a re-entrant call returns at once rather
		// than creating duplicate metadata.
		isCreated = true;

		// Create classes and their features
		cardInstanceEClass = createEClass(CARD_INSTANCE);
		// The order of these four calls fixes the positions read by the getCardInstance_ methods.
		createEReference(cardInstanceEClass, CARD_INSTANCE__HANDLE_CLICK);
		createEReference(cardInstanceEClass, CARD_INSTANCE__INFORMATION_CONNOTATION);
		createEReference(cardInstanceEClass, CARD_INSTANCE__GROUP);
		createEReference(cardInstanceEClass, CARD_INSTANCE__ON_CLICK);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		// Guarded like createPackageContents, and it assumes that method already ran, since
		// cardInstanceEClass and its features are used without null checks.
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		// Name, prefix and URI come from the CardPackage constants, so the registry key used in
		// init and the package's own URI agree.
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");
		// These lookups return null unless the packages were loaded earlier, which init arranges
		// by touching each eINSTANCE; a null here would fail at its first use below.
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/g5/runtime/project");

		// Add supertypes to classes
		cardInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		// Initialize classes, features, and operations; add parameters
		initEClass(cardInstanceEClass, CardInstance.class, "CardInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0 and 1 make the feature optional and single-valued. IS_COMPOSITE makes it a
		// containment, and !IS_RESOLVE_PROXIES means proxies are not resolved on access.
		initEReference(getCardInstance_HandleClick(), g1, null, "HandleClick", null, 0, 1, CardInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// A fresh generic type is built for each reference instead of reusing g1, because an
		// EGenericType is contained by the typed element that owns it.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCardInstance_InformationConnotation(), g1, null, "InformationConnotation", null, 0, 1,
				CardInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCardInstance_Group(), g1, null, "Group", null, 0, 1, CardInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// OnClick is typed directly by BslHandler from the project package, with no type
		// arguments, unlike the three binding references.
		initEReference(getCardInstance_OnClick(), theProjectPackage.getBslHandler(), null, "OnClick", null, 0, 1, CardInstance.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		createTypeNsAnnotations();
		// Each create...Annotations method attaches key/value pairs under its own source URI, and
		// all of them run after createResource.
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createTypeDispatchedByAnnotations();
		createPropertyViewItemAnnotations();
		createBslHandlerInfoAnnotations();
	}

	/**
	 * Initializes the TypeNs annotations.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(cardInstanceEClass, source,
				new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	/**
	 * Initializes the TypePresentation annotations.
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(cardInstanceEClass, source, new String[] { "en", "Card", "ru", "Карточка" });
	}

	/**
	 * Initializes the PropertyInfo annotations.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// All four references get names in both languages; the English name equals the feature
		// name given in initializePackageContents.
		addAnnotation(getCardInstance_HandleClick(), source, new String[] { "en", "HandleClick", "ru", "ОбрабатыватьНажатие" });
		addAnnotation(getCardInstance_InformationConnotation(), source,
				new String[] { "en", "InformationConnotation", "ru", "ОценкаИнформации" });
		addAnnotation(getCardInstance_Group(), source, new String[] { "en", "Group", "ru", "Групповая" });
		addAnnotation(getCardInstance_OnClick(), source, new String[] { "en", "OnClick", "ru", "ПриНажатии" });
	}

	/**
	 * Initializes the PossibleTypes annotations.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only the three binding references get this annotation; OnClick has none. Each value
		// lists type names joined by '|'.
		addAnnotation(getCardInstance_HandleClick(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getCardInstance_InformationConnotation(), source,
				new String[] { "value", "Std::Interface::InformationConnotation|Std::Auto" });
		addAnnotation(getCardInstance_Group(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}

	/**
	 * Initializes the TypeDispatchedBy annotations.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getCardInstance_HandleClick(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCardInstance_InformationConnotation(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCardInstance_Group(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	/**
	 * Initializes the propertyViewItem annotations.
	 */
	protected void createPropertyViewItemAnnotations() {
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		// Settings differ per feature: HandleClick and Group are primary with idePriority 8400 and
		// 8380, InformationConnotation only names a category, and OnClick sits in the event
		// category.
		addAnnotation(getCardInstance_HandleClick(), source,
				new String[] { "category", "standard", "isPrimary", "true", "idePriority", "8400" });
		addAnnotation(getCardInstance_InformationConnotation(), source, new String[] { "category", "standard" });
		addAnnotation(getCardInstance_Group(), source,
				new String[] { "category", "standard", "isPrimary", "true", "idePriority", "8380" });
		addAnnotation(getCardInstance_OnClick(), source, new String[] { "category", "event", "isPrimary", "true" });
	}

	/**
	 * Initializes the BslHandlerInfo annotations.
	 */
	protected void createBslHandlerInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
		// Only OnClick gets a handler signature, given once per language; both list a Source
		// parameter typed as the card and an Event parameter typed as OnClickEvent.
		addAnnotation(getCardInstance_OnClick(), source, new String[] { "en",
				"OnClick(Source: Std::Interface::CommonComponents::Card, Event: Std::Interface::OnClickEvent)", "ru",
				"ПриНажатии(Источник: Std::Interface::CommonComponents::Card, Событие: Std::Interface::OnClickEvent)" });
	}

} //CardPackageImpl
