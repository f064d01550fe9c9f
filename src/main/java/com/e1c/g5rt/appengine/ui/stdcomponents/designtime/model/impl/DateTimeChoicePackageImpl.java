/*
 * Builds the Ecore metadata for DateTimeChoiceInstance and registers it under eNS_URI. The class
 * is a subclass of ComponentInstance with three optional, contained DataBinding<EObject>
 * references (Value, WithSeconds, EditType) and one optional, contained BslHandler reference
 * (OnChange). init() first loads the component, XCoreYaml, Ecore and project packages. It then
 * calls createPackageContents, which allocates the class and its features in a fixed order, and
 * initializePackageContents, which names and types them and attaches annotations. The getters read
 * features by their position in that order, so inserting or reordering a createEReference call
 * shifts every index after it. The package is frozen before it is registered.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeChoiceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeChoiceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeChoicePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the DateTimeChoice model: the classes and features that DateTimeChoicePackage declares, with their
 * names, types, supertypes and the property annotations taken from DateTimeChoiceConstants. The feature ids
 * are those of DateTimeChoicePackage.
 */
public class DateTimeChoicePackageImpl extends EPackageImpl implements DateTimeChoicePackage {

	private EClass dateTimeChoiceInstanceEClass = null;

	/**
	 * This flag is static and is set before the dependency packages are touched, so a nested
	 * init() while they load returns the registry entry instead of building again.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private DateTimeChoicePackageImpl() {
		super(eNS_URI, DateTimeChoiceFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static DateTimeChoicePackage init() {
		if (isInited) {
			return (DateTimeChoicePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// The raw registry entry may be a descriptor rather than a package. Only an already
		// constructed DateTimeChoicePackageImpl is reused.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		DateTimeChoicePackageImpl thePackage = registered instanceof DateTimeChoicePackageImpl ? (DateTimeChoicePackageImpl) registered : new DateTimeChoicePackageImpl();
		isInited = true;

		// Forces each dependency singleton to initialize, which puts it in the registry for the
		// getEPackage lookups in initializePackageContents.
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDateTimeChoiceInstance() {
		return dateTimeChoiceInstanceEClass;
	}

	@Override
	public EReference getDateTimeChoiceInstance_Value() {
		// Indices 0 to 3 follow the createEReference order in createPackageContents, not the
		// feature ids 21 to 24.
		return (EReference) dateTimeChoiceInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDateTimeChoiceInstance_WithSeconds() {
		return (EReference) dateTimeChoiceInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDateTimeChoiceInstance_EditType() {
		return (EReference) dateTimeChoiceInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDateTimeChoiceInstance_OnChange() {
		return (EReference) dateTimeChoiceInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public DateTimeChoiceFactory getDateTimeChoiceFactory() {
		return (DateTimeChoiceFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		dateTimeChoiceInstanceEClass = createEClass(0);
		// The numbers are feature ids. Each call appends to the class's own feature list, giving
		// Value index 0, WithSeconds 1, EditType 2 and OnChange 3.
		createEReference(dateTimeChoiceInstanceEClass, 21);
		createEReference(dateTimeChoiceInstanceEClass, 22);
		createEReference(dateTimeChoiceInstanceEClass, 23);
		createEReference(dateTimeChoiceInstanceEClass, 24);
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
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// Makes the class a subtype of ComponentInstance from the component package, whose
		// features it inherits.
		dateTimeChoiceInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(dateTimeChoiceInstanceEClass, DateTimeChoiceInstance.class, "DateTimeChoiceInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A fresh DataBinding<EObject> generic type is built for each reference. An EGenericType
		// is contained by the typed element it is assigned to, so one instance cannot be shared
		// between features.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0 and 1 make the reference optional and single-valued. IS_COMPOSITE makes it a
		// containment, so an assigned value gets this instance as its container. There is no
		// opposite and no default value.
		initEReference(getDateTimeChoiceInstance_Value(), g1, null, "Value", null, 0, 1, DateTimeChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDateTimeChoiceInstance_WithSeconds(), g1, null, "WithSeconds", null, 0, 1, DateTimeChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDateTimeChoiceInstance_EditType(), g1, null, "EditType", null, 0, 1, DateTimeChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike the other three references, OnChange is typed directly by BslHandler, with no
		// generic wrapper.
		initEReference(getDateTimeChoiceInstance_OnChange(), theProjectPackage.getBslHandler(), null, "OnChange", null, 0, 1, DateTimeChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource whose URI is eNS_URI.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		// TypeDispatchedBy annotations cover only the three DataBinding features, and
		// PossibleTypes covers only WithSeconds; OnChange gets neither.
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(dateTimeChoiceInstanceEClass, source, new String[] { "en", "DateTimeChoice", "ru", "ВыборДатыВремени" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getDateTimeChoiceInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getDateTimeChoiceInstance_WithSeconds(), source, new String[] { "en", "WithSeconds", "ru", "ССекундами" });
		addAnnotation(getDateTimeChoiceInstance_EditType(), source, new String[] { "en", "EditType", "ru", "ТипРедактирования" });
		addAnnotation(getDateTimeChoiceInstance_OnChange(), source, new String[] { "en", "OnChange", "ru", "ПриИзменении" });
	}

	/**
	 * Each annotation holds alternating key and text pairs, keyed by the language codes "en" and
	 * "ru", the same layout the other annotation sources use.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getDateTimeChoiceInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDateTimeChoiceInstance_WithSeconds(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDateTimeChoiceInstance_EditType(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// A single "value" entry lists the allowed types as one string, with alternatives
		// separated by "|".
		addAnnotation(getDateTimeChoiceInstance_WithSeconds(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(dateTimeChoiceInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}
}
