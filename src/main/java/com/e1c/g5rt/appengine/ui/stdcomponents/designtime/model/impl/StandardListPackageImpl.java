/*
 * Builds the Ecore metadata for the StandardList model at runtime and publishes it in the global
 * package registry. init runs a fixed order: it forces the ListPackage, Ecore, XCoreYaml and
 * Picture packages to load, then creates the empty StandardListInstance class and its eight
 * references. After that it fills in names, supertype, generic types and multiplicities, attaches
 * the annotations, freezes the package and registers it. The typed getters read the references
 * back by their position in the class, so they depend on the order of creation and need
 * createPackageContents to have run first.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PicturePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the StandardList model: the classes and features that StandardListPackage declares, with their
 * names, types, supertypes and the property annotations taken from StandardListConstants. The feature ids
 * are those of StandardListPackage.
 */
public class StandardListPackageImpl extends EPackageImpl implements StandardListPackage {

	/**
	 * Null until createPackageContents runs; every feature getter dereferences it, so calling any
	 * of them earlier throws NullPointerException.
	 */
	private EClass standardListInstanceEClass = null;

	/**
	 * Static, so it guards once per loaded class rather than per instance; it is set before the
	 * dependent packages are touched, so a re-entrant init call during that work takes the
	 * early-return branch.
	 */
	private static boolean isInited = false;

	/**
	 * Set on entry to createPackageContents, so a second call returns without creating a duplicate
	 * class and references.
	 */
	private boolean isCreated = false;

	/**
	 * Guards initializePackageContents the same way, so names, types and annotations are applied
	 * only once.
	 */
	private boolean isInitialized = false;

