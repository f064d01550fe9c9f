/*
 * Builds and publishes the Ecore metadata for the Pages component: one PagesInstance class that
 * extends ComponentInstance with four optional containment references, plus annotations for the
 * designer. init is the entry point. It builds contents in two phases, createPackageContents and
 * then initializePackageContents, then freezes the package and registers it under its namespace
 * URI. The reference getters index the class's feature list, so they work only after the first
 * phase.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the Pages model: the classes and features that PagesPackage declares, with their
 * names, types, supertypes and the property annotations taken from PagesConstants. The feature ids
 * are those of PagesPackage.
 */
public class PagesPackageImpl extends EPackageImpl implements PagesPackage {

	/**
	 * Set in createPackageContents and null before it, so neither the feature getters nor
	 * initializePackageContents may run first.
	 */
	private EClass pagesInstanceEClass = null;

	/**
	 * This flag is static, so it guards init for the whole class. isCreated and isInitialized
	 * guard each build phase of one instance.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private PagesPackageImpl() {
		super(eNS_URI, PagesFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static PagesPackage init() {
		// Every later call takes this branch and reads the registry instead of building a second
		// package.
		if (isInited) {
			return (PagesPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// The registry entry may be something other than a built package, so only an existing
		// PagesPackageImpl is reused. Any other entry, or none, leads to a new package.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		PagesPackageImpl thePackage = registered instanceof PagesPackageImpl ? (PagesPackageImpl) registered : new PagesPackageImpl();
		// Marked before the dependency packages are touched, so any call back into init from them
		// takes the early return.
		isInited = true;

		// Touching each eINSTANCE loads those packages, so the registry lookups in
		// initializePackageContents find them.
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing follows both phases and comes before registration. The put below replaces
		// whatever entry the URI held.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getPagesInstance() {
		return pagesInstanceEClass;
	}

	@Override
	public EReference getPagesInstance_CurrentPage() {
		// Index 0 is CurrentPage because it is the first reference created in
		// createPackageContents. All four getters rely on that creation order, so reordering those
		// calls changes which reference each returns.
		return (EReference) pagesInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPagesInstance_PagesTitlesDisplayKind() {
		return (EReference) pagesInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getPagesInstance_Pages() {
		return (EReference) pagesInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getPagesInstance_OnPageChange() {
		return (EReference) pagesInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public PagesFactory getPagesFactory() {
		return (PagesFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The class gets classifier id 0, and its references get feature ids 21 to 24 in the order
		// CurrentPage, PagesTitlesDisplayKind, Pages, OnPageChange, which the getters' local
		// indexes 0 to 3 follow.
		pagesInstanceEClass = createEClass(0);
		createEReference(pagesInstanceEClass, 21);
		createEReference(pagesInstanceEClass, 22);
		createEReference(pagesInstanceEClass, 23);
		createEReference(pagesInstanceEClass, 24);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Each lookup expects the package to be registered already, which init arranges by
		// touching its eINSTANCE first.
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// With ComponentInstance as supertype, a PagesInstance carries the component features as
		// well as its own four.
		pagesInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		// Records PagesInstance.class as the instance class and marks the EClass concrete and not
		// an interface.
		initEClass(pagesInstanceEClass, PagesInstance.class, "PagesInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each DataBinding reference needs its own generic type, DataBinding with one type
		// argument, so g1 and g2 are rebuilt for every feature rather than shared.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0 and 1 make the reference optional and single-valued. Composite and not
		// transient mean the value is owned by the instance and saved with it, and proxies are not
		// resolved.
		initEReference(getPagesInstance_CurrentPage(), g1, null, "CurrentPage", null, 0, 1, PagesInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPagesInstance_PagesTitlesDisplayKind(), g1, null, "PagesTitlesDisplayKind", null, 0, 1, PagesInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getPagesInstance_Pages(), g1, null, "Pages", null, 0, 1, PagesInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// OnPageChange takes the BslHandler type directly, with no generic wrapper.
		initEReference(getPagesInstance_OnPageChange(), theProjectPackage.getBslHandler(), null, "OnPageChange", null, 0, 1, PagesInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Details alternate key and value strings; here the class gets an English and a Russian
		// display name.
		addAnnotation(pagesInstanceEClass, source, new String[] { "en", "Pages", "ru", "Страницы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getPagesInstance_CurrentPage(), source, new String[] { "en", "CurrentPage", "ru", "ТекущаяСтраница" });
		addAnnotation(getPagesInstance_PagesTitlesDisplayKind(), source, new String[] { "en", "PagesTitlesDisplayKind", "ru", "ВидОтображенияЗаголовковСтраниц" });
		addAnnotation(getPagesInstance_Pages(), source, new String[] { "en", "Pages", "ru", "Страницы" });
		addAnnotation(getPagesInstance_OnPageChange(), source, new String[] { "en", "OnPageChange", "ru", "ПриСменеСтраницы" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All three DataBinding references name Type as their dispatch property in both languages;
		// OnPageChange gets no such annotation.
		addAnnotation(getPagesInstance_CurrentPage(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getPagesInstance_PagesTitlesDisplayKind(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getPagesInstance_Pages(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each value lists alternative type names separated by '|'.
		addAnnotation(getPagesInstance_CurrentPage(), source, new String[] { "value", "Std::Interface::CommonComponents::Page|Std::Undefined" });
		addAnnotation(getPagesInstance_PagesTitlesDisplayKind(), source, new String[] { "value", "Std::Interface::CommonComponents::TitleDisplayKind|Std::Auto" });
		addAnnotation(getPagesInstance_Pages(), source,
				new String[] { "value", "Std::Collections::Array<Std::Interface::CommonComponents::Page>" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(pagesInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}
}
