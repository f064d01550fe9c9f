/*
 * Builds the Ecore metadata for FormSectionInstance, a subclass of ComponentInstance, and
 * registers it. The class has two optional containment references: Title, typed as plain EObject,
 * and Content, typed as DataBinding<ArrayModel>. init() first loads the four packages this one
 * refers to. It then creates the bare class and features and initializes their names, types,
 * supertype and seven kinds of annotation. Last, it freezes the package and registers it under
 * eNS_URI. The static isInited flag makes this happen once, and the per-instance flags keep each
 * building step from running twice.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the FormSection model: the classes and features that FormSectionPackage declares, with their
 * names, types, supertypes and the property annotations taken from FormSectionConstants. The feature ids
 * are those of FormSectionPackage.
 */
public class FormSectionPackageImpl extends EPackageImpl implements FormSectionPackage {

	/**
	 * Null until createPackageContents runs; the getters and annotation methods all go through it.
	 */
	private EClass formSectionInstanceEClass = null;

	/**
	 * Shared by all callers of init(); after the first call only the registry lookup runs.
	 */
	private static boolean isInited = false;

	/**
	 * Prevents createPackageContents from adding the class and its references twice.
	 */
	private boolean isCreated = false;

	/**
	 * Keeps initializePackageContents to a single run per instance.
	 */
	private boolean isInitialized = false;

	private FormSectionPackageImpl() {
		// The factory singleton given here is the one getFormSectionFactory returns.
		super(eNS_URI, FormSectionFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static FormSectionPackage init() {
		if (isInited) {
			return (FormSectionPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// A registry entry of any other kind, including a descriptor that has not been resolved,
		// is ignored and a new package is built.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		FormSectionPackageImpl thePackage = registered instanceof FormSectionPackageImpl ? (FormSectionPackageImpl) registered : new FormSectionPackageImpl();
		// Marked before the dependent packages load, so a nested call to init() during that
		// loading returns early.
		isInited = true;

		// Touching eINSTANCE on ComponentPackage, EcorePackage, XCoreYamlPackage and
		// ProjectPackage makes sure each is built and registered before initializePackageContents
		// looks them up.
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		// Order matters: the index-based getters used during initialization need the features
		// created first, and freeze must see the finished metadata.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registered only once fully built and frozen.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getFormSectionInstance() {
		return formSectionInstanceEClass;
	}

	@Override
	public EReference getFormSectionInstance_Title() {
		// Title is index 0 and Content index 1 because that is the order in which createEReference
		// is called below.
		return (EReference) formSectionInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFormSectionInstance_Content() {
		return (EReference) formSectionInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public FormSectionFactory getFormSectionFactory() {
		return (FormSectionFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 is what getClassifierID returns for this class, the value the factory
		// switches on.
		formSectionInstanceEClass = createEClass(0);
		// The numbers are the feature ids stored on each reference; the list positions the getters
		// use come from call order instead.
		createEReference(formSectionInstanceEClass, 21);
		createEReference(formSectionInstanceEClass, 22);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Needs all four packages registered already, which init() arranges; getEPackage returns
		// null for an unknown URI.
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// FormSectionInstance inherits all features of ComponentInstance.
		formSectionInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(formSectionInstanceEClass, FormSectionInstance.class, "FormSectionInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Title is a containment reference to any EObject with bounds 0 and 1, so a section holds
		// at most one title object; unlike Content, it has no generic wrapper.
		initEReference(getFormSectionInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, FormSectionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Content's type is DataBinding parameterized with ArrayModel, built as a raw classifier
		// plus one type argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getFormSectionInstance_Content(), g1, null, "Content", null, 0, 1, FormSectionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its namespace URI so its classes can be addressed by
		// that URI.
		createResource(eNS_URI);

		// Annotations come after typing; the two marker sources at the end apply to Title only.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
		createAllowLocalizationAnnotations();
	}

	/**
	 * Details alternate key and value, giving the class a Russian and an English namespace.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(formSectionInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Формы", "en", "Std::Interface::Forms" });
	}

	/**
	 * English and Russian display names for the class.
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(formSectionInstanceEClass, source, new String[] { "en", "FormSection", "ru", "РазделФормы" });
	}

	/**
	 * Per-feature English and Russian property names.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getFormSectionInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getFormSectionInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
	}

	/**
	 * Both references carry the same details.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getFormSectionInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFormSectionInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	/**
	 * An empty details array attaches an annotation with no entries; only Title receives it,
	 * Content does not.
	 */
	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		addAnnotation(getFormSectionInstance_Title(), source, new String[] {});
	}

	/**
	 * Likewise attached to Title alone, with no entries.
	 */
	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		addAnnotation(getFormSectionInstance_Title(), source, new String[] {});
	}

	/**
	 * Only Title gets a PossibleTypes entry, holding a single type name; Content has none.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getFormSectionInstance_Title(), source, new String[] { "value", "Std::String" });
	}
}