	private StandardListPackageImpl() {
		// The factory passed here is what getStandardListFactory later returns through
		// getEFactoryInstance.
		super(eNS_URI, StandardListFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static StandardListPackage init() {
		if (isInited) {
			// Later calls return whatever the registry holds for the namespace URI instead of
			// building the package again.
			return (StandardListPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registry entry that is already this implementation is reused; any other entry, or
		// none, leads to a new package that takes over the entry at the end of init.
		StandardListPackageImpl thePackage = registered instanceof StandardListPackageImpl ? (StandardListPackageImpl) registered : new StandardListPackageImpl();
		isInited = true;

		// Reading eINSTANCE forces each dependency package to initialize and register itself,
		// which initializePackageContents relies on when it fetches them from the registry by URI.
		ListPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		PicturePackage.eINSTANCE.eClass();

		// Creation must come before initialization because the init calls fill in objects that
		// createPackageContents makes; freeze comes last, once the model is complete.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getStandardListInstance() {
		return standardListInstanceEClass;
	}

	@Override
	public EReference getStandardListInstance_RowDescription() {
		// Index 0 is the first reference added in createPackageContents, and each getter below
		// uses the next index, so RowPicture at 4 is the fifth createEReference call; reordering
		// those calls would make these getters return the wrong reference.
		return (EReference) standardListInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getStandardListInstance_RowValue() {
		return (EReference) standardListInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getStandardListInstance_RowAdditionalValue() {
		return (EReference) standardListInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getStandardListInstance_RowAdditionalValueBadgeDescription() {
		return (EReference) standardListInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getStandardListInstance_RowPicture() {
		return (EReference) standardListInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getStandardListInstance_RowImage() {
		return (EReference) standardListInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getStandardListInstance_CropValue() {
		return (EReference) standardListInstanceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getStandardListInstance_MaxDescriptionHeightInRows() {
		return (EReference) standardListInstanceEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public StandardListFactory getStandardListFactory() {
		return (StandardListFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The number given to createEClass and to each createEReference is passed through
		// unchanged; the references join the class's feature list in call order, which is the
		// order the getters' indexes assume.
		standardListInstanceEClass = createEClass(0);
		createEReference(standardListInstanceEClass, 51);
		createEReference(standardListInstanceEClass, 52);
		createEReference(standardListInstanceEClass, 53);
		createEReference(standardListInstanceEClass, 54);
		createEReference(standardListInstanceEClass, 55);
		createEReference(standardListInstanceEClass, 56);
		createEReference(standardListInstanceEClass, 57);
		createEReference(standardListInstanceEClass, 58);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ListPackage theListPackage = (ListPackage) EPackage.Registry.INSTANCE.getEPackage(ListPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		PicturePackage thePicturePackage = (PicturePackage) EPackage.Registry.INSTANCE.getEPackage(PicturePackage.eNS_URI);

		// The supertype makes the inherited ListInstance features part of this class alongside the
		// eight declared here.
		standardListInstanceEClass.getESuperTypes().add(theListPackage.getListInstance());

		EGenericType g1;
		EGenericType g2;
		// Not abstract and not an interface, so the factory's create can instantiate it;
		// StandardListInstance is the Java interface recorded for it.
		initEClass(standardListInstanceEClass, StandardListInstance.class, "StandardListInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// RowDescription is a plain EObject reference; like all eight, it has bounds 0..1, is a
		// containment (IS_COMPOSITE), does not resolve proxies and is not unsettable.
		initEReference(getStandardListInstance_RowDescription(), theEcorePackage.getEObject(), null, "RowDescription", null, 0, 1, StandardListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each DataBinding feature gets a freshly built generic type, DataBinding with one type
		// argument, because an EGenericType is contained by the one reference it is assigned to
		// and cannot be shared.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardListInstance_RowValue(), g1, null, "RowValue", null, 0, 1, StandardListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardListInstance_RowAdditionalValue(), g1, null, "RowAdditionalValue", null, 0, 1, StandardListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardListInstance_RowAdditionalValueBadgeDescription(), g1, null, "RowAdditionalValueBadgeDescription", null, 0, 1, StandardListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// Only RowPicture uses PictureInstance as its type argument, which is why init forces the
		// Picture package to load.
		g2 = createEGenericType(thePicturePackage.getPictureInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardListInstance_RowPicture(), g1, null, "RowPicture", null, 0, 1, StandardListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardListInstance_RowImage(), g1, null, "RowImage", null, 0, 1, StandardListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardListInstance_CropValue(), g1, null, "CropValue", null, 0, 1, StandardListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardListInstance_MaxDescriptionHeightInRows(), g1, null, "MaxDescriptionHeightInRows", null, 0, 1, StandardListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource named by its namespace URI, so references to its
		// classes can be addressed by that URI.
		createResource(eNS_URI);

		// Annotations are attached only after the structure is complete, since each helper reaches
		// features through the index-based getters.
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
		// The string array holds alternating detail keys and values, here two entries keyed by
		// language code.
		addAnnotation(standardListInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Списки", "en", "Std::Interface::Lists" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(standardListInstanceEClass, source, new String[] { "en", "StandardList", "ru", "СтандартныйСписок" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Records, for each of the eight references, a property name per language; the English
		// name equals the feature name given in initEReference.
		addAnnotation(getStandardListInstance_RowDescription(), source, new String[] { "en", "RowDescription", "ru", "ОписаниеСтроки" });
		addAnnotation(getStandardListInstance_RowValue(), source, new String[] { "en", "RowValue", "ru", "ЗначениеСтроки" });
		addAnnotation(getStandardListInstance_RowAdditionalValue(), source, new String[] { "en", "RowAdditionalValue", "ru", "ДополнительноеЗначениеСтроки" });
		addAnnotation(getStandardListInstance_RowAdditionalValueBadgeDescription(), source, new String[] { "en", "RowAdditionalValueBadgeDescription", "ru", "ОписаниеЗначкаДополнительногоЗначенияСтроки" });
		addAnnotation(getStandardListInstance_RowPicture(), source, new String[] { "en", "RowPicture", "ru", "КартинкаСтроки" });
		addAnnotation(getStandardListInstance_RowImage(), source, new String[] { "en", "RowImage", "ru", "ИзображениеСтроки" });
		addAnnotation(getStandardListInstance_CropValue(), source, new String[] { "en", "CropValue", "ru", "ОбрезатьЗначение" });
		addAnnotation(getStandardListInstance_MaxDescriptionHeightInRows(), source, new String[] { "en", "MaxDescriptionHeightInRows", "ru", "МаксимальнаяВысотаОписанияВСтроках" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Every reference gets the same detail pair, so all eight are marked alike.
		addAnnotation(getStandardListInstance_RowDescription(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStandardListInstance_RowValue(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStandardListInstance_RowAdditionalValue(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStandardListInstance_RowAdditionalValueBadgeDescription(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStandardListInstance_RowPicture(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStandardListInstance_RowImage(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStandardListInstance_CropValue(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStandardListInstance_MaxDescriptionHeightInRows(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty detail array still adds an annotation, one with no entries; only RowDescription
		// receives it.
		addAnnotation(getStandardListInstance_RowDescription(), source, new String[] {});
	}

	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		// Like the data-binding annotation, this one is empty and placed only on RowDescription.
		addAnnotation(getStandardListInstance_RowDescription(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each value lists allowed type names joined by '|': RowDescription allows one, while
		// CropValue, for example, lists two, Std::Boolean and Std::Auto.
		addAnnotation(getStandardListInstance_RowDescription(), source, new String[] { "value", "Std::String" });
		addAnnotation(getStandardListInstance_RowValue(), source, new String[] { "value", "Std::Object|Std::Undefined" });
		addAnnotation(getStandardListInstance_RowAdditionalValue(), source, new String[] { "value", "Std::Object|Std::Undefined" });
		addAnnotation(getStandardListInstance_RowAdditionalValueBadgeDescription(), source, new String[] { "value", "Std::Interface::BadgeDescription|Std::Auto" });
		addAnnotation(getStandardListInstance_RowPicture(), source, new String[] { "value", "Std::Interface::CommonComponents::Picture" });
		addAnnotation(getStandardListInstance_RowImage(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
		addAnnotation(getStandardListInstance_CropValue(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getStandardListInstance_MaxDescriptionHeightInRows(), source, new String[] { "value", "Std::Number|Std::Auto" });
	}
}
