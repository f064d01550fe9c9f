/*
 * Builds the Ecore metadata of the speedometer chart model on first use. It defines one class that
 * extends the serial chart class and adds three optional containment references: Value and
 * MinimumValue are typed DataBinding<EObject>, and DisplayedValue is a plain EObject. Designer
 * annotations are added as well. init() loads the serial chart, XCoreYaml and Ecore packages, runs
 * createPackageContents() and then initializePackageContents(), freezes the result and registers
 * it under eNS_URI. The getters index the class's own feature list, so they depend on the order in
 * which the references are created.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the SpeedometerChart model: the classes and features that SpeedometerChartPackage declares, with their
 * names, types, supertypes and the property annotations taken from SpeedometerChartConstants. The feature ids
 * are those of SpeedometerChartPackage.
 */
public class SpeedometerChartPackageImpl extends EPackageImpl implements SpeedometerChartPackage {

	/**
	 * Stays null until createPackageContents() runs; every getter below reads it.
	 */
	private EClass speedometerChartInstanceEClass = null;

	/**
	 * Static guard: after the first init() call, later calls go straight to the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Per-instance guard so the contents are created only once; isInitialized does the same for
	 * initialization.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private SpeedometerChartPackageImpl() {
		super(eNS_URI, SpeedometerChartFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static SpeedometerChartPackage init() {
		if (isInited) {
			return (SpeedometerChartPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An object of this class already in the registry is reused; otherwise a new one is made.
		SpeedometerChartPackageImpl thePackage = registered instanceof SpeedometerChartPackageImpl ? (SpeedometerChartPackageImpl) registered : new SpeedometerChartPackageImpl();
		// Set before the dependent packages load, so a re-entrant init() returns early instead of
		// building a second package.
		isInited = true;

		// Forces these packages to register, because initializePackageContents() fetches them from
		// the registry.
		SerialChartPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getSpeedometerChartInstance() {
		return speedometerChartInstanceEClass;
	}

	@Override
	public EReference getSpeedometerChartInstance_Value() {
		// Own feature index 0 holds the reference with id 26; indices 1 and 2 hold ids 27 and 28.
		return (EReference) speedometerChartInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSpeedometerChartInstance_DisplayedValue() {
		return (EReference) speedometerChartInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSpeedometerChartInstance_MinimumValue() {
		return (EReference) speedometerChartInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public SpeedometerChartFactory getSpeedometerChartFactory() {
		return (SpeedometerChartFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The creation order fixes the indices the getters use: Value at 0, DisplayedValue at 1
		// and MinimumValue at 2.
		speedometerChartInstanceEClass = createEClass(0);
		createEReference(speedometerChartInstanceEClass, 26);
		createEReference(speedometerChartInstanceEClass, 27);
		createEReference(speedometerChartInstanceEClass, 28);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// A lookup returns null if its package is not registered, and the first use below would
		// then throw; init() loads all three beforehand.
		SerialChartPackage theSerialChartPackage = (SerialChartPackage) EPackage.Registry.INSTANCE.getEPackage(SerialChartPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		speedometerChartInstanceEClass.getESuperTypes().add(theSerialChartPackage.getSerialChartInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(speedometerChartInstanceEClass, SpeedometerChartInstance.class, "SpeedometerChartInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A fresh DataBinding<EObject> generic type is built for each reference, since each
		// feature owns the one it receives.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getSpeedometerChartInstance_Value(), g1, null, "Value", null, 0, 1, SpeedometerChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// DisplayedValue alone is typed plain EObject rather than DataBinding<EObject>, so it
		// needs no generic type pair.
		initEReference(getSpeedometerChartInstance_DisplayedValue(), theEcorePackage.getEObject(), null, "DisplayedValue", null, 0, 1, SpeedometerChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getSpeedometerChartInstance_MinimumValue(), g1, null, "MinimumValue", null, 0, 1, SpeedometerChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Seven annotation groups follow, and the last two apply only to DisplayedValue.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
		createAllowLocalizationAnnotations();
	}

	/**
	 * Details alternate between key and value, giving the ru and then the en namespace string.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(speedometerChartInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(speedometerChartInstanceEClass, source, new String[] { "en", "SpeedometerChart", "ru", "ДиаграммаСпидометр" });
	}

	/**
	 * Sets the English and Russian property names for each of the three references.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getSpeedometerChartInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getSpeedometerChartInstance_DisplayedValue(), source, new String[] { "en", "DisplayedValue", "ru", "ОтображаемоеЗначение" });
		addAnnotation(getSpeedometerChartInstance_MinimumValue(), source, new String[] { "en", "MinimumValue", "ru", "МинимальноеЗначение" });
	}

	/**
	 * All three references point to Type in both languages.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getSpeedometerChartInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getSpeedometerChartInstance_DisplayedValue(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getSpeedometerChartInstance_MinimumValue(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	/**
	 * Adds the annotation with no details, so only its source tells it apart; DisplayedValue is
	 * the only reference that gets it.
	 */
	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		addAnnotation(getSpeedometerChartInstance_DisplayedValue(), source, new String[] {});
	}

	/**
	 * Uses the same empty-details form, again on DisplayedValue only.
	 */
	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		addAnnotation(getSpeedometerChartInstance_DisplayedValue(), source, new String[] {});
	}

	/**
	 * '|' separates the allowed types. Value takes only Number, with no Auto option, unlike
	 * DisplayedValue and MinimumValue.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getSpeedometerChartInstance_Value(), source, new String[] { "value", "Std::Number" });
		addAnnotation(getSpeedometerChartInstance_DisplayedValue(), source, new String[] { "value", "Std::String|Std::Auto" });
		addAnnotation(getSpeedometerChartInstance_MinimumValue(), source, new String[] { "value", "Std::Number|Std::Auto" });
	}
}
