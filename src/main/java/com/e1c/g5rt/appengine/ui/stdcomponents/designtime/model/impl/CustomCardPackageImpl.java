/*
 * Defines and registers the Ecore metadata for CustomCardInstance, a subclass of CardPackage's
 * CardInstance. It holds three containment references, each typed DataBinding<EObject> and holding
 * at most one value. init() loads the packages it depends on, builds the class and references,
 * wires types and supertype, attaches designer annotations, freezes the result and publishes it.
 * The reference getters find features by position in the class's own feature list, which ties them
 * to the creation order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomCardFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomCardInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomCardPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the CustomCard model: the classes and features that CustomCardPackage declares, with their
 * names, types, supertypes and the property annotations taken from CustomCardConstants. The feature ids
 * are those of CustomCardPackage.
 */
public class CustomCardPackageImpl extends EPackageImpl implements CustomCardPackage {

	private EClass customCardInstanceEClass = null;

	/**
	 * Static guard for init(); isCreated and isInitialized make the two build steps safe to call
	 * twice on the same package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private CustomCardPackageImpl() {
		super(eNS_URI, CustomCardFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static CustomCardPackage init() {
		if (isInited) {
			return (CustomCardPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses a package object already registered under the namespace; any other registry
		// entry, such as a descriptor, is overwritten at the end.
		CustomCardPackageImpl thePackage = registered instanceof CustomCardPackageImpl ? (CustomCardPackageImpl) registered : new CustomCardPackageImpl();
		// Raised before the dependencies load so that a re-entrant init() returns early rather
		// than building a second package.
		isInited = true;

		// Each eClass() call forces that package to initialize and register itself, because
		// initializePackageContents fetches all three from the registry for the supertype and the
		// DataBinding<EObject> type.
		CardPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getCustomCardInstance() {
		return customCardInstanceEClass;
	}

	@Override
	public EReference getCustomCardInstance_VerticalIndent() {
		// Index 0 of this class's own features, not counting inherited ones, is the first
		// reference created in createPackageContents; indexes 1 and 2 follow the same rule.
		return (EReference) customCardInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCustomCardInstance_HorizontalIndent() {
		return (EReference) customCardInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCustomCardInstance_Content() {
		return (EReference) customCardInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public CustomCardFactory getCustomCardFactory() {
		return (CustomCardFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0. The numbers passed to createEReference become the references' feature
		// ids, and their order here fixes list positions 0, 1 and 2 that the getters read, so
		// adding or reordering a reference means updating both.
		customCardInstanceEClass = createEClass(0);
		createEReference(customCardInstanceEClass, 25);
		createEReference(customCardInstanceEClass, 26);
		createEReference(customCardInstanceEClass, 27);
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
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		customCardInstanceEClass.getESuperTypes().add(theCardPackage.getCardInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(customCardInstanceEClass, CustomCardInstance.class, "CustomCardInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// g1 is the raw DataBinding type and g2 its single type argument, giving
		// DataBinding<EObject>; a fresh pair is built per reference because a generic type is
		// contained by the reference it is given to and cannot be shared.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0 and 1 make the reference optional and single-valued, IS_COMPOSITE makes it a
		// containment, and proxies are not resolved.
		initEReference(getCustomCardInstance_VerticalIndent(), g1, null, "VerticalIndent", null, 0, 1, CustomCardInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCustomCardInstance_HorizontalIndent(), g1, null, "HorizontalIndent", null, 0, 1, CustomCardInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCustomCardInstance_Content(), g1, null, "Content", null, 0, 1, CustomCardInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	/**
	 * Annotation details are alternating key/value strings, so each array must keep an even
	 * length; here language codes are the keys, each followed by its text.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(customCardInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(customCardInstanceEClass, source, new String[] { "en", "CustomCard", "ru", "ПроизвольнаяКарточка" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getCustomCardInstance_VerticalIndent(), source, new String[] { "en", "VerticalIndent", "ru", "ОтступПоВертикали" });
		addAnnotation(getCustomCardInstance_HorizontalIndent(), source, new String[] { "en", "HorizontalIndent", "ru", "ОтступПоГоризонтали" });
		addAnnotation(getCustomCardInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getCustomCardInstance_VerticalIndent(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCustomCardInstance_HorizontalIndent(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCustomCardInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	/**
	 * PossibleTypes carries a single value key whose text lists the allowed types separated by a
	 * vertical bar, two choices per reference.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getCustomCardInstance_VerticalIndent(), source, new String[] { "value", "Std::Interface::IndentSize|Std::Auto" });
		addAnnotation(getCustomCardInstance_HorizontalIndent(), source, new String[] { "value", "Std::Interface::IndentSize|Std::Auto" });
		addAnnotation(getCustomCardInstance_Content(), source, new String[] { "value", "Std::Interface::Component|Std::Undefined" });
	}
}
