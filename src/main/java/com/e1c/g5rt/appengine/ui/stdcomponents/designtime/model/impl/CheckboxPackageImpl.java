/*
 * Builds and registers the Ecore metadata for the Checkbox model: one class extending
 * ComponentInstance with seven optional, contained references. Two are plain objects, three are
 * DataBinding<EObject> and two are BslHandler. init loads the four packages those types come from,
 * runs createPackageContents and then initializePackageContents, and finally freezes and registers
 * the package. Annotations add localized names, the allowed type lists, and markers for data
 * binding and localization on the text features. The getters index the class's own feature list,
 * so the creation order of the references fixes which getter returns which feature.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CheckboxFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CheckboxInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CheckboxPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the Checkbox model: the classes and features that CheckboxPackage declares, with their
 * names, types, supertypes and the property annotations taken from CheckboxConstants. The feature ids
 * are those of CheckboxPackage.
 */
public class CheckboxPackageImpl extends EPackageImpl implements CheckboxPackage {

	/**
	 * Assigned in createPackageContents; every feature getter dereferences it, so that phase must
	 * run first.
	 */
	private EClass checkboxInstanceEClass = null;

	/**
	 * Static guard for init as a whole. isCreated and isInitialized guard the two phases of one
	 * package object.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private CheckboxPackageImpl() {
		super(eNS_URI, CheckboxFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static CheckboxPackage init() {
		if (isInited) {
			return (CheckboxPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A package of this class already in the registry is reused rather than replaced.
		CheckboxPackageImpl thePackage = registered instanceof CheckboxPackageImpl ? (CheckboxPackageImpl) registered : new CheckboxPackageImpl();
		// Set before dependencies load, so a re-entrant call to init takes the early return
		// instead of building a second package.
		isInited = true;

		// ComponentPackage supplies the supertype, Ecore the EObject type, XCoreYaml DataBinding
		// and the project package BslHandler. Each must be loaded so that the registry lookups in
		// initializePackageContents find it.
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getCheckboxInstance() {
		return checkboxInstanceEClass;
	}

	@Override
	public EReference getCheckboxInstance_Title() {
		// Title is at position 0 but has feature id 21. Positions 0 to 6 map to ids 21 to 27, so
		// position equals id minus 21.
		return (EReference) checkboxInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCheckboxInstance_Description() {
		return (EReference) checkboxInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCheckboxInstance_Value() {
		return (EReference) checkboxInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getCheckboxInstance_Kind() {
		return (EReference) checkboxInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getCheckboxInstance_Image() {
		return (EReference) checkboxInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getCheckboxInstance_BeforeChange() {
		return (EReference) checkboxInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getCheckboxInstance_OnChange() {
		return (EReference) checkboxInstanceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public CheckboxFactory getCheckboxFactory() {
		return (CheckboxFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The seven references get ids 21 to 27 in the order the getters index them. Inserting one
		// in the middle would shift every later position and make the getters return the wrong
		// features.
		checkboxInstanceEClass = createEClass(0);
		createEReference(checkboxInstanceEClass, 21);
		createEReference(checkboxInstanceEClass, 22);
		createEReference(checkboxInstanceEClass, 23);
		createEReference(checkboxInstanceEClass, 24);
		createEReference(checkboxInstanceEClass, 25);
		createEReference(checkboxInstanceEClass, 26);
		createEReference(checkboxInstanceEClass, 27);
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
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// ComponentInstance is the only supertype added; its features do not appear in
		// checkboxInstanceEClass's own list.
		checkboxInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(checkboxInstanceEClass, CheckboxInstance.class, "CheckboxInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Title and Description are typed as plain EObject and, like all seven references, are
		// optional, single and composite.
		initEReference(getCheckboxInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, CheckboxInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCheckboxInstance_Description(), theEcorePackage.getEObject(), null, "Description", null, 0, 1, CheckboxInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each DataBinding<EObject> type is built fresh, because a generic type object is
		// contained by the one reference it is set on.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCheckboxInstance_Value(), g1, null, "Value", null, 0, 1, CheckboxInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCheckboxInstance_Kind(), g1, null, "Kind", null, 0, 1, CheckboxInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCheckboxInstance_Image(), g1, null, "Image", null, 0, 1, CheckboxInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both handler references are typed by the project package's BslHandler.
		initEReference(getCheckboxInstance_BeforeChange(), theProjectPackage.getBslHandler(), null, "BeforeChange", null, 0, 1, CheckboxInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCheckboxInstance_OnChange(), theProjectPackage.getBslHandler(), null, "OnChange", null, 0, 1, CheckboxInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Annotations are added only after every reference is typed and named. This package also
		// calls createAllowLocalizationAnnotations, which the chart packages lack.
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
		// Detail arrays alternate key and value. Here ru comes before en, but the pairs are read
		// by key, so their order does not matter.
		addAnnotation(checkboxInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(checkboxInstanceEClass, source, new String[] { "en", "Checkbox", "ru", "Флажок" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getCheckboxInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getCheckboxInstance_Description(), source, new String[] { "en", "Description", "ru", "Описание" });
		addAnnotation(getCheckboxInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getCheckboxInstance_Kind(), source, new String[] { "en", "Kind", "ru", "Вид" });
		addAnnotation(getCheckboxInstance_Image(), source, new String[] { "en", "Image", "ru", "Изображение" });
		addAnnotation(getCheckboxInstance_BeforeChange(), source, new String[] { "en", "BeforeChange", "ru", "ПередИзменением" });
		addAnnotation(getCheckboxInstance_OnChange(), source, new String[] { "en", "OnChange", "ru", "ПриИзменении" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Only the five non-handler features are marked; BeforeChange and OnChange get no
		// TypeDispatchedBy entry.
		addAnnotation(getCheckboxInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCheckboxInstance_Description(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCheckboxInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCheckboxInstance_Kind(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCheckboxInstance_Image(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// The empty arrays mark Title and Description by presence alone. The same two features
		// also get AllowLocalization.
		addAnnotation(getCheckboxInstance_Title(), source, new String[] {});
		addAnnotation(getCheckboxInstance_Description(), source, new String[] {});
	}

	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		addAnnotation(getCheckboxInstance_Title(), source, new String[] {});
		addAnnotation(getCheckboxInstance_Description(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each value splits on '|' into allowed type names. Title allows Std::String or Std::Auto,
		// while Description allows only Std::String.
		addAnnotation(getCheckboxInstance_Title(), source, new String[] { "value", "Std::String|Std::Auto" });
		addAnnotation(getCheckboxInstance_Description(), source, new String[] { "value", "Std::String" });
		addAnnotation(getCheckboxInstance_Value(), source, new String[] { "value", "Std::Boolean|Std::Undefined" });
		addAnnotation(getCheckboxInstance_Kind(), source, new String[] { "value", "Std::Interface::CommonComponents::CheckboxKind|Std::Auto" });
		// Image allows a binary object reference or Std::Undefined. The two handler references get
		// no PossibleTypes entry.
		addAnnotation(getCheckboxInstance_Image(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
	}
}
