/*
 * Builds and registers the Ecore metadata for a single model class,
 * CustomClientApplicationInstance, which extends the ClientApplication package's instance class
 * and owns six optional containment references, each typed DataBinding<EObject>. Callers get the
 * package through init(). It runs createPackageContents to make the class and its references, then
 * initializePackageContents to name, type and annotate them. It then freezes the package and puts
 * it in the global EPackage registry under eNS_URI. The feature getters read the owned feature
 * list by position, so they work only after createPackageContents has run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the CustomClientApplication model: the classes and features that CustomClientApplicationPackage declares, with their
 * names, types, supertypes and the property annotations taken from CustomClientApplicationConstants. The feature ids
 * are those of CustomClientApplicationPackage.
 */
public class CustomClientApplicationPackageImpl extends EPackageImpl implements CustomClientApplicationPackage {

	/**
	 * The only class of this package. It stays null until createPackageContents runs, so every
	 * getter below would throw NullPointerException if called earlier.
	 */
	private EClass customClientApplicationInstanceEClass = null;

	/**
	 * Static, so it guards init() for the whole class rather than for one instance: once set,
	 * every later init() returns the registry entry instead of building another package.
	 */
	private static boolean isInited = false;

	/**
	 * Makes createPackageContents run at most once per instance, so a second call cannot append
	 * duplicate references and shift the positions the getters rely on.
	 */
	private boolean isCreated = false;

	/**
	 * Makes initializePackageContents run at most once per instance; repeating it would add the
	 * supertype and every annotation a second time.
	 */
	private boolean isInitialized = false;

