/*
 * Builds the Ecore metadata for the ChoiceComponentInstance class at run time and registers it as
 * a frozen package. The static init() makes sure the packages it depends on are loaded. It then
 * calls createPackageContents(), which makes the empty class and its ten references in a fixed
 * order, and initializePackageContents(), which names and types them, links the supertype and
 * attaches the designer annotations. The typed getters find each reference by its position in the
 * class's own feature list, so they work only after createPackageContents() has run and only while
 * the creation order matches their indexes.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChoiceComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChoiceComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChoiceComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PicturePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChoiceComponent model: the classes and features that ChoiceComponentPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChoiceComponentConstants. The feature ids
 * are those of ChoiceComponentPackage.
 */
public class ChoiceComponentPackageImpl extends EPackageImpl implements ChoiceComponentPackage {

	/**
	 * Filled by createPackageContents(); until then it is null, and every getter below that
	 * indexes its features would throw a NullPointerException.
	 */
	private EClass choiceComponentInstanceEClass = null;

	/**
	 * Static, so init() builds the package at most once for this class; it is set before the
	 * dependency packages are touched.
	 */
	private static boolean isInited = false;

	/**
	 * Guards createPackageContents() so that a second call does not add the class and its
	 * references again.
	 */
	private boolean isCreated = false;

