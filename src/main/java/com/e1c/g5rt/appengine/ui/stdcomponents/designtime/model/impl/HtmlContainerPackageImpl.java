/*
 * Defines, at run time, the EMF metamodel for the HTML container: one EClass extending
 * ComponentInstance, with three optional, contained references for content, safe mode and the
 * after-content-load handler. init must run first. It forces the component, Ecore, DataBinding and
 * project packages to load, builds the class in a structure phase and then a wiring phase, and
 * then freezes and registers the package. Annotations added at the end carry the localised names,
 * namespaces and allowed types that design-time tooling reads.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the HtmlContainer model: the classes and features that HtmlContainerPackage declares, with their
 * names, types, supertypes and the property annotations taken from HtmlContainerConstants. The feature ids
 * are those of HtmlContainerPackage.
 */
public class HtmlContainerPackageImpl extends EPackageImpl implements HtmlContainerPackage {

	/**
	 * Null until createPackageContents runs, and every feature getter below indexes into it.
	 */
	private EClass htmlContainerInstanceEClass = null;

	/**
	 * JVM-wide guard that makes only the first init call build the package.
	 */
	private static boolean isInited = false;

	/**
	 * Stops a repeated structure phase from adding the three references again.
	 */
	private boolean isCreated = false;

	/**
	 * Stops a repeated wiring phase from duplicating the supertype and the annotations.
	 */
	private boolean isInitialized = false;

	private HtmlContainerPackageImpl() {
		super(eNS_URI, HtmlContainerFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static HtmlContainerPackage init() {
		if (isInited) {
			return (HtmlContainerPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registered object that is not an HtmlContainerPackageImpl is not reused, and a new
		// package is constructed instead.
		HtmlContainerPackageImpl thePackage = registered instanceof HtmlContainerPackageImpl ? (HtmlContainerPackageImpl) registered : new HtmlContainerPackageImpl();
		// Set before the dependencies load, so a re-entrant call returns from the registry instead
		// of recursing.
		isInited = true;

		ComponentPackage.eINSTANCE.eClass();
		// Ecore is loaded too, because the content and safe-mode references use its EObject type.
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		// Order matters: initializePackageContents reads the references by list index, so they
		// must exist first.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing marks the metamodel finished before it is published in the registry.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getHtmlContainerInstance() {
		return htmlContainerInstanceEClass;
	}

	@Override
	public EReference getHtmlContainerInstance_Content() {
		// Positions 0 to 2 follow the order of the createEReference calls: Content, SafeMode, then
		// AfterContentLoad. Reordering those calls silently remaps these getters.
		return (EReference) htmlContainerInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getHtmlContainerInstance_SafeMode() {
		return (EReference) htmlContainerInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getHtmlContainerInstance_AfterContentLoad() {
		return (EReference) htmlContainerInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public HtmlContainerFactory getHtmlContainerFactory() {
		return (HtmlContainerFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 must match the HTML_CONTAINER_INSTANCE case in the factory's create
		// switch.
		htmlContainerInstanceEClass = createEClass(0);
		// Feature ids 21 to 23 are stored on the references, while the getters above use list
		// positions 0 to 2, so both must be kept in step when references are added.
		createEReference(htmlContainerInstanceEClass, 21);
		createEReference(htmlContainerInstanceEClass, 22);
		createEReference(htmlContainerInstanceEClass, 23);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These registry lookups return usable packages only because init loaded all four first.
		// Called directly, without init, they may yield null.
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// The ComponentInstance supertype matches the Java hierarchy, in which
		// HtmlContainerInstanceImpl extends ComponentInstanceImpl.
		htmlContainerInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(htmlContainerInstanceEClass, HtmlContainerInstance.class, "HtmlContainerInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Content's type is plain EObject with bounds 0 and 1. It is composite, changeable and not
		// unsettable, and proxies are not resolved.
		initEReference(getHtmlContainerInstance_Content(), theEcorePackage.getEObject(), null, "Content", null, 0, 1, HtmlContainerInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Builds DataBinding<EObject> for SafeMode: a generic type for DataBinding with EObject as
		// its one type argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getHtmlContainerInstance_SafeMode(), g1, null, "SafeMode", null, 0, 1, HtmlContainerInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The handler reference uses BslHandler from the project package and has the same
		// single-valued, contained settings.
		initEReference(getHtmlContainerInstance_AfterContentLoad(), theProjectPackage.getBslHandler(), null, "AfterContentLoad", null, 0, 1, HtmlContainerInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Registers a resource for the package URI so that references to these types serialise and
		// resolve through it.
		createResource(eNS_URI);

		// The annotation helpers run after every class and reference is initialised, since each
		// one attaches to an existing element.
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
		// Details alternate key and value: the namespace in "ru", then in "en".
		addAnnotation(htmlContainerInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ВстраиваниеHtml", "en", "Std::Interface::HtmlEmbedding" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(htmlContainerInstanceEClass, source, new String[] { "en", "HtmlContainer", "ru", "КонтейнерHtml" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each reference gets a display name per language, given as language and text pairs.
		addAnnotation(getHtmlContainerInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
		addAnnotation(getHtmlContainerInstance_SafeMode(), source, new String[] { "en", "SafeMode", "ru", "БезопасныйРежим" });
		addAnnotation(getHtmlContainerInstance_AfterContentLoad(), source, new String[] { "en", "AfterContentLoad", "ru", "ПослеЗагрузкиСодержимого" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Only Content and SafeMode get a dispatch key; AfterContentLoad has none, because its
		// type is fixed to BslHandler.
		addAnnotation(getHtmlContainerInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getHtmlContainerInstance_SafeMode(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty details array adds the marker annotation with no entries; only its presence on
		// Content carries meaning.
		addAnnotation(getHtmlContainerInstance_Content(), source, new String[] {});
	}

	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		// Also a presence-only marker, placed on Content alone.
		addAnnotation(getHtmlContainerInstance_Content(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The "|" in the SafeMode value lists two allowed types in one string, Boolean or Auto,
		// while Content allows only the string type.
		addAnnotation(getHtmlContainerInstance_Content(), source, new String[] { "value", "Std::String" });
		addAnnotation(getHtmlContainerInstance_SafeMode(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
