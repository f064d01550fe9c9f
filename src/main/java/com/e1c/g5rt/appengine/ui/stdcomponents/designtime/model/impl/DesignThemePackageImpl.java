/*
 * Builds and registers the EMF metadata for DesignThemeInstance. This is one EClass with ten
 * optional containment references and two optional attributes, and it extends ProjectPackage's
 * BaseObjectInstance. The static init() drives everything: it loads the Project, XCoreYaml and
 * Ecore packages, then runs createPackageContents, which makes the bare features in a fixed order,
 * and then initializePackageContents, which names them, types them and attaches the designer
 * annotations. The per-feature getters read the feature list by position, so they work only after
 * createPackageContents has run and depend on its creation order. The finished package is frozen
 * and kept in the global EPackage registry under eNS_URI.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemeFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemeInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the DesignTheme model: the classes and features that DesignThemePackage declares, with their
 * names, types, supertypes and the property annotations taken from DesignThemeConstants. The feature ids
 * are those of DesignThemePackage.
 */
public class DesignThemePackageImpl extends EPackageImpl implements DesignThemePackage {

	/**
	 * Null until createPackageContents runs; every feature getter dereferences it, so calling one
	 * earlier throws NullPointerException.
	 */
	private EClass designThemeInstanceEClass = null;

	/**
	 * Static, so it guards init() for the whole class rather than per instance; once true, init()
	 * just looks the package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Per-instance guard that makes createPackageContents run its body once; a repeated call
	 * returns at once.
	 */
	private boolean isCreated = false;

	/**
	 * Set at the start of initializePackageContents, before any work, so a nested or repeated call
	 * returns instead of redoing names, types and annotations.
	 */
	private boolean isInitialized = false;

