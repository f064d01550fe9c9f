/*
 * Builds the Ecore metadata for the page component and registers it. There is one EClass,
 * PageInstance, which extends the component instance class and adds four optional contained
 * references. Title is typed plain EObject, while Image, TitleValue and Content are typed
 * DataBinding<EObject>. init loads the component, Ecore and XCoreYaml packages, creates the bare
 * structure, initializes it with names, types and seven kinds of annotation, freezes it and
 * registers it. The four getters read the feature list by position, so they rely on
 * createPackageContents.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PageFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PageInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the Page model: the classes and features that PagePackage declares, with their
 * names, types, supertypes and the property annotations taken from PageConstants. The feature ids
 * are those of PagePackage.
 */
public class PagePackageImpl extends EPackageImpl implements PagePackage {

	/**
	 * This field is null until createPackageContents runs.
	 */
	private EClass pageInstanceEClass = null;

	/**
	 * This is a static guard: once it is set, init returns whatever the registry holds under
	 * eNS_URI instead of building again.
	 */
	private static boolean isInited = false;

	/**
	 * These per-object flags keep createPackageContents and initializePackageContents from running
	 * twice, which would duplicate features, supertypes and annotations.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private PagePackageImpl() {
		super(eNS_URI, PageFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static PagePackage init() {
		if (isInited) {
			return (PagePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An existing registered PagePackageImpl is reused. Otherwise a new one is built, and at
		// the end it is put into the registry over whatever entry was there.
		PagePackageImpl thePackage = registered instanceof PagePackageImpl ? (PagePackageImpl) registered : new PagePackageImpl();
		isInited = true;

		// Loading the three dependencies first lets initializePackageContents find them in the
		// registry.
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getPageInstance() {
		return pageInstanceEClass;
	}

	@Override
	public EReference getPageInstance_Title() {
		// Positions 0 to 3 follow the createEReference call order: Title, Image, TitleValue,
		// Content.
		return (EReference) pageInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPageInstance_Image() {
		return (EReference) pageInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getPageInstance_TitleValue() {
		return (EReference) pageInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getPageInstance_Content() {
		return (EReference) pageInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public PageFactory getPageFactory() {
		return (PageFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The id arguments 21 to 24 go to createEReference, but the getters above find each
		// reference by its list position, 0 to 3.
		pageInstanceEClass = createEClass(0);
		createEReference(pageInstanceEClass, 21);
		createEReference(pageInstanceEClass, 22);
		createEReference(pageInstanceEClass, 23);
		createEReference(pageInstanceEClass, 24);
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
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);

		// With ComponentInstance as its supertype, the page inherits that class's features
		// alongside its own four.
		pageInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(pageInstanceEClass, PageInstance.class, "PageInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Title alone is typed as a plain EObject rather than DataBinding<EObject>. It is also the
		// only reference given the AllowDataBinding and AllowLocalization annotations below.
		initEReference(getPageInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, PageInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A new generic type is built for each reference, because the reference contains the
		// generic type object it receives.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPageInstance_Image(), g1, null, "Image", null, 0, 1, PageInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPageInstance_TitleValue(), g1, null, "TitleValue", null, 0, 1, PageInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPageInstance_Content(), g1, null, "Content", null, 0, 1, PageInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// createResource places the finished package in a resource under its namespace URI.
		createResource(eNS_URI);

		// All seven annotation methods use the indexed getters, so they must run after the
		// references are created and typed.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
		createAllowLocalizationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(pageInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(pageInstanceEClass, source, new String[] { "en", "Page", "ru", "Страница" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getPageInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getPageInstance_Image(), source, new String[] { "en", "Image", "ru", "Изображение" });
		addAnnotation(getPageInstance_TitleValue(), source, new String[] { "en", "TitleValue", "ru", "ЗначениеЗаголовка" });
		addAnnotation(getPageInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Every reference gets the same en and ru details for TypeDispatchedBy.
		addAnnotation(getPageInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getPageInstance_Image(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getPageInstance_TitleValue(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getPageInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty details array attaches the annotation to Title as a bare marker with no
		// entries.
		addAnnotation(getPageInstance_Title(), source, new String[] {});
	}

	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		addAnnotation(getPageInstance_Title(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each PossibleTypes detail uses the key value, with type names joined by a bar. For
		// Image, TitleValue and Content the second name is Std::Undefined, which Title lacks.
		addAnnotation(getPageInstance_Title(), source, new String[] { "value", "Std::String" });
		addAnnotation(getPageInstance_Image(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
		addAnnotation(getPageInstance_TitleValue(), source, new String[] { "value", "Std::Number|Std::Undefined" });
		addAnnotation(getPageInstance_Content(), source, new String[] { "value", "Std::Interface::Component|Std::Undefined" });
	}
}
