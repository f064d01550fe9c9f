/*
 * Builds the metadata of the StandardCard model: one class that extends the card instance class
 * and adds five single-valued containment references. init makes the class and reference slots in
 * createPackageContents. It then sets names, types, supertype and annotations in
 * initializePackageContents, freezes the package and registers it under its namespace URI. The
 * reference getters read fixed positions in the class's own feature list, so they are valid only
 * once createPackageContents has run. Flags keep each build step from running more than once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardCardFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardCardInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardCardPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the StandardCard model: the classes and features that StandardCardPackage declares, with their
 * names, types, supertypes and the property annotations taken from StandardCardConstants. The feature ids
 * are those of StandardCardPackage.
 */
public class StandardCardPackageImpl extends EPackageImpl implements StandardCardPackage {

	/**
	 * Null until createPackageContents assigns it. Every getter and annotation method reads it.
	 */
	private EClass standardCardInstanceEClass = null;

	/**
	 * Static, so it guards init for the whole class; once set, init just fetches the package from
	 * the registry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private StandardCardPackageImpl() {
		super(eNS_URI, StandardCardFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static StandardCardPackage init() {
		if (isInited) {
			return (StandardCardPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A package of this class already registered is reused. Any other registry entry under the
		// URI, or none, leads to a new package.
		StandardCardPackageImpl thePackage = registered instanceof StandardCardPackageImpl ? (StandardCardPackageImpl) registered : new StandardCardPackageImpl();
		// Set before the dependencies load, so a re-entrant init during their initialization takes
		// the early return instead of building a second package.
		isInited = true;

		// Touching eClass on each dependency forces it to initialize and register. The card, Ecore
		// and XCoreYaml lookups in initializePackageContents need all three to be present.
		CardPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing happens only after both build steps, and the registry put after that, so the
		// registered package is always complete.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getStandardCardInstance() {
		return standardCardInstanceEClass;
	}

	@Override
	public EReference getStandardCardInstance_Title() {
		// Position 0 is the first reference created in createPackageContents. The five getters
		// follow that creation order, not the feature ids.
		return (EReference) standardCardInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getStandardCardInstance_Picture() {
		return (EReference) standardCardInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getStandardCardInstance_Image() {
		return (EReference) standardCardInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getStandardCardInstance_Commands() {
		return (EReference) standardCardInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getStandardCardInstance_Content() {
		return (EReference) standardCardInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public StandardCardFactory getStandardCardFactory() {
		return (StandardCardFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The class gets classifier id 0 and its references get feature ids 25 to 29. The getters
		// read them at positions 0 to 4, in the order of these calls, so Title must stay first and
		// Content last.
		standardCardInstanceEClass = createEClass(0);
		createEReference(standardCardInstanceEClass, 25);
		createEReference(standardCardInstanceEClass, 26);
		createEReference(standardCardInstanceEClass, 27);
		createEReference(standardCardInstanceEClass, 28);
		createEReference(standardCardInstanceEClass, 29);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		CardPackage theCardPackage = (CardPackage) EPackage.Registry.INSTANCE.getEPackage(CardPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);

		// The supertype is added before initEClass, so the standard card inherits the card
		// instance features that StandardCardInstanceImpl extends.
		standardCardInstanceEClass.getESuperTypes().add(theCardPackage.getCardInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(standardCardInstanceEClass, StandardCardInstance.class, "StandardCardInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Title, like Content, is a plain EObject reference. Every reference here holds at most
		// one value, is a containment, does not resolve proxies, and is neither transient,
		// volatile, unsettable nor derived.
		initEReference(getStandardCardInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, StandardCardInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Picture, Image and Commands each get their own generic type, DataBinding with an EObject
		// type argument. The g1 and g2 variables are rebuilt for each reference rather than
		// shared.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardCardInstance_Picture(), g1, null, "Picture", null, 0, 1, StandardCardInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardCardInstance_Image(), g1, null, "Image", null, 0, 1, StandardCardInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardCardInstance_Commands(), g1, null, "Commands", null, 0, 1, StandardCardInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStandardCardInstance_Content(), theEcorePackage.getEObject(), null, "Content", null, 0, 1, StandardCardInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its own namespace URI before the annotations are
		// added.
		createResource(eNS_URI);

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
		// The array is read in key-value pairs: four strings give two details keyed ru and en,
		// stored in that order.
		addAnnotation(standardCardInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(standardCardInstanceEClass, source, new String[] { "en", "StandardCard", "ru", "СтандартнаяКарточка" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each reference gets en and ru display names. The en names repeat the feature names given
		// in initializePackageContents.
		addAnnotation(getStandardCardInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getStandardCardInstance_Picture(), source, new String[] { "en", "Picture", "ru", "Картинка" });
		addAnnotation(getStandardCardInstance_Image(), source, new String[] { "en", "Image", "ru", "Изображение" });
		addAnnotation(getStandardCardInstance_Commands(), source, new String[] { "en", "Commands", "ru", "Команды" });
		addAnnotation(getStandardCardInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All five references carry the same two details, keyed en and ru.
		addAnnotation(getStandardCardInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStandardCardInstance_Picture(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStandardCardInstance_Image(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStandardCardInstance_Commands(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStandardCardInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty details array still attaches the annotation, so its presence alone is the
		// marker. Only the two plain EObject references, Title and Content, receive it.
		addAnnotation(getStandardCardInstance_Title(), source, new String[] {});
		addAnnotation(getStandardCardInstance_Content(), source, new String[] {});
	}

	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		// As with data binding, only Title and Content carry this marker, and it has no details.
		addAnnotation(getStandardCardInstance_Title(), source, new String[] {});
		addAnnotation(getStandardCardInstance_Content(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each value lists type names joined by '|'; for example, Content lists Std::String and
		// Std::Interface::Component. Commands is the one reference given no PossibleTypes
		// annotation.
		addAnnotation(getStandardCardInstance_Title(), source, new String[] { "value", "Std::String" });
		addAnnotation(getStandardCardInstance_Picture(), source, new String[] { "value", "Std::Interface::CommonComponents::Picture|Std::Undefined" });
		addAnnotation(getStandardCardInstance_Image(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
		addAnnotation(getStandardCardInstance_Content(), source, new String[] { "value", "Std::String|Std::Interface::Component" });
	}
}