	/**
	 * Private, so instances come from init(); it hands the namespace URI and the factory's
	 * eINSTANCE to EPackageImpl, and getDesignThemeFactory later returns that factory.
	 */
	private DesignThemePackageImpl() {
		super(eNS_URI, DesignThemeFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static DesignThemePackage init() {
		// Fast path for every call after the first: the package is already built, so it is fetched
		// from the registry by eNS_URI.
		if (isInited) {
			return (DesignThemePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// The registry entry may be this package already, something else such as a lazy
		// descriptor, or nothing; a real DesignThemePackageImpl is reused, and anything else leads
		// to a fresh one.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		DesignThemePackageImpl thePackage = registered instanceof DesignThemePackageImpl ? (DesignThemePackageImpl) registered : new DesignThemePackageImpl();
		// Set before the dependencies load and the contents are built, so a re-entrant init() call
		// during that work takes the fast path instead of building a second package.
		isInited = true;

		// Touching eINSTANCE forces these packages to load and register, which
		// initializePackageContents relies on when it fetches them from the registry for the
		// supertype and feature types.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Order matters: initializePackageContents types the features through the getters, which
		// index the list that createPackageContents fills.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing marks the metadata complete before it is published; the registry entry then
		// serves every later init() call.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDesignThemeInstance() {
		return designThemeInstanceEClass;
	}

	/**
	 * Each getter returns the feature at a fixed list position matching the creation order in
	 * createPackageContents. For example, ColorSchema is created first and sits at position 0, so
	 * reordering those calls would pair names and types with the wrong features.
	 */
	@Override
	public EReference getDesignThemeInstance_ColorSchema() {
		return (EReference) designThemeInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDesignThemeInstance_AllowedColorSchemas() {
		return (EReference) designThemeInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDesignThemeInstance_AccentPrimaryColor() {
		return (EReference) designThemeInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDesignThemeInstance_AccentSecondaryColor() {
		return (EReference) designThemeInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDesignThemeInstance_LinksColor() {
		return (EReference) designThemeInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDesignThemeInstance_Logo() {
		return (EReference) designThemeInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDesignThemeInstance_BackgroundImage() {
		return (EReference) designThemeInstanceEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Positions 7 and 8 hold the two attributes, so the cast here is EAttribute; the cast must
	 * match the kind created at that slot or a ClassCastException follows.
	 */
	@Override
	public EAttribute getDesignThemeInstance_BackgroundImageBlurLevel() {
		return (EAttribute) designThemeInstanceEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getDesignThemeInstance_BackgroundImageBlur() {
		return (EAttribute) designThemeInstanceEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getDesignThemeInstance_LoginPageTitle() {
		return (EReference) designThemeInstanceEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getDesignThemeInstance_LoginPageWelcomeText() {
		return (EReference) designThemeInstanceEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getDesignThemeInstance_LoginPageMessage() {
		return (EReference) designThemeInstanceEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the factory handed to the constructor, cast to its model-specific interface.
	 */
	@Override
	public DesignThemeFactory getDesignThemeFactory() {
		return (DesignThemeFactory) getEFactoryInstance();
	}

	/**
	 * Makes the bare EClass and its twelve features without names or types;
	 * initializePackageContents fills those in later.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		designThemeInstanceEClass = createEClass(0);
		// Creation order fixes list positions: references at 0 to 6, attributes at 7 and 8,
		// references at 9 to 11, which is what the getters above read.
		createEReference(designThemeInstanceEClass, 0);
		createEReference(designThemeInstanceEClass, 1);
		createEReference(designThemeInstanceEClass, 2);
		createEReference(designThemeInstanceEClass, 3);
		createEReference(designThemeInstanceEClass, 4);
		createEReference(designThemeInstanceEClass, 5);
		createEReference(designThemeInstanceEClass, 6);
		createEAttribute(designThemeInstanceEClass, 7);
		createEAttribute(designThemeInstanceEClass, 8);
		createEReference(designThemeInstanceEClass, 9);
		createEReference(designThemeInstanceEClass, 10);
		createEReference(designThemeInstanceEClass, 11);
	}

	/**
	 * Second build step; it needs createPackageContents first, since every getter used here
	 * indexes that feature list.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Fetched from the registry, which init() has already populated; a missing registration
		// would leave a variable null and fail at its first use below.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Makes DesignThemeInstance a subtype of BaseObjectInstance, so it inherits that class's
		// features alongside its own twelve.
		designThemeInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		// IS_GENERATED_INSTANCE_CLASS ties the EClass to the DesignThemeInstance interface, so
		// objects of this class are expected to implement it.
		initEClass(designThemeInstanceEClass, DesignThemeInstance.class, "DesignThemeInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ColorSchema and AllowedColorSchemas are typed DataBinding<EObject>, built as a generic
		// type with one EObject argument. g1 and g2 are made anew for each feature because a
		// generic type object is owned by the feature it types.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Flags shared by every reference here: multiplicity 0..1, containment (IS_COMPOSITE), no
		// proxy resolution and not unsettable, so an unset reference reads as null.
		initEReference(getDesignThemeInstance_ColorSchema(), g1, null, "ColorSchema", null, 0, 1, DesignThemeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDesignThemeInstance_AllowedColorSchemas(), g1, null, "AllowedColorSchemas", null, 0, 1, DesignThemeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The remaining eight references are typed plain EObject rather than DataBinding.
		initEReference(getDesignThemeInstance_AccentPrimaryColor(), theEcorePackage.getEObject(), null, "AccentPrimaryColor", null, 0, 1, DesignThemeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDesignThemeInstance_AccentSecondaryColor(), theEcorePackage.getEObject(), null, "AccentSecondaryColor", null, 0, 1, DesignThemeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDesignThemeInstance_LinksColor(), theEcorePackage.getEObject(), null, "LinksColor", null, 0, 1, DesignThemeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDesignThemeInstance_Logo(), theEcorePackage.getEObject(), null, "Logo", null, 0, 1, DesignThemeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDesignThemeInstance_BackgroundImage(), theEcorePackage.getEObject(), null, "BackgroundImage", null, 0, 1, DesignThemeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// BlurLevel holds an EBigDecimal and Blur a boxed EBooleanObject, so both can be null when
		// unset; neither is an ID attribute.
		initEAttribute(getDesignThemeInstance_BackgroundImageBlurLevel(), theEcorePackage.getEBigDecimal(), "BackgroundImageBlurLevel", null, 0, 1, DesignThemeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDesignThemeInstance_BackgroundImageBlur(), theEcorePackage.getEBooleanObject(), "BackgroundImageBlur", null, 0, 1, DesignThemeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDesignThemeInstance_LoginPageTitle(), theEcorePackage.getEObject(), null, "LoginPageTitle", null, 0, 1, DesignThemeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDesignThemeInstance_LoginPageWelcomeText(), theEcorePackage.getEObject(), null, "LoginPageWelcomeText", null, 0, 1, DesignThemeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDesignThemeInstance_LoginPageMessage(), theEcorePackage.getEObject(), null, "LoginPageMessage", null, 0, 1, DesignThemeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource identified by eNS_URI, which gives its classifiers URIs
		// that serialized models can refer to.
		createResource(eNS_URI);

		// Annotations are added only after the features are typed; each helper goes through the
		// same getters, so it also needs the feature list in place.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
	}

	/**
	 * Type-namespace annotation on the class, given as alternating key/value details: a Russian
	 * and an English namespace under the keys ru and en.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(designThemeInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::КлиентскоеПриложение", "en", "Std::Interface::ClientApplication" });
	}

	/**
	 * Display name of the type in English and Russian, again as alternating key/value strings.
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(designThemeInstanceEClass, source, new String[] { "en", "DesignTheme", "ru", "ТемаОформления" });
	}

	/**
	 * Gives every one of the twelve features a PropertyInfo annotation carrying its English and
	 * Russian property name.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getDesignThemeInstance_ColorSchema(), source, new String[] { "en", "ColorSchema", "ru", "ЦветоваяСхема" });
		addAnnotation(getDesignThemeInstance_AllowedColorSchemas(), source, new String[] { "en", "AllowedColorSchemas", "ru", "ДопустимыеЦветовыеСхемы" });
		addAnnotation(getDesignThemeInstance_AccentPrimaryColor(), source, new String[] { "en", "AccentPrimaryColor", "ru", "АкцентныйПервичныйЦвет" });
		addAnnotation(getDesignThemeInstance_AccentSecondaryColor(), source, new String[] { "en", "AccentSecondaryColor", "ru", "АкцентныйВторичныйЦвет" });
		addAnnotation(getDesignThemeInstance_LinksColor(), source, new String[] { "en", "LinksColor", "ru", "ЦветСсылок" });
		addAnnotation(getDesignThemeInstance_Logo(), source, new String[] { "en", "Logo", "ru", "Логотип" });
		addAnnotation(getDesignThemeInstance_BackgroundImage(), source, new String[] { "en", "BackgroundImage", "ru", "ФоновоеИзображение" });
		addAnnotation(getDesignThemeInstance_BackgroundImageBlurLevel(), source, new String[] { "en", "BackgroundImageBlurLevel", "ru", "ФоновоеИзображениеУровеньРазмытия" });
		addAnnotation(getDesignThemeInstance_BackgroundImageBlur(), source, new String[] { "en", "BackgroundImageBlur", "ru", "ФоновоеИзображениеРазмытие" });
		addAnnotation(getDesignThemeInstance_LoginPageTitle(), source, new String[] { "en", "LoginPageTitle", "ru", "ЗаголовокСтраницыВхода" });
		addAnnotation(getDesignThemeInstance_LoginPageWelcomeText(), source, new String[] { "en", "LoginPageWelcomeText", "ru", "ПриветственныйТекстСтраницыВхода" });
		addAnnotation(getDesignThemeInstance_LoginPageMessage(), source, new String[] { "en", "LoginPageMessage", "ru", "СообщениеСтраницыВхода" });
	}

	/**
	 * Marks ten features as dispatched by Type; the two attributes, BackgroundImageBlurLevel and
	 * BackgroundImageBlur, are left out.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getDesignThemeInstance_ColorSchema(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDesignThemeInstance_AllowedColorSchemas(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDesignThemeInstance_AccentPrimaryColor(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDesignThemeInstance_AccentSecondaryColor(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDesignThemeInstance_LinksColor(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDesignThemeInstance_Logo(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDesignThemeInstance_BackgroundImage(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDesignThemeInstance_LoginPageTitle(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDesignThemeInstance_LoginPageWelcomeText(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDesignThemeInstance_LoginPageMessage(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	/**
	 * An empty detail array still creates the annotation, so its presence alone is the marker. It
	 * goes on the eight plain EObject references, not on the two DataBinding-typed ones or the
	 * attributes.
	 */
	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		addAnnotation(getDesignThemeInstance_AccentPrimaryColor(), source, new String[] {});
		addAnnotation(getDesignThemeInstance_AccentSecondaryColor(), source, new String[] {});
		addAnnotation(getDesignThemeInstance_LinksColor(), source, new String[] {});
		addAnnotation(getDesignThemeInstance_Logo(), source, new String[] {});
		addAnnotation(getDesignThemeInstance_BackgroundImage(), source, new String[] {});
		addAnnotation(getDesignThemeInstance_LoginPageTitle(), source, new String[] {});
		addAnnotation(getDesignThemeInstance_LoginPageWelcomeText(), source, new String[] {});
		addAnnotation(getDesignThemeInstance_LoginPageMessage(), source, new String[] {});
	}

	/**
	 * Each entry has a single value key whose alternatives are joined by '|'; AllowedColorSchemas
	 * and the two attributes get no PossibleTypes annotation.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getDesignThemeInstance_ColorSchema(), source, new String[] { "value", "Std::Interface::ColorSchema|Std::Auto" });
		addAnnotation(getDesignThemeInstance_AccentPrimaryColor(), source, new String[] { "value", "Std::Decoration::Color|Std::Auto" });
		addAnnotation(getDesignThemeInstance_AccentSecondaryColor(), source, new String[] { "value", "Std::Decoration::Color|Std::Auto" });
		addAnnotation(getDesignThemeInstance_LinksColor(), source, new String[] { "value", "Std::Decoration::Color|Std::Auto" });
		addAnnotation(getDesignThemeInstance_Logo(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
		addAnnotation(getDesignThemeInstance_BackgroundImage(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
		addAnnotation(getDesignThemeInstance_LoginPageTitle(), source, new String[] { "value", "Std::String" });
		addAnnotation(getDesignThemeInstance_LoginPageWelcomeText(), source, new String[] { "value", "Std::String" });
		addAnnotation(getDesignThemeInstance_LoginPageMessage(), source, new String[] { "value", "Std::String" });
	}
}
