/*
 * Builds the EMF metadata for the radio button model: one EClass inheriting from the component
 * instance and the typed-value class, with seven containment references and designer annotations.
 * init runs creation, initialization, freeze and registration in order. The reference getters find
 * features by their position in creation order, and initializePackageContents then types each
 * reference and attaches the annotations in a fixed sequence.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadioButtonFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadioButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadioButtonPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the RadioButton model: the classes and features that RadioButtonPackage declares, with their
 * names, types, supertypes and the property annotations taken from RadioButtonConstants. The feature ids
 * are those of RadioButtonPackage.
 */
public class RadioButtonPackageImpl extends EPackageImpl implements RadioButtonPackage {

	private EClass radioButtonInstanceEClass = null;

	/**
	 * Static and set before dependency packages load, so a reentrant init returns the current
	 * registry entry instead of building a second package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private RadioButtonPackageImpl() {
		super(eNS_URI, RadioButtonFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static RadioButtonPackage init() {
		if (isInited) {
			return (RadioButtonPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Keeps an existing instance of this class from the registry; any other kind of entry
		// under the URI is replaced by the final put.
		RadioButtonPackageImpl thePackage = registered instanceof RadioButtonPackageImpl ? (RadioButtonPackageImpl) registered : new RadioButtonPackageImpl();
		isInited = true;

		// Each eINSTANCE read initializes a package this one borrows from: the component instance
		// supertype, DataBinding and the typed-value class, EObject and EString, and BslHandler.
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing after both phases and registering last means URI lookups only see a complete
		// package.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getRadioButtonInstance() {
		return radioButtonInstanceEClass;
	}

	@Override
	public EReference getRadioButtonInstance_Title() {
		// Positions 0 to 6 follow creation order: Title, Value, Description, Image, ChoiceValue,
		// RadioGroup, OnChange. Changing that order in createPackageContents silently re-targets
		// every getter.
		return (EReference) radioButtonInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRadioButtonInstance_Value() {
		return (EReference) radioButtonInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getRadioButtonInstance_Description() {
		return (EReference) radioButtonInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getRadioButtonInstance_Image() {
		return (EReference) radioButtonInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getRadioButtonInstance_ChoiceValue() {
		return (EReference) radioButtonInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getRadioButtonInstance_RadioGroup() {
		return (EReference) radioButtonInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getRadioButtonInstance_OnChange() {
		return (EReference) radioButtonInstanceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public RadioButtonFactory getRadioButtonFactory() {
		return (RadioButtonFactory) getEFactoryInstance();
	}

	/**
	 * Allocation phase, idempotent through isCreated. It creates classifier id 0 and seven
	 * references with explicit ids that are still unnamed and untyped.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		radioButtonInstanceEClass = createEClass(0);
		createEReference(radioButtonInstanceEClass, 21);
		createEReference(radioButtonInstanceEClass, 22);
		createEReference(radioButtonInstanceEClass, 23);
		createEReference(radioButtonInstanceEClass, 24);
		createEReference(radioButtonInstanceEClass, 25);
		createEReference(radioButtonInstanceEClass, 26);
		createEReference(radioButtonInstanceEClass, 27);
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

		// The component instance comes first and the typed-value class second, and EMF lists
		// inherited features in that supertype order.
		radioButtonInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());
		radioButtonInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(radioButtonInstanceEClass, RadioButtonInstance.class, "RadioButtonInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Title is a plain EObject containment, bounded 0..1 and saved with the instance;
		// Description below is declared the same way.
		initEReference(getRadioButtonInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, RadioButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each binding gets freshly built generic types, with DataBinding as the raw type and the
		// value type as its argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getRadioButtonInstance_Value(), g1, null, "Value", null, 0, 1, RadioButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRadioButtonInstance_Description(), theEcorePackage.getEObject(), null, "Description", null, 0, 1, RadioButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getRadioButtonInstance_Image(), g1, null, "Image", null, 0, 1, RadioButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getRadioButtonInstance_ChoiceValue(), g1, null, "ChoiceValue", null, 0, 1, RadioButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// EString as the argument makes RadioGroup a binding of a String, matching the instance
		// getter's return type.
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getRadioButtonInstance_RadioGroup(), g1, null, "RadioGroup", null, 0, 1, RadioButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The change handler uses the plain BslHandler class from the project package, with the
		// same optional containment flags as the rest.
		initEReference(getRadioButtonInstance_OnChange(), theProjectPackage.getBslHandler(), null, "OnChange", null, 0, 1, RadioButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its own namespace URI.
		createResource(eNS_URI);

		// Annotations are added after the types are set, because each call fetches its feature
		// through the position-based getters.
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
		addAnnotation(radioButtonInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// The details alternate key and value: an "en" class name and an "ru" class name.
		addAnnotation(radioButtonInstanceEClass, source, new String[] { "en", "RadioButton", "ru", "РадиоКнопка" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each property gets an "en" and an "ru" name; all seven references, including OnChange,
		// are listed.
		addAnnotation(getRadioButtonInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getRadioButtonInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getRadioButtonInstance_Description(), source, new String[] { "en", "Description", "ru", "Описание" });
		addAnnotation(getRadioButtonInstance_Image(), source, new String[] { "en", "Image", "ru", "Изображение" });
		addAnnotation(getRadioButtonInstance_ChoiceValue(), source, new String[] { "en", "ChoiceValue", "ru", "ЗначениеВыбора" });
		addAnnotation(getRadioButtonInstance_RadioGroup(), source, new String[] { "en", "RadioGroup", "ru", "РадиоГруппа" });
		addAnnotation(getRadioButtonInstance_OnChange(), source, new String[] { "en", "OnChange", "ru", "ПриИзменении" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Every property except the OnChange handler gets the same pair of "en" and "ru" details.
		addAnnotation(getRadioButtonInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getRadioButtonInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getRadioButtonInstance_Description(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getRadioButtonInstance_Image(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getRadioButtonInstance_ChoiceValue(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getRadioButtonInstance_RadioGroup(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty details array makes an annotation with no entries, so only its presence on
		// Title and Description is recorded.
		addAnnotation(getRadioButtonInstance_Title(), source, new String[] {});
		addAnnotation(getRadioButtonInstance_Description(), source, new String[] {});
	}

	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		// As above, these are marker annotations with no details, placed on the same two
		// plain-EObject properties.
		addAnnotation(getRadioButtonInstance_Title(), source, new String[] {});
		addAnnotation(getRadioButtonInstance_Description(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Title, Description and RadioGroup each list the single type "Std::String".
		addAnnotation(getRadioButtonInstance_Title(), source, new String[] { "value", "Std::String" });
		addAnnotation(getRadioButtonInstance_Description(), source, new String[] { "value", "Std::String" });
		// Image lists two type names joined by a vertical bar; Value, ChoiceValue and OnChange get
		// no possible-types annotation.
		addAnnotation(getRadioButtonInstance_Image(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
		addAnnotation(getRadioButtonInstance_RadioGroup(), source, new String[] { "value", "Std::String" });
	}
}