	/**
	 * Private, so init() is the only way to get an instance; EPackageImpl receives the namespace
	 * URI and the factory singleton and ties that factory to this package.
	 */
	private CustomClientApplicationPackageImpl() {
		super(eNS_URI, CustomClientApplicationFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static CustomClientApplicationPackage init() {
		// Repeat calls return whatever the registry holds for eNS_URI. This includes a nested call
		// that arrives while the first call is still initializing its dependencies.
		if (isInited) {
			return (CustomClientApplicationPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance already registered under eNS_URI. Anything else stored there, such as
		// a lazy descriptor, or nothing at all, leads to a fresh instance, which replaces that
		// entry at the final put.
		CustomClientApplicationPackageImpl thePackage = registered instanceof CustomClientApplicationPackageImpl ? (CustomClientApplicationPackageImpl) registered : new CustomClientApplicationPackageImpl();
		// Set before the dependency packages are touched, so a call back into init() during their
		// initialization returns early instead of building a second package.
		isInited = true;

		// Forces the ClientApplication, XCoreYaml and Ecore packages to initialize, so that
		// initializePackageContents finds them in the registry when it reads the supertype and the
		// DataBinding and EObject types.
		ClientApplicationPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Order matters. initializePackageContents uses the feature getters, which index the
		// features that createPackageContents adds. freeze comes last because the metadata must be
		// complete before it is marked frozen.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registered only once it is complete, so later lookups by eNS_URI see a finished package.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getCustomClientApplicationInstance() {
		return customClientApplicationInstanceEClass;
	}

	@Override
	public EReference getCustomClientApplicationInstance_VerticalIndent() {
		// Index 0 is the first reference created in createPackageContents (feature id 26), index 1
		// the second (27), and so on up to index 5 (31); the getters and the creation order must
		// stay in step.
		return (EReference) customClientApplicationInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCustomClientApplicationInstance_HorizontalIndent() {
		return (EReference) customClientApplicationInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCustomClientApplicationInstance_CopyrightHorizontalPosition() {
		return (EReference) customClientApplicationInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getCustomClientApplicationInstance_CopyrightVerticalPosition() {
		return (EReference) customClientApplicationInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getCustomClientApplicationInstance_FormAreaComponent() {
		return (EReference) customClientApplicationInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getCustomClientApplicationInstance_Content() {
		return (EReference) customClientApplicationInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public CustomClientApplicationFactory getCustomClientApplicationFactory() {
		// Returns the factory passed to the constructor, cast to this model's factory interface.
		return (CustomClientApplicationFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 is this class. The reference ids 26 to 31 are consecutive, and their
		// order fixes the list positions the getters read, so inserting a reference means
		// renumbering both.
		customClientApplicationInstanceEClass = createEClass(0);
		createEReference(customClientApplicationInstanceEClass, 26);
		createEReference(customClientApplicationInstanceEClass, 27);
		createEReference(customClientApplicationInstanceEClass, 28);
		createEReference(customClientApplicationInstanceEClass, 29);
		createEReference(customClientApplicationInstanceEClass, 30);
		createEReference(customClientApplicationInstanceEClass, 31);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// init() has already touched each of these packages, so they are registered by the time
		// these lookups run.
		ClientApplicationPackage theClientApplicationPackage = (ClientApplicationPackage) EPackage.Registry.INSTANCE.getEPackage(ClientApplicationPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Adding the supertype makes CustomClientApplicationInstance inherit every feature of
		// ClientApplicationInstance.
		customClientApplicationInstanceEClass.getESuperTypes().add(theClientApplicationPackage.getClientApplicationInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(customClientApplicationInstanceEClass, CustomClientApplicationInstance.class, "CustomClientApplicationInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// g1 is DataBinding and g2 is its EObject type argument. A new pair is built for every
		// reference because a generic type belongs to the one element it types.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Optional single value (bounds 0 to 1), stored and changeable, composite so the instance
		// contains its binding, no proxy resolution, not unsettable, not derived; the five
		// references below use the same settings.
		initEReference(getCustomClientApplicationInstance_VerticalIndent(), g1, null, "VerticalIndent", null, 0, 1, CustomClientApplicationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCustomClientApplicationInstance_HorizontalIndent(), g1, null, "HorizontalIndent", null, 0, 1, CustomClientApplicationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCustomClientApplicationInstance_CopyrightHorizontalPosition(), g1, null, "CopyrightHorizontalPosition", null, 0, 1, CustomClientApplicationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCustomClientApplicationInstance_CopyrightVerticalPosition(), g1, null, "CopyrightVerticalPosition", null, 0, 1, CustomClientApplicationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCustomClientApplicationInstance_FormAreaComponent(), g1, null, "FormAreaComponent", null, 0, 1, CustomClientApplicationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCustomClientApplicationInstance_Content(), g1, null, "Content", null, 0, 1, CustomClientApplicationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under eNS_URI so that model objects can refer to its
		// elements by that URI.
		createResource(eNS_URI);

		// Each helper attaches one annotation source, and every details array alternates key and
		// value.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The details give the type namespace in two languages: key ru maps to the first qualified
		// name, and key en maps to Std::Interface::ClientApplication.
		addAnnotation(customClientApplicationInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::КлиентскоеПриложение", "en", "Std::Interface::ClientApplication" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(customClientApplicationInstanceEClass, source, new String[] { "en", "CustomClientApplication", "ru", "ПроизвольноеКлиентскоеПриложение" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each reference gets a display name per language; for example, VerticalIndent gets
		// en=VerticalIndent together with its ru name.
		addAnnotation(getCustomClientApplicationInstance_VerticalIndent(), source, new String[] { "en", "VerticalIndent", "ru", "ОтступПоВертикали" });
		addAnnotation(getCustomClientApplicationInstance_HorizontalIndent(), source, new String[] { "en", "HorizontalIndent", "ru", "ОтступПоГоризонтали" });
		addAnnotation(getCustomClientApplicationInstance_CopyrightHorizontalPosition(), source, new String[] { "en", "CopyrightHorizontalPosition", "ru", "ГоризонтальнаяПозицияКопирайта" });
		addAnnotation(getCustomClientApplicationInstance_CopyrightVerticalPosition(), source, new String[] { "en", "CopyrightVerticalPosition", "ru", "ВертикальнаяПозицияКопирайта" });
		addAnnotation(getCustomClientApplicationInstance_FormAreaComponent(), source, new String[] { "en", "FormAreaComponent", "ru", "КомпонентОбластиФормы" });
		addAnnotation(getCustomClientApplicationInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getCustomClientApplicationInstance_VerticalIndent(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCustomClientApplicationInstance_HorizontalIndent(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCustomClientApplicationInstance_CopyrightHorizontalPosition(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCustomClientApplicationInstance_CopyrightVerticalPosition(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCustomClientApplicationInstance_FormAreaComponent(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCustomClientApplicationInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The single value key lists the allowed types joined by '|'. VerticalIndent allows
		// Std::Interface::IndentSize or Std::Auto, FormAreaComponent allows Pages or StackGroup,
		// and Content allows Component or Std::Undefined.
		addAnnotation(getCustomClientApplicationInstance_VerticalIndent(), source, new String[] { "value", "Std::Interface::IndentSize|Std::Auto" });
		addAnnotation(getCustomClientApplicationInstance_HorizontalIndent(), source, new String[] { "value", "Std::Interface::IndentSize|Std::Auto" });
		addAnnotation(getCustomClientApplicationInstance_CopyrightHorizontalPosition(), source, new String[] { "value", "Std::Interface::HorizontalAlign|Std::Auto" });
		addAnnotation(getCustomClientApplicationInstance_CopyrightVerticalPosition(), source, new String[] { "value", "Std::Interface::VerticalAlign|Std::Auto" });
		addAnnotation(getCustomClientApplicationInstance_FormAreaComponent(), source, new String[] { "value", "Std::Interface::CommonComponents::Pages|Std::Interface::Groups::StackGroup" });
		addAnnotation(getCustomClientApplicationInstance_Content(), source, new String[] { "value", "Std::Interface::Component|Std::Undefined" });
	}
}
