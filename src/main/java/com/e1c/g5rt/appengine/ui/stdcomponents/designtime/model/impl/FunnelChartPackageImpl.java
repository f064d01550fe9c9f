/*
 * Builds the Ecore metadata of the funnel chart model on first use. It defines one class that
 * extends the serial chart class and adds five optional containment references typed
 * DataBinding<EObject>, with designer annotations giving English and Russian names and allowed
 * types. init() first makes sure the serial chart, XCoreYaml and Ecore packages are loaded. It
 * then has createPackageContents() make the bare class and references, and
 * initializePackageContents() fill in names, types, supertype and annotations. Finally it freezes
 * and registers the package. The reference getters index the class's own feature list, so they
 * depend on the creation order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the FunnelChart model: the classes and features that FunnelChartPackage declares, with their
 * names, types, supertypes and the property annotations taken from FunnelChartConstants. The feature ids
 * are those of FunnelChartPackage.
 */
public class FunnelChartPackageImpl extends EPackageImpl implements FunnelChartPackage {

	/**
	 * Stays null until createPackageContents() runs, so none of the getters below may be called
	 * before that.
	 */
	private EClass funnelChartInstanceEClass = null;

	/**
	 * Static, so it guards the whole class: once it is set, init() only looks the package up in
	 * the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Makes createPackageContents() run at most once per instance; isInitialized does the same for
	 * initializePackageContents().
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init(). It binds the package to the funnel chart
	 * factory singleton, which getFunnelChartFactory() casts back.
	 */
	private FunnelChartPackageImpl() {
		super(eNS_URI, FunnelChartFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static FunnelChartPackage init() {
		if (isInited) {
			return (FunnelChartPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Reuses the object registered under the same URI if it is an instance of this class. Any
		// other registered object, or none, leads to a new instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		FunnelChartPackageImpl thePackage = registered instanceof FunnelChartPackageImpl ? (FunnelChartPackageImpl) registered : new FunnelChartPackageImpl();
		// Set before the dependent packages load, so a nested call to init() during their loading
		// takes the early branch instead of building a second package.
		isInited = true;

		// Touching each eINSTANCE makes those packages initialize and register.
		// initializePackageContents() depends on this when it fetches them from the registry by
		// URI.
		SerialChartPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// The order is fixed: the class and references must exist before initialization looks them
		// up, and freeze() is called only after every name, type and annotation is set.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getFunnelChartInstance() {
		return funnelChartInstanceEClass;
	}

	@Override
	public EReference getFunnelChartInstance_DisplayInnerMarkers() {
		// Index 0 of the class's own feature list is the first reference created, the one with
		// feature id 26. The getters below map indices 1 to 4 onto ids 27 to 30.
		return (EReference) funnelChartInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFunnelChartInstance_DisplayOuterMarkers() {
		return (EReference) funnelChartInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFunnelChartInstance_DisplayRelativePercentages() {
		return (EReference) funnelChartInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getFunnelChartInstance_DisplayAbsolutePercentages() {
		return (EReference) funnelChartInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getFunnelChartInstance_Align() {
		return (EReference) funnelChartInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public FunnelChartFactory getFunnelChartFactory() {
		return (FunnelChartFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The EClass gets classifier id 0 and the references get ids 26 to 30, in the order the
		// getters index them. Reordering these calls would make a getter return the wrong
		// reference.
		funnelChartInstanceEClass = createEClass(0);
		createEReference(funnelChartInstanceEClass, 26);
		createEReference(funnelChartInstanceEClass, 27);
		createEReference(funnelChartInstanceEClass, 28);
		createEReference(funnelChartInstanceEClass, 29);
		createEReference(funnelChartInstanceEClass, 30);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups need all three packages to be registered already, which init() ensures. If
		// one is missing, the lookup returns null and its first use below throws.
		SerialChartPackage theSerialChartPackage = (SerialChartPackage) EPackage.Registry.INSTANCE.getEPackage(SerialChartPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Makes the serial chart class the only supertype, so funnel chart instances also carry
		// its features.
		funnelChartInstanceEClass.getESuperTypes().add(theSerialChartPackage.getSerialChartInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(funnelChartInstanceEClass, FunnelChartInstance.class, "FunnelChartInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the generic type DataBinding<EObject>. A fresh pair is made for each reference
		// because a generic type is owned by the feature it is given to.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0 and 1 make the reference optional and single-valued. It is stored, changeable
		// and contains its value, with proxy resolution off and no unset state.
		initEReference(getFunnelChartInstance_DisplayInnerMarkers(), g1, null, "DisplayInnerMarkers", null, 0, 1, FunnelChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFunnelChartInstance_DisplayOuterMarkers(), g1, null, "DisplayOuterMarkers", null, 0, 1, FunnelChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFunnelChartInstance_DisplayRelativePercentages(), g1, null, "DisplayRelativePercentages", null, 0, 1, FunnelChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFunnelChartInstance_DisplayAbsolutePercentages(), g1, null, "DisplayAbsolutePercentages", null, 0, 1, FunnelChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFunnelChartInstance_Align(), g1, null, "Align", null, 0, 1, FunnelChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Annotations come last, after every feature they attach to has been initialized.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	/**
	 * Details are passed as alternating keys and values; here they give the type namespace under
	 * the keys ru and en.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(funnelChartInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(funnelChartInstanceEClass, source, new String[] { "en", "FunnelChart", "ru", "ВоронкообразнаяДиаграмма" });
	}

	/**
	 * Gives each of the five references its English and Russian property name.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getFunnelChartInstance_DisplayInnerMarkers(), source, new String[] { "en", "DisplayInnerMarkers", "ru", "ОтображатьВнутренниеМаркеры" });
		addAnnotation(getFunnelChartInstance_DisplayOuterMarkers(), source, new String[] { "en", "DisplayOuterMarkers", "ru", "ОтображатьВнешниеМаркеры" });
		addAnnotation(getFunnelChartInstance_DisplayRelativePercentages(), source, new String[] { "en", "DisplayRelativePercentages", "ru", "ОтображатьОтносительныеДоли" });
		addAnnotation(getFunnelChartInstance_DisplayAbsolutePercentages(), source, new String[] { "en", "DisplayAbsolutePercentages", "ru", "ОтображатьАбсолютныеДоли" });
		addAnnotation(getFunnelChartInstance_Align(), source, new String[] { "en", "Align", "ru", "Выравнивание" });
	}

	/**
	 * All five references get the same details, pointing at Type in both languages.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getFunnelChartInstance_DisplayInnerMarkers(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFunnelChartInstance_DisplayOuterMarkers(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFunnelChartInstance_DisplayRelativePercentages(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFunnelChartInstance_DisplayAbsolutePercentages(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFunnelChartInstance_Align(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	/**
	 * The value detail lists the allowed types separated by '|'. The four display flags take
	 * Boolean or Auto, and Align takes a horizontal alignment or Auto.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getFunnelChartInstance_DisplayInnerMarkers(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getFunnelChartInstance_DisplayOuterMarkers(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getFunnelChartInstance_DisplayRelativePercentages(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getFunnelChartInstance_DisplayAbsolutePercentages(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getFunnelChartInstance_Align(), source, new String[] { "value", "Std::Interface::HorizontalAlign|Std::Auto" });
	}
}
