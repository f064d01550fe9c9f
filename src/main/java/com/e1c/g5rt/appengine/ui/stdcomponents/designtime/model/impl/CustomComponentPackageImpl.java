/*
 * Builds and registers the Ecore metadata for CustomComponentInstance, a subclass of the Component
 * package's instance class with three optional containment references typed DataBinding<EObject>:
 * vertical indent, horizontal indent and content. init() is the entry point. It creates the class
 * and references, initializes names, types and annotations, freezes the package and registers it
 * under eNS_URI. Each call in that sequence depends on the one before, and the feature getters
 * rely on the creation order of the references.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the CustomComponent model: the classes and features that CustomComponentPackage declares, with their
 * names, types, supertypes and the property annotations taken from CustomComponentConstants. The feature ids
 * are those of CustomComponentPackage.
 */
public class CustomComponentPackageImpl extends EPackageImpl implements CustomComponentPackage {

	/**
	 * Null until createPackageContents; the getters dereference it, so they fail before then.
	 */
	private EClass customComponentInstanceEClass = null;

	/**
	 * Shared by the class: after the first init() begins, later calls only read the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Guards against a second creation pass that would duplicate the three references and break
	 * the getters' list positions.
	 */
	private boolean isCreated = false;

	/**
	 * Guards against adding the supertype and the annotations twice.
	 */
	private boolean isInitialized = false;

	private CustomComponentPackageImpl() {
		super(eNS_URI, CustomComponentFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static CustomComponentPackage init() {
		// Later calls, including one that re-enters while dependencies initialize, get the
		// registry's current entry for eNS_URI.
		if (isInited) {
			return (CustomComponentPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		CustomComponentPackageImpl thePackage = registered instanceof CustomComponentPackageImpl ? (CustomComponentPackageImpl) registered : new CustomComponentPackageImpl();
		// Set before touching the other packages, so re-entry from their initialization cannot
		// build a second instance.
		isInited = true;

		// Ensures the Component, XCoreYaml and Ecore packages are initialized and registered
		// before initializePackageContents reads them.
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Creation must precede initialization, because the getters used there index the created
		// features; freeze runs only on complete metadata.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getCustomComponentInstance() {
		return customComponentInstanceEClass;
	}

	@Override
	public EReference getCustomComponentInstance_VerticalIndent() {
		// Position 0 holds the reference created with id 21, position 1 id 22, and position 2 id
		// 23.
		return (EReference) customComponentInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCustomComponentInstance_HorizontalIndent() {
		return (EReference) customComponentInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCustomComponentInstance_Content() {
		return (EReference) customComponentInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public CustomComponentFactory getCustomComponentFactory() {
		return (CustomComponentFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		customComponentInstanceEClass = createEClass(0);
		// The ids 21, 22 and 23 are consecutive and their order sets the positions the getters
		// read; reordering these lines without changing the getters would swap properties.
		createEReference(customComponentInstanceEClass, 21);
		createEReference(customComponentInstanceEClass, 22);
		createEReference(customComponentInstanceEClass, 23);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// CustomComponentInstance inherits every ComponentInstance feature through this supertype.
		customComponentInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(customComponentInstanceEClass, CustomComponentInstance.class, "CustomComponentInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A fresh DataBinding<EObject> generic type is built for each reference because each
		// reference owns its own.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Optional (0 to 1), changeable, composite and non-proxy; HorizontalIndent and Content
		// below use identical settings.
		initEReference(getCustomComponentInstance_VerticalIndent(), g1, null, "VerticalIndent", null, 0, 1, CustomComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCustomComponentInstance_HorizontalIndent(), g1, null, "HorizontalIndent", null, 0, 1, CustomComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCustomComponentInstance_Content(), g1, null, "Content", null, 0, 1, CustomComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Puts the package in a resource under eNS_URI so that its elements can be referred to by
		// URI.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Unlike the client application model, this type's namespace is the common components one,
		// given in ru and en.
		addAnnotation(customComponentInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(customComponentInstanceEClass, source, new String[] { "en", "CustomComponent", "ru", "ПроизвольныйКомпонент" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getCustomComponentInstance_VerticalIndent(), source, new String[] { "en", "VerticalIndent", "ru", "ОтступПоВертикали" });
		addAnnotation(getCustomComponentInstance_HorizontalIndent(), source, new String[] { "en", "HorizontalIndent", "ru", "ОтступПоГоризонтали" });
		addAnnotation(getCustomComponentInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getCustomComponentInstance_VerticalIndent(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCustomComponentInstance_HorizontalIndent(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCustomComponentInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each value lists the allowed types joined by '|'; both indents allow IndentSize or
		// Std::Auto, and Content allows Component or Std::Undefined.
		addAnnotation(getCustomComponentInstance_VerticalIndent(), source, new String[] { "value", "Std::Interface::IndentSize|Std::Auto" });
		addAnnotation(getCustomComponentInstance_HorizontalIndent(), source, new String[] { "value", "Std::Interface::IndentSize|Std::Auto" });
		addAnnotation(getCustomComponentInstance_Content(), source, new String[] { "value", "Std::Interface::Component|Std::Undefined" });
	}
}