	/**
	 * Guards initializePackageContents() so that names, supertypes and annotations are applied
	 * only once.
	 */
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init(); the factory passed here is the one that
	 * getChoiceComponentFactory() later returns.
	 */
	private ChoiceComponentPackageImpl() {
		super(eNS_URI, ChoiceComponentFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChoiceComponentPackage init() {
		// On a repeat call the package is read back from the global registry rather than from a
		// field, so the result is whatever the first call stored there.
		if (isInited) {
			return (ChoiceComponentPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An already registered object is reused only if it is this implementation class; any
		// other registered value is replaced by a new instance, which is put in the registry at
		// the end.
		ChoiceComponentPackageImpl thePackage = registered instanceof ChoiceComponentPackageImpl ? (ChoiceComponentPackageImpl) registered : new ChoiceComponentPackageImpl();
		// Set before the dependencies below are initialized, so if their own initialization calls
		// back into this init(), that call returns at once instead of building a second package.
		isInited = true;

		// Calling eClass() on each dependency's eINSTANCE forces those packages to load and
		// register, so the registry lookups in initializePackageContents() find them rather than
		// null.
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		PicturePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		// Creation must come before initialization: initializePackageContents() reaches the
		// references through the index-based getters, which need the features that
		// createPackageContents() made.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing happens only after all contents and annotations are in place.
		thePackage.freeze();

		// Stores the finished package under its namespace URI, which is also where a repeat call
		// to init() and the factory's init() look it up.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChoiceComponentInstance() {
		return choiceComponentInstanceEClass;
	}

	@Override
	public EReference getChoiceComponentInstance_Title() {
		// Index 0 is the first reference made in createPackageContents(); indexes 0 to 9 follow
		// that creation order, and the list holds only this class's own features, not the
		// inherited ones.
		return (EReference) choiceComponentInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChoiceComponentInstance_Active() {
		return (EReference) choiceComponentInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getChoiceComponentInstance_AdditionalData() {
		return (EReference) choiceComponentInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getChoiceComponentInstance_Picture() {
		return (EReference) choiceComponentInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getChoiceComponentInstance_Image() {
		return (EReference) choiceComponentInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getChoiceComponentInstance_Closeable() {
		return (EReference) choiceComponentInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getChoiceComponentInstance_AllowShrink() {
		return (EReference) choiceComponentInstanceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getChoiceComponentInstance_Commands() {
		return (EReference) choiceComponentInstanceEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getChoiceComponentInstance_OnClick() {
		return (EReference) choiceComponentInstanceEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getChoiceComponentInstance_OnCloseClick() {
		return (EReference) choiceComponentInstanceEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public ChoiceComponentFactory getChoiceComponentFactory() {
		return (ChoiceComponentFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The class is created with classifier id 0, the only class this package makes.
		choiceComponentInstanceEClass = createEClass(0);
		// The ids 21 to 30 are the features' ids within the whole class, inherited ones included,
		// while the getters use the local positions 0 to 9; both follow this order, so adding or
		// moving a reference means changing both.
		createEReference(choiceComponentInstanceEClass, 21);
		createEReference(choiceComponentInstanceEClass, 22);
		createEReference(choiceComponentInstanceEClass, 23);
		createEReference(choiceComponentInstanceEClass, 24);
		createEReference(choiceComponentInstanceEClass, 25);
		createEReference(choiceComponentInstanceEClass, 26);
		createEReference(choiceComponentInstanceEClass, 27);
		createEReference(choiceComponentInstanceEClass, 28);
		createEReference(choiceComponentInstanceEClass, 29);
		createEReference(choiceComponentInstanceEClass, 30);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The dependency packages are taken from the registry, which init() filled by touching
		// their eINSTANCE; if this method is called without init(), these lookups can return null.
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		PicturePackage thePicturePackage = (PicturePackage) EPackage.Registry.INSTANCE.getEPackage(PicturePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// ComponentInstance becomes the supertype, so the class inherits its features ahead of the
		// ten declared here.
		choiceComponentInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		// The class is concrete and not an interface, which matches the factory, since the factory
		// builds ChoiceComponentInstanceImpl objects for it.
		initEClass(choiceComponentInstanceEClass, ChoiceComponentInstance.class, "ChoiceComponentInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every reference here has the same flags: at most one value (bounds 0 and 1), containment
		// so the instance owns the referenced object, no proxy resolution, and not unsettable.
		// Title is typed as a plain EObject.
		initEReference(getChoiceComponentInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, ChoiceComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each DataBinding type is built as a generic type with one type argument; Active, for
		// example, becomes DataBinding of EBooleanObject. The variables g1 and g2 are rebuilt for
		// each reference.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		initEReference(getChoiceComponentInstance_Active(), g1, null, "Active", null, 0, 1, ChoiceComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getChoiceComponentInstance_AdditionalData(), g1, null, "AdditionalData", null, 0, 1, ChoiceComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// Picture is the only binding whose argument comes from PicturePackage. AdditionalData,
		// Image, AllowShrink and Commands bind EObject, and Closeable binds EBooleanObject like
		// Active.
		g2 = createEGenericType(thePicturePackage.getPictureInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getChoiceComponentInstance_Picture(), g1, null, "Picture", null, 0, 1, ChoiceComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getChoiceComponentInstance_Image(), g1, null, "Image", null, 0, 1, ChoiceComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		initEReference(getChoiceComponentInstance_Closeable(), g1, null, "Closeable", null, 0, 1, ChoiceComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getChoiceComponentInstance_AllowShrink(), g1, null, "AllowShrink", null, 0, 1, ChoiceComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getChoiceComponentInstance_Commands(), g1, null, "Commands", null, 0, 1, ChoiceComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The two handler references are typed as BslHandler directly, not wrapped in DataBinding.
		initEReference(getChoiceComponentInstance_OnClick(), theProjectPackage.getBslHandler(), null, "OnClick", null, 0, 1, ChoiceComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getChoiceComponentInstance_OnCloseClick(), theProjectPackage.getBslHandler(), null, "OnCloseClick", null, 0, 1, ChoiceComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its namespace URI before the annotations are
		// attached.
		createResource(eNS_URI);

		// Each annotation group below uses its own source and passes its details as alternating
		// key and value strings, so every non-empty array must have an even length.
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
		// The namespace is given in two languages under the keys ru and en; only the pairing of
		// key and value matters, not the order of the pairs.
		addAnnotation(choiceComponentInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(choiceComponentInstanceEClass, source, new String[] { "en", "ChoiceComponent", "ru", "КомпонентВыбора" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// All ten references get a PropertyInfo entry with an en name and a ru name.
		addAnnotation(getChoiceComponentInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getChoiceComponentInstance_Active(), source, new String[] { "en", "Active", "ru", "Активность" });
		addAnnotation(getChoiceComponentInstance_AdditionalData(), source, new String[] { "en", "AdditionalData", "ru", "ДополнительныеДанные" });
		addAnnotation(getChoiceComponentInstance_Picture(), source, new String[] { "en", "Picture", "ru", "Картинка" });
		addAnnotation(getChoiceComponentInstance_Image(), source, new String[] { "en", "Image", "ru", "Изображение" });
		addAnnotation(getChoiceComponentInstance_Closeable(), source, new String[] { "en", "Closeable", "ru", "Закрываемый" });
		addAnnotation(getChoiceComponentInstance_AllowShrink(), source, new String[] { "en", "AllowShrink", "ru", "РазрешитьСжатие" });
		addAnnotation(getChoiceComponentInstance_Commands(), source, new String[] { "en", "Commands", "ru", "Команды" });
		addAnnotation(getChoiceComponentInstance_OnClick(), source, new String[] { "en", "OnClick", "ru", "ПриНажатии" });
		addAnnotation(getChoiceComponentInstance_OnCloseClick(), source, new String[] { "en", "OnCloseClick", "ru", "ПриНажатииЗакрытия" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// TypeDispatchedBy is set on every reference except OnClick and OnCloseClick.
		addAnnotation(getChoiceComponentInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChoiceComponentInstance_Active(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChoiceComponentInstance_AdditionalData(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChoiceComponentInstance_Picture(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChoiceComponentInstance_Image(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChoiceComponentInstance_Closeable(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChoiceComponentInstance_AllowShrink(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChoiceComponentInstance_Commands(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty details array still creates the annotation, so here only its presence counts;
		// Title is the only reference that gets it, and the same holds for AllowLocalization
		// below.
		addAnnotation(getChoiceComponentInstance_Title(), source, new String[] {});
	}

	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		addAnnotation(getChoiceComponentInstance_Title(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each value string names the allowed types, and several types share one string separated
		// by '|', as for AdditionalData and AllowShrink. Commands and the two handlers get no
		// entry.
		addAnnotation(getChoiceComponentInstance_Title(), source, new String[] { "value", "Std::String" });
		addAnnotation(getChoiceComponentInstance_Active(), source, new String[] { "value", "Std::Boolean" });
		addAnnotation(getChoiceComponentInstance_AdditionalData(), source, new String[] { "value", "Std::Object|Std::Undefined" });
		addAnnotation(getChoiceComponentInstance_Picture(), source, new String[] { "value", "Std::Interface::CommonComponents::Picture" });
		addAnnotation(getChoiceComponentInstance_Image(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
		addAnnotation(getChoiceComponentInstance_Closeable(), source, new String[] { "value", "Std::Boolean" });
		addAnnotation(getChoiceComponentInstance_AllowShrink(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
