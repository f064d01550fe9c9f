/*
 * Builds the Ecore metadata for FormWithSectionsTemplateInstance and registers it. The class
 * extends FormTemplateInstance and adds three optional containment references, each a DataBinding:
 * MainSection over EObject, AdditionalSections over ArrayModel and MainSectionPosition over
 * EObject. init() makes sure FormTemplatePackage, XCoreYamlPackage, EcorePackage and
 * ProjectPackage are loaded. It then creates the class and references, initializes their types,
 * supertype and annotations, freezes the package and registers it under eNS_URI. The getters find
 * references by their position in the class's feature list, which comes from the order of the
 * createEReference calls.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplatePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplateFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplatePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the FormWithSectionsTemplate model: the classes and features that FormWithSectionsTemplatePackage declares, with their
 * names, types, supertypes and the property annotations taken from FormWithSectionsTemplateConstants. The feature ids
 * are those of FormWithSectionsTemplatePackage.
 */
public class FormWithSectionsTemplatePackageImpl extends EPackageImpl implements FormWithSectionsTemplatePackage {

	/**
	 * Assigned in createPackageContents; the getters and annotation methods need it set.
	 */
	private EClass formWithSectionsTemplateInstanceEClass = null;

	/**
	 * Static and set on the first init(), after which init() only returns the registered package.
	 */
	private static boolean isInited = false;

	/**
	 * Guards createPackageContents so a repeated call returns at once.
	 */
	private boolean isCreated = false;

	/**
	 * Guards initializePackageContents so a repeated call returns at once.
	 */
	private boolean isInitialized = false;

	private FormWithSectionsTemplatePackageImpl() {
		// The factory passed here is the one getFormWithSectionsTemplateFactory returns.
		super(eNS_URI, FormWithSectionsTemplateFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static FormWithSectionsTemplatePackage init() {
		if (isInited) {
			// The early path relies on the first call having finished and put the package in the
			// registry.
			return (FormWithSectionsTemplatePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// The raw registry value is used, so a descriptor entry is not resolved and a new package
		// is created instead.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		FormWithSectionsTemplatePackageImpl thePackage = registered instanceof FormWithSectionsTemplatePackageImpl ? (FormWithSectionsTemplatePackageImpl) registered : new FormWithSectionsTemplatePackageImpl();
		// Set before dependencies load, so re-entering init() from them cannot start a second
		// build.
		isInited = true;

		// FormTemplatePackage must be loaded first because its class becomes the supertype; the
		// other three supply DataBinding, EObject and ArrayModel.
		FormTemplatePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		// Create, then initialize, then freeze: initialization reads the references through the
		// index getters, and freezing finishes the metadata.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registration comes last, so this path only ever puts the finished package in the
		// registry.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getFormWithSectionsTemplateInstance() {
		return formWithSectionsTemplateInstanceEClass;
	}

	@Override
	public EReference getFormWithSectionsTemplateInstance_MainSection() {
		// Indexes 0, 1 and 2 map to MainSection, AdditionalSections and MainSectionPosition in
		// that order, the same order used in createPackageContents and initializePackageContents.
		return (EReference) formWithSectionsTemplateInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFormWithSectionsTemplateInstance_AdditionalSections() {
		return (EReference) formWithSectionsTemplateInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFormWithSectionsTemplateInstance_MainSectionPosition() {
		return (EReference) formWithSectionsTemplateInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public FormWithSectionsTemplateFactory getFormWithSectionsTemplateFactory() {
		return (FormWithSectionsTemplateFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The class gets classifier id 0, the value getClassifierID reports to the factory's
		// switch.
		formWithSectionsTemplateInstanceEClass = createEClass(0);
		// Three references are created in getter order; the arguments are feature ids, distinct
		// from the list positions 0 to 2.
		createEReference(formWithSectionsTemplateInstanceEClass, 21);
		createEReference(formWithSectionsTemplateInstanceEClass, 22);
		createEReference(formWithSectionsTemplateInstanceEClass, 23);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// All four packages must already be in the registry, which the eClass() calls in init()
		// ensure; an unknown URI gives null.
		FormTemplatePackage theFormTemplatePackage = (FormTemplatePackage) EPackage.Registry.INSTANCE.getEPackage(FormTemplatePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// Inherits FormTemplateInstance and, through it, ComponentInstance.
		formWithSectionsTemplateInstanceEClass.getESuperTypes().add(theFormTemplatePackage.getFormTemplateInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(formWithSectionsTemplateInstanceEClass, FormWithSectionsTemplateInstance.class, "FormWithSectionsTemplateInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference gets its own freshly built pair of generic types: the DataBinding
		// classifier with one type argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// MainSection has bounds 0 and 1, is a containment reference, and has no opposite, no
		// default and no proxy resolution.
		initEReference(getFormWithSectionsTemplateInstance_MainSection(), g1, null, "MainSection", null, 0, 1, FormWithSectionsTemplateInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// AdditionalSections binds to ArrayModel, as FormSection's Content does.
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getFormWithSectionsTemplateInstance_AdditionalSections(), g1, null, "AdditionalSections", null, 0, 1, FormWithSectionsTemplateInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// MainSectionPosition has the same DataBinding<EObject> type as MainSection; the two
		// differ in name and annotations, not in type.
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFormWithSectionsTemplateInstance_MainSectionPosition(), g1, null, "MainSectionPosition", null, 0, 1, FormWithSectionsTemplateInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Registers the package's own resource under its namespace URI.
		createResource(eNS_URI);

		// Annotations are attached last, after all three references are typed.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	/**
	 * Russian and English namespace pairs for the class, with keys and values alternating.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(formWithSectionsTemplateInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Формы", "en", "Std::Interface::Forms" });
	}

	/**
	 * English and Russian display names for the class.
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(formWithSectionsTemplateInstanceEClass, source, new String[] { "en", "FormWithSectionsTemplate", "ru", "ШаблонФормыСРазделами" });
	}

	/**
	 * English and Russian property names for each of the three references.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getFormWithSectionsTemplateInstance_MainSection(), source, new String[] { "en", "MainSection", "ru", "ОсновнойРаздел" });
		addAnnotation(getFormWithSectionsTemplateInstance_AdditionalSections(), source, new String[] { "en", "AdditionalSections", "ru", "ДополнительныеРазделы" });
		addAnnotation(getFormWithSectionsTemplateInstance_MainSectionPosition(), source, new String[] { "en", "MainSectionPosition", "ru", "ПоложениеОсновногоРаздела" });
	}

	/**
	 * All three references carry identical dispatch details.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getFormWithSectionsTemplateInstance_MainSection(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFormWithSectionsTemplateInstance_AdditionalSections(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFormWithSectionsTemplateInstance_MainSectionPosition(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	/**
	 * AdditionalSections gets no PossibleTypes entry; the other two each list two type names
	 * separated by a vertical bar.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getFormWithSectionsTemplateInstance_MainSection(), source, new String[] { "value", "Std::Interface::Forms::FormSection|Std::Interface::Forms::FormSectionArea" });
		addAnnotation(getFormWithSectionsTemplateInstance_MainSectionPosition(), source, new String[] { "value", "Std::Interface::Forms::MainSectionPosition|Std::Auto" });
	}
}
